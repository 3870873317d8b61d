package gg.solrivex.client.manager.changelog

/**
 * The changelog manager.
 */
object ChangelogManager
