/*
 * Declares the player's flight and sprint flags, bounding box, and yaw and pitch rotations.
 */
package gg.solrivex.bridge.minecraft.player

import gg.solrivex.bridge.minecraft.util.IBox

/**
 * Represents a player
 */
interface IPlayer {

	var flying: Boolean

	var sprinting: Boolean

	fun getBox(): IBox

	var yawRotation: Float

	var pitchRotation: Float

}
