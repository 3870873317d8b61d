/*
 * Declares keyboard queries by integer key code: pressed state and display name.
 */
package gg.solrivex.bridge.lwjgl.input.devices

interface IKeyboard {
    fun isKeyDown(key: Int): Boolean
    fun getKeyName(key: Int): String
}
