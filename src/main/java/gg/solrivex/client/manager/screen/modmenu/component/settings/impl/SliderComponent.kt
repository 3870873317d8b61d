/*
 * Draws a numeric setting as a horizontal track with a white thumb, the current value printed
 * above and the name to the right. Dragging starts only on a left-button press over the thumb, and
 * any release stops it. While dragging, each render maps the mouse x to a value, writes it to the
 * setting and calls `change`. Drawing uses upscaled units while mouse positions are in downscaled
 * units, so hit tests convert one side before comparing.
 */
package gg.solrivex.client.manager.screen.modmenu.component.settings.impl

import com.github.selroria.type.AnimatedColor
import gg.solrivex.client.Solar
import gg.solrivex.client.manager.screen.modmenu.component.settings.SettingComponent
import gg.solrivex.client.manager.setting.SliderSetting
import gg.solrivex.client.utils.math.MathUtils
import gg.solrivex.client.utils.math.downscale
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import java.awt.Color

class SliderComponent(setting: SliderSetting, x: Float, y: Float) :
    SettingComponent<SliderSetting>(setting, x, y, 100f.upscale(), 6f.upscale()) {

    private var dragging = false
    private val thumbSize = 8f.upscale()
    private var thumbHovered = false
    private var backgroundAnimation: AnimatedColor
    /**
     * Runs on every render while dragging, even if the value did not move. It is replaced through
     * `onChange`.
     */
    var change: () -> Unit = {}

    init {
        val theme = Solar.getInstance().themeManager.currentTheme
        backgroundAnimation = AnimatedColor({ 500f }, { theme.componentBg }, { theme.componentBgHovered })
    }

    override fun render(mouseX: Int, mouseY: Int) {

        backgroundAnimation.setState(hovered)

        UI.drawRoundedRect(x, y, w, h, 25f, UI.colorPaint(backgroundAnimation.value))

        backgroundAnimation.update()

        val min = setting.minSlider
        val max = setting.maxSlider
        val current = setting.currentSlider

        // For example, min 0, max 10 and current 5 give a fraction of 0.5, which puts `thumbX` at
        // the track's midpoint. If max equals min, the divisor is zero.
        val fraction = (current - min) / (max - min)
        val thumbX = x + fraction * w
        val thumbY = y + h / 2f - thumbSize / 2f
        // At fraction 1, `thumbX` is `x + w`. The thumb is drawn at `x + w - thumbSize` so that it
        // stays on the track.
        val clampedThumbX = MathUtils.clamp(thumbX, x, x + w - thumbSize)

        UI.drawRoundedRect(
            clampedThumbX,
            thumbY,
            thumbSize,
            thumbSize,
            35f,
            UI.colorPaint(Color.WHITE)
        )

        UI.drawText(
            setting.currentSlider.toString(),
            Fonts.poppinsMedium(18f),
            x + 5f,
            y - UI.getTextHeight(setting.currentSlider.toString(), Fonts.poppinsMedium(18f)) - 5f,
            Color.WHITE
        )

        val titleFont = Fonts.notoSansJP_Medium(22f)
        UI.drawText(
            setting.name,
            titleFont,
            x + w + 20f,
            y + h / 2f - UI.getTextHeight(setting.name, titleFont) / 2f,
            Color.WHITE
        )

        // The thumb is converted to mouse space, not the other way round, because `mouseX` and
        // `mouseY` arrive downscaled.
        val realThumbX = thumbX.downscale()
        val realThumbY = thumbY.downscale()
        val realThumbSize = thumbSize.downscale()

        // The hit box extends one thumb size on each side of the thumb's top-left corner, so it is
        // two thumb sizes across.
        thumbHovered = mouseX.toFloat() in (realThumbX - realThumbSize..realThumbX + realThumbSize) &&
                mouseY.toFloat() in (realThumbY - realThumbSize..realThumbY + realThumbSize)

        if (thumbHovered) {
            UI.drawRoundedOutline(
                clampedThumbX - 5f,
                thumbY - 5f,
                thumbSize + 10f,
                thumbSize + 10f,
                40f,
                2f,
                UI.colorPaint(Color.WHITE)
            )
        }

        // For example, with the track at x 100, w 200, min 0 and max 10, an upscaled mouse x of
        // 250 gives a fraction of 0.25 and a value of 2.5. The mouse is clamped to the track, so
        // the value stays within min and max.
        if (dragging) {
            val mouseXUpscale = mouseX.toFloat().upscale()
            val clampedMouseX = mouseXUpscale.coerceIn(x, x + w)
            val newFraction = (clampedMouseX - x) / w
            setting.currentSlider = setting.minSlider + newFraction * (setting.maxSlider - setting.minSlider)
            change()
        }
    }

    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
        if (hovered) {
            // `thumbHovered` comes from the last render. The press is only checked while the whole
            // component is hovered, and otherwise `dragging` stays as it was.
            dragging = thumbHovered && button == 0
        }
    }

    override fun mouseReleased(mouseX: Int, mouseY: Int, button: Int) {
        // Any button's release ends the drag, even a release outside the component.
        dragging = false
    }

    fun onChange(r: () -> Unit) {
        change = r
    }
}
