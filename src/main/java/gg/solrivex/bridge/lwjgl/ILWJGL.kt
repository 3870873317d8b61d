/*
 * Exposes keyboard and mouse input devices behind one interface.
 */
package gg.solrivex.bridge.lwjgl

import gg.solrivex.bridge.lwjgl.input.devices.IKeyboard
import gg.solrivex.bridge.lwjgl.input.devices.IMouse

interface ILWJGL {
    val keyboard: IKeyboard
    val mouse: IMouse
}
