package gg.solrivex.bridge.minecraft.entity

/**
 * Represents an entity
 */
interface IEntity {

	/**
	 * Rotations are read-only here; IPlayer exposes writable ones.
	 */
	fun getYawRotation(): Float

	fun getPitchRotation(): Float

}
