/*
 * Implements IKeyboard by forwarding each call straight to the static LWJGL Keyboard class, so key
 * codes and names follow LWJGL's own scheme.
 */
package gg.solrivex.bridge.lwjgl.input.devices

import org.lwjgl.input.Keyboard

class KeyboardImpl : IKeyboard {
    override fun isKeyDown(key: Int): Boolean
        = Keyboard.isKeyDown(key)

    override fun getKeyName(key: Int): String
        = Keyboard.getKeyName(key)
}
