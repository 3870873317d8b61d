package gg.solrivex.client.manager.changelog

/**
 * Data class for a changelog.
 * @property url The url to the changelog.
 * @property content The content of the changelog.
 */
data class Changelog(val url: String, val content: String)
