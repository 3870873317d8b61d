/*
 * Shows a blurred overlay where the toggled HUD modules are drawn and can be dragged with the left
 * mouse button, plus a centred button that opens the mod menu. A left click on a hovered module
 * stores it in focusedModule along with the cursor's offset from the module's origin. Each
 * rendered frame then passes the cursor position minus that offset to the module's update. Any
 * mouse release ends the drag. init must run before render, because it fills the button list that
 * render and click handling walk.
 */
package gg.solrivex.client.manager.screen.editor

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.minecraft.gui.IDrawContext
import gg.solrivex.client.Solar
import gg.solrivex.client.manager.module.render.HudModule
import gg.solrivex.client.manager.screen.editor.ui.ModulesButton
import gg.solrivex.client.ui.component.Component
import gg.solrivex.client.utils.math.downscale
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.screen.BlurScreen
import gg.solrivex.client.utils.skia.UI

class HudEditor : BlurScreen(20f) {
    var lastX: Float = 0f
    var lastY: Float = 0f

    var focusedModule: HudModule? = null

    private val buttons: MutableList<Component> = mutableListOf()

    override fun `solar$init`() {
        val w = Platform.minecraft.width
        val h = Platform.minecraft.height
        val buttonW = 100f.upscale()
        val buttonH = 20f.upscale()
        // Clearing first means a repeated init replaces the button instead of stacking a second
        // copy.
        buttons.clear()
        // Centred on the window: left edge is half the width minus half the button width.
        val modButton = ModulesButton(
            w / 2f - buttonW / 2f,
            h / 2f - buttonH / 2f,
            buttonW,
            buttonH
        )
        buttons.add(modButton)
    }

    override fun `solar$render`(context: IDrawContext, mouseX: Int, mouseY: Int, tickDelta: Float) {
        super.`solar$render`(context, mouseX, mouseY, tickDelta)
        val mods = Solar.instance.moduleManager.toggledHudModules
        // The buttons and each module's Skia drawing share one UI.render pass, and each module's
        // regular render runs after that pass.
        UI.render {
            for (component in buttons)
                component.setupAndRender(mouseX, mouseY)
            for (module  in mods)
                module.renderSkia(context, UI.canvas, Platform.minecraft.textRenderer)
        }
        for (module  in mods)
            module.render(context)

        // Both terms are upscaled, so the position handed to the module is in the same scaled
        // space as mod.x and mod.y, which were downscaled when the offset was taken.
        focusedModule?.update(
            mouseX.toFloat().upscale() - lastX.upscale(),
            mouseY.toFloat().upscale() - lastY.upscale()
        )
    }

    override fun `solar$mouseClicked`(mouseX: Int, mouseY: Int, button: Int) {
        super.`solar$mouseClicked`(mouseX, mouseY, button)

        for (component in buttons)
            if (component.hovered)
                component.mousePressed(mouseX, mouseY, button)

        val mods = Solar.instance.moduleManager.toggledHudModules

        for (mod in mods)
            // Only button 0 grabs, and the break gives the drag to the first hovered module in
            // list order when several overlap.
            if (mod.isHovered(mouseX, mouseY) && button == 0){
                focusedModule = mod
                // Keep the grab offset so the module follows the cursor while dragged
                lastX = mouseX.toFloat() - mod.x.downscale()
                lastY = mouseY.toFloat() - mod.y.downscale()
                break
            }
    }

    override fun `solar$mouseReleased`(mouseX: Int, mouseY: Int, button: Int) {
        super.`solar$mouseReleased`(mouseX, mouseY, button)

        // Release of any button drops the module, which then stops receiving update calls.
        focusedModule = null
    }
}
