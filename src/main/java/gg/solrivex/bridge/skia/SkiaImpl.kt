/*
 * Lets Skia draw into the game's framebuffer by wrapping it as a Skia surface between begin and
 * end. begin saves GL state, creates the DirectContext once, resets Skia's cached GL state, and
 * rebuilds the surface when the framebuffer size changes. end flushes Skia's work and restores the
 * saved GL state. surface and canvas throw only before the first begin, because the surface is
 * kept after end.
 */
package gg.solrivex.bridge.skia

import gg.solrivex.bridge.Platform
import gg.solrivex.client.utils.gl.GLStateTracker
import io.github.humbleui.skija.BackendRenderTarget
import io.github.humbleui.skija.Canvas
import io.github.humbleui.skija.ColorSpace
import io.github.humbleui.skija.DirectContext
import io.github.humbleui.skija.FramebufferFormat
import io.github.humbleui.skija.Surface
import io.github.humbleui.skija.SurfaceColorFormat
import io.github.humbleui.skija.SurfaceOrigin

class SkiaImpl : ISkia {
    private val glState = GLStateTracker()
    private var context: DirectContext? = null
    private var renderTarget: BackendRenderTarget? = null
    private var currentSurface: Surface? = null

    override val surface: Surface
        get() = currentSurface ?: throw NullPointerException("Skia Surface Used Outside Of begin()/end()!")

    override val canvas: Canvas
        get() = surface.canvas

    override fun begin() {
        glState.save()
        // The context is created on the first begin and reused on every later call.
        val directContext = context ?: DirectContext.makeGL().also { context = it }
        // Tells Skia that GL state may have changed since its last use, so it does not rely on
        // state it cached earlier.
        directContext.resetGLAll()

        val frameBuffer = Platform.minecraft.frameBuffer
        val width = frameBuffer.getFramebufferWidth()
        val height = frameBuffer.getFramebufferHeight()
        // Rebuilds only when there is no surface yet or the framebuffer size changed. The old
        // surface and render target are closed before new ones are made.
        if (currentSurface == null || currentSurface!!.width != width || currentSurface!!.height != height) {
            currentSurface?.close()
            renderTarget?.close()
            // Targets the game's own FBO with 0 samples and 8 stencil bits. BOTTOM_LEFT matches
            // GL's origin.
            renderTarget = BackendRenderTarget.makeGL(width, height, 0, 8, frameBuffer.getFbo(), FramebufferFormat.GR_GL_RGBA8)
            currentSurface = Surface.wrapBackendRenderTarget(
                directContext, renderTarget!!, SurfaceOrigin.BOTTOM_LEFT, SurfaceColorFormat.RGBA_8888, ColorSpace.getSRGB()
            )
        }
    }

    override fun end() {
        // Flushes Skia's queued drawing before the GL state is restored, so the drawing is issued
        // under the state Skia set up.
        context?.flush()
        glState.restore()
    }
}
