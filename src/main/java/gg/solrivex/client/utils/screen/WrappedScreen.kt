/*
 * Adapts an IScreen to class_388 by overriding its methods, calling each super method first and
 * then forwarding to the matching solar$ callback on screenBridge.
 */
package gg.solrivex.client.utils.screen

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.minecraft.gui.screen.IScreen

import net.minecraft.class_388

class WrappedScreen(val screenBridge: IScreen) : class_388() {
    override fun method_1044() {
        super.method_1044()
        screenBridge.`solar$init`()
    }

    override fun method_1025(mouseX: Int, mouseY: Int, tickDelta: Float) {
        super.method_1025(mouseX, mouseY, tickDelta)
        // The !! throws if legacyDrawContext is null when a frame renders.
        screenBridge.`solar$render`(Platform.minecraft.legacyDrawContext!!, mouseX, mouseY, tickDelta)
    }

    override fun method_1026(mouseX: Int, mouseY: Int, button: Int) {
        super.method_1026(mouseX, mouseY, button)
        screenBridge.`solar$mouseClicked`(mouseX, mouseY, button)
    }

    override fun method_1032(mouseX: Int, mouseY: Int, button: Int) {
        super.method_1032(mouseX, mouseY, button)
        screenBridge.`solar$mouseReleased`(mouseX, mouseY, button)
    }

    override fun method_1024(id: Char, code: Int) {
        super.method_1024(id, code)
        // The arguments are swapped because solar$keyPressed takes the code before the character.
        screenBridge.`solar$keyPressed`(code, id)
    }

    override fun method_1030() {
        super.method_1030()
        screenBridge.`solar$exit`()
    }
}
