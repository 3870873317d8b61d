package gg.solrivex.client.manager.module

import gg.solrivex.bridge.Platform
import gg.solrivex.client.Solar
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.data.ModuleData
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.NoIcon
import gg.solrivex.client.manager.module.data.Toggled
import gg.solrivex.client.manager.notification.NotificationType
import gg.solrivex.client.manager.setting.BoolSetting
import gg.solrivex.client.manager.setting.ColorSetting
import gg.solrivex.client.manager.setting.Setting
import gg.solrivex.client.manager.setting.SliderSetting
import gg.solrivex.client.utils.event.EventManager
import gg.solrivex.client.utils.skia.image.ImageLoader

import io.github.humbleui.skija.Image

import kotlin.jvm.Transient

/**
 * A module is a feature of the client that can be toggled on and off.
 * It also may or may not have a hud that renders on the screen. Implement [HudModule] for that.
 */
open class Module(val rawIconName: String) {
    /**
     * Built from the class's ModuleInfo annotation, so every subclass must carry it or
     * construction fails with a NullPointerException. Transient keeps it out of serialized state.
     */
    @Transient
    private var dataObject: ModuleData? =
        ModuleData(
            javaClass.getAnnotation(ModuleInfo::class.java).name.translationKey,
            javaClass.getAnnotation(ModuleInfo::class.java).description,
            javaClass.getAnnotation(ModuleInfo::class.java).category,
            javaClass.getAnnotation(ModuleInfo::class.java).version
        )

    var isToggled: Boolean = false
    val settings: MutableList<Setting> = mutableListOf()
    var new: Boolean = false
    var hasIcon: Boolean = true

    init {
        // Only the flag is set here. Event registration for modules that start on happens in
        // ModuleManager.init.
        if(javaClass.isAnnotationPresent(Toggled::class.java)) {
           isToggled = true
        }

        if(javaClass.isAnnotationPresent(NoIcon::class.java)) {
            hasIcon = false
        }

        new = javaClass.getAnnotation(ModuleInfo::class.java).new

        // This runs before subclass property initializers, so settings added through Create are
        // not in the list yet.
        sortSettings()
    }

    open fun toggle() {
        isToggled = !isToggled
        onToggle()
    }

    open fun getData(): ModuleData {
        return this.dataObject ?: throw NullPointerException("Module Data Not Initialized!")
    }

    fun onToggle() {
        // The notification is only sent in game, but the enable or disable runs either way.
        if(Platform.minecraft.inGame) {
            Solar.instance.notificationManager.sendNotification(
                "Modules",
                "Toggled Module ${TranslationText.getFromKey(getData().name).translatedText}",
                NotificationType.MODULE
            )
        }
        // Enabling registers this module with EventManager and disabling unregisters it, so its
        // handlers receive events only while it is toggled on.
        if (isToggled) onEnable() else onDisable()
    }

    open fun onEnable() {
        EventManager.register(this)
    }

    open fun onDisable() {
        EventManager.unregister(this)
    }

    /**
     * The factory runs at once, so settings stay in the order Create is called.
     */
    open fun Create(r: () -> Setting) {
        r().let(settings::add)
    }

    /**
     * Groups the settings by category; the grouping is not kept, so the list is returned as it is.
     */
    fun sortSettings(): List<Setting> {
        settings.groupBy { it.category }
        return settings
    }

    /**
     * Get a setting by its name
     * @param name The name of the setting
     * @return The setting
     */
    fun <T : Setting> getSetting(name: String): T = settings.firstOrNull { it.name == name } as T

    /**
     * If the named setting is another type, the caller gets a ClassCastException here.
     */
    fun getBoolSetting(name: String): BoolSetting = getSetting(name)

    fun getSliderSetting(name: String): SliderSetting = getSetting(name)

    fun getColorSetting(name: String): ColorSetting = getSetting(name)

    /**
     * The image is looked up by path on every access.
     */
    val icon: Image
        get() = ImageLoader.getImage("icons/module/${rawIconName}")

    fun getLabel(): String {
        var label = ""
        if(new) label = "New"
        return label
    }
}
