/*
 * Lifecycle contract: init is required, and shutdown defaults to doing nothing.
 */
package gg.solrivex.client.manager.data

/**
 * Base manager.
 */
interface IManager {
    fun init()

    fun shutdown() {}
}
