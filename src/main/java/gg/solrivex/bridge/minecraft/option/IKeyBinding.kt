/*
 * Declares access to a key binding's pressed state, key code, name and category, with setters for
 * key and state.
 */
package gg.solrivex.bridge.minecraft.option

/**
 * Represents a key binding
 */
interface IKeyBinding {

	fun `solar$isKeyDown`(): Boolean

	fun `solar$getKey`(): Int

	fun `solar$setKey`(key: Int)

	fun `solar$getKeyName`(): String

	fun `solar$setState`(state: Boolean)

	fun `solar$getKeyCategory`(): String

}
