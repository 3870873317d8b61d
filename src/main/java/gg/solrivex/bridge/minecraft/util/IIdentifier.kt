package gg.solrivex.bridge.minecraft.util

/**
 * Represents an identifier
 */
interface IIdentifier {

	/**
	 * The two parts of a game identifier, written as namespace:path.
	 */
	val namespace: String

	val path: String

}
