/*
 * Declares a single query that returns a ping value as a Long.
 */
package gg.solrivex.bridge.minecraft.network

interface IServerInfo {

	fun ping(): Long

}
