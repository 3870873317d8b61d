/*
 * Supplies the keyboard and mouse devices for the input interface.
 */
package gg.solrivex.bridge.lwjgl

import gg.solrivex.bridge.lwjgl.input.devices.IKeyboard
import gg.solrivex.bridge.lwjgl.input.devices.IMouse
import gg.solrivex.bridge.lwjgl.input.devices.KeyboardImpl
import gg.solrivex.bridge.lwjgl.input.devices.MouseImpl

class LWJGLImpl : ILWJGL {

    /**
     * Each access creates a new KeyboardImpl, so this class holds no device state.
     */
    override val keyboard: IKeyboard
        get() = KeyboardImpl()

    override val mouse: IMouse
        get() = MouseImpl()

}
