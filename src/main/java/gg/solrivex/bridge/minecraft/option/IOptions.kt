/*
 * Declares game settings that can be read and written, plus registration of new key bindings
 * returned as IKeyBinding.
 */
package gg.solrivex.bridge.minecraft.option

/**
 * Represents the games settings
 */
interface IOptions {

	fun initKeyBinding(name: String, key: Int, category: String): IKeyBinding

	var sprintKey: IKeyBinding

	var fov: Float

	var gamma: Float

	var perspective: Int

	var mouseSensitivity: Float

}
