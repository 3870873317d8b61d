/*
 * A single toast panel whose y comes from an AnimatedFloat built with startY, minus the panel
 * height, a y at which the 90-high panel ends exactly at zero. Construction switches the animation
 * on and stamps the start time. Each render call draws the panel, steps the animation, then calls
 * update, which switches the animation off once three whole seconds have passed. isComplete turns
 * true once that off state has finished animating.
 */
package gg.solrivex.client.manager.notification

import com.github.selroria.type.AnimatedFloat

import gg.solrivex.bridge.Platform
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import gg.solrivex.client.utils.skia.shader.impl.BlurShader
import gg.solrivex.client.utils.skia.shader.impl.of

import java.awt.Color

class Notification(
    val title: String,
    val message: String,
    val type: NotificationType,
) {

    val seconds = 3
    val width = 400f
    val height = 90f

    val startY = -height
    val introAnimation: AnimatedFloat = AnimatedFloat(
        { 500f },
        { startY },
        { 10f }
    )

    var upTimer: Long

    init {
        introAnimation.setState(true)
        upTimer = System.currentTimeMillis()
    }

    fun render() {
        val mc = Platform.minecraft

        UI.render {
            // Centers the 400-wide panel: on a screen 1920 wide it starts at 960 - 200 = 760.
            val x = mc.width / 2f - width / 2f

            UI.drawShadedRoundedRect(
                x,
                introAnimation.value,
                width,
                height,
                50f,
                UI.colorPaint(Color(255, 255, 255, 180)),
                BlurShader.of(20f)
            )
            UI.drawText(title, Fonts.poppinsMedium(28f), x + 25f, introAnimation.value + 20f, Color.BLACK)
            // The message sits 10 below the title, measured with the title's own font, so the gap
            // holds for any title height.
            UI.drawText(
                message,
                Fonts.notoSansJP_Regular(18f),
                x + 25f,
                introAnimation.value + 20f + UI.getTextHeight(title, Fonts.poppinsMedium(28f)) + 10f,
                Color(0, 0, 0, 200)
            )
        }
        // Drawing comes first, then the animation steps and the timeout is checked, so each frame
        // shows the position from before that step.
        introAnimation.update()
        update()
    }

    fun update() {
        val elapsedTime = System.currentTimeMillis() - upTimer
        // Integer division of milliseconds: 2999 ms gives 2 and keeps the panel up, while 3000 ms
        // gives 3 and switches it off.
        val elapsedSeconds = elapsedTime / 1000

        if (elapsedSeconds >= seconds) {
            introAnimation.setState(false)
        }
    }

    /**
     * Needs both the off state and a finished animation, so a panel still sliding away is kept.
     */
    fun isComplete(): Boolean {
        return !introAnimation.state && introAnimation.done
    }
}
