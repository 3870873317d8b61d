package gg.solrivex.bridge.minecraft.util

/**
 * Represents a bounding box
 */
interface IBox {

	/**
	 * Opposite corners of the box, one value per axis.
	 */
	val minX: Double

	val minY: Double

	val minZ: Double

	val maxX: Double

	val maxY: Double

	val maxZ: Double

}
