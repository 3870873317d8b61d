/*
 * Zooms the view while a bound key is held by rewriting the game's field-of-view option every
 * tick. onEnable records the current FOV as the value to return to, onTick switches between it and
 * a zoomed FOV of 10, either at once or through an animation, and onDisable writes the recorded
 * FOV back. lastFov holds what the module itself last wrote, so a different value seen on a later
 * tick counts as a new user FOV. Ticks do nothing while a screen is open or outside a game.
 */
package gg.solrivex.client.manager.module.impl

import com.github.selroria.type.AnimatedFloat
import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.lwjgl.input.Key
import gg.solrivex.bridge.lwjgl.input.KEY_C
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.Module
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.NoIcon
import gg.solrivex.client.manager.setting.BoolSetting
import gg.solrivex.client.manager.setting.KeySetting
import gg.solrivex.client.manager.setting.SettingType
import gg.solrivex.client.utils.event.Subscribe
import gg.solrivex.client.utils.event.impl.TickEvent

@NoIcon
@ModuleInfo(name = TranslationText.MODULE_ZOOM, description = "Zoom In/Out", category = Category.Player)
class ZoomModule : Module("zoom.png") {

    init {
        Create {
            KeySetting("KeyBind", "", "General", Key.KEY_C.keyCode, SettingType.KeyBind)
        }
        Create {
            BoolSetting("Smooth Zoom", "", "General", true, SettingType.Switch)
        }
    }

    private var previousFov = 0f
    private var lastFov = 0f
    /**
     * The animation's start and end lambdas are read on each use; it ends at a FOV of 10, and
     * onEnable replaces its start with the recorded FOV.
     */
    private var smoothZoomAnimation: AnimatedFloat = AnimatedFloat({ 2000f }, { Platform.minecraft.options.fov }, { 10f })

    override fun onEnable() {
        super.onEnable()
        previousFov = Platform.minecraft.options.fov
        lastFov = previousFov
        smoothZoomAnimation.from = { previousFov }
    }

    override fun onDisable() {
        super.onDisable()
        Platform.minecraft.options.fov = previousFov
    }

    @Subscribe
    fun onTick(event: TickEvent) {
        if (!this.isToggled) return

        val pressing = Platform.LWJGL.keyboard.isKeyDown((getSetting("KeyBind") as KeySetting).key) && Platform.minecraft.inGame
        if (Platform.minecraft.currentScreen == null && Platform.minecraft.inGame) {
            // A mismatch means something else changed the option since the last tick, so that
            // value becomes the one to return to.
            if (Platform.minecraft.options.fov != lastFov) previousFov = Platform.minecraft.options.fov
            if ((getSetting("Smooth Zoom") as BoolSetting).toggled) {
                smoothZoomAnimation.setState(pressing)
                Platform.minecraft.options.fov = smoothZoomAnimation.value
                smoothZoomAnimation.update()
            } else {
                if (pressing) {
                    Platform.minecraft.options.fov = 10f
                } else {
                    Platform.minecraft.options.fov = previousFov
                }
            }
            // Recording the written value here is what lets the check above tell the module's own
            // writes from outside changes.
            lastFov = Platform.minecraft.options.fov
        }
    }
}
