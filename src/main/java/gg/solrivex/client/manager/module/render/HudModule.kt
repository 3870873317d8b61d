/*
 * Keeps a HUD element's position and hit-testing in Skia pixels, while subclasses supply its
 * drawing and size. isHovered downscales the element's box into the mouse's coordinate space
 * before testing.
 */
package gg.solrivex.client.manager.module.render

import gg.solrivex.bridge.minecraft.gui.IDrawContext
import gg.solrivex.bridge.minecraft.renderer.ITextRenderer
import gg.solrivex.client.manager.module.Module
import gg.solrivex.client.utils.input.InputUtils
import gg.solrivex.client.utils.math.downscale
import io.github.humbleui.skija.Canvas

/**
 * A module that draws on the hud, at a position the hud editor can move (in Skia's pixels).
 */
abstract class HudModule(rawIconName: String) : Module(rawIconName) {
    /**
     * Starts at 10,10. update replaces both coordinates in place.
     */
    val position = Position(10f, 10f)

    val x: Float
        get() = position.x

    val y: Float
        get() = position.y

    /**
     * Currently returns the same value as x.
     */
    val absoluteX: Float
        get() = position.x

    val absoluteY: Float
        get() = position.y

    abstract fun renderSkia(context: IDrawContext, canvas: Canvas, textRenderer: ITextRenderer)

    abstract fun render(context: IDrawContext)

    abstract fun getWidth(): Float

    abstract fun getHeight(): Float

    fun isHovered(mouseX: Int, mouseY: Int): Boolean {
        // Mouse coordinates arrive in game units, so all four box values are downscaled first.
        return InputUtils.isMouseOver(x.downscale(), y.downscale(), getWidth().downscale(), getHeight().downscale(), mouseX, mouseY)
    }

    /**
     * Stores the new coordinates as given, without clamping them to the screen.
     */
    fun update(x: Float, y: Float) {
        position.x = x
        position.y = y
    }
}
