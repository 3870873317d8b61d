/*
 * Builds and drives the client settings page of the mod menu: a rounded strip holding one entry
 * per language, followed by the client settings grouped under category titles. init() must run
 * before render because it fills both component lists from the parent's position and size at that
 * moment. Those positions are fixed, so a moved or resized parent needs another init(). render
 * draws the strip and then each component. Input is routed to the components, and clicks go only
 * to hovered ones.
 */
package gg.solrivex.client.manager.screen.modmenu.menu

import gg.solrivex.client.Solar
import gg.solrivex.client.manager.language.Language
import gg.solrivex.client.manager.screen.modmenu.ModMenu
import gg.solrivex.client.manager.screen.modmenu.component.LanguageComponent
import gg.solrivex.client.manager.screen.modmenu.component.settings.SettingComponent
import gg.solrivex.client.manager.screen.modmenu.component.settings.impl.CategoryTitleComponent
import gg.solrivex.client.manager.screen.modmenu.component.settings.impl.CheckboxComponent
import gg.solrivex.client.manager.screen.modmenu.component.settings.impl.SwitchComponent
import gg.solrivex.client.manager.screen.modmenu.data.page.Page
import gg.solrivex.client.manager.setting.BoolSetting
import gg.solrivex.client.manager.setting.Setting
import gg.solrivex.client.manager.setting.SettingType
import gg.solrivex.client.manager.setting.TextSetting
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.skia.UI

class SettingsMenu(val parent: ModMenu) : IMenu {

    /**
     * Filled by initLanguages in Language.entries order and cleared first, so calling init() again
     * does not duplicate entries.
     */
    val languageComponents = mutableListOf<LanguageComponent>()
    /**
     * Holds each category title followed by its controls, in the order they are laid out.
     */
    val settingComponents = mutableListOf<SettingComponent<*>>()

    override fun init() {
        initLanguages()
        initSettings()
    }

    override val page = Page.SETTINGS

    override fun render(mouseX: Int, mouseY: Int) {
        // The strip spans the content area less a 25 px margin on each side, and only its height
        // is upscaled. The unscaled 25 and 85 offsets must match those in initLanguages so the
        // entries sit inside the strip.
        val widgetW = parent.width - parent.sideWidth - 50f
        val widgetH = upscale(40f)

        val startX = parent.x + parent.sideWidth + 25f
        val startY = parent.y + 85f

        UI.drawRoundedRect(
            startX,
            startY,
            widgetW,
            widgetH,
            15f,
            UI.colorPaint(Solar.instance.themeManager.currentTheme.componentBg)
        )

        // Components are drawn after the strip so they appear on top of it.
        languageComponents.forEach { it.setupAndRender(mouseX, mouseY) }
        settingComponents.forEach { it.setupAndRender(mouseX, mouseY) }
    }

    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
        // Hover state comes from the last render. A hovered language that is clicked also makes
        // the mods menu rebuild its categories.
        languageComponents.forEach { element ->
            if (element.hovered) {
                element.mousePressed(mouseX, mouseY, button)
                parent.modsMenu.initCategories()
            }
        }
        settingComponents.forEach { element ->
            if (element.hovered) {
                element.mousePressed(mouseX, mouseY, button)
            }
        }
    }

    override fun mouseReleased(mouseX: Int, mouseY: Int, button: Int) {
        // Releases and key presses reach every setting component whether hovered or not, while
        // language components receive neither.
        settingComponents.forEach { component ->
            component.mouseReleased(mouseX, mouseY, button)
        }
    }

    override fun keyPressed(code: Int, id: Char) {
        settingComponents.forEach { component ->
            component.keyPressed(code, id)
        }
    }

    private fun initLanguages() {
        languageComponents.clear()
        val widgetH = upscale(40f)
        val startX = parent.x + parent.sideWidth + 25f
        val startY = parent.y + 85f

        // Entries run left to right from 20 px inside the strip, each advancing by its own width
        // plus a 20 px gap. For example, if upscale(50f) returns 50, the second entry starts at
        // startX + 90.
        var lastX = startX + 20f

        Language.entries.forEach { language ->
            val itemWidth = upscale(50f)
            val itemHeight = upscale(25f)
            // Each entry is centred vertically in the strip. With a height of 40 and an item
            // height of 25, its top is 20 - 12.5 = 7.5 below startY.
            val item = LanguageComponent(
                language,
                lastX,
                startY + (widgetH / 2) - (itemHeight / 2),
                itemWidth,
                itemHeight
            )
            this.languageComponents.add(item)
            lastX += item.w + 20f
        }
    }

    private fun initSettings() {
        settingComponents.clear()
        val startX = parent.x + parent.sideWidth + 25f
        // Settings start 250 px below the menu top, under the language strip.
        var lastY = parent.y + 250f

        // groupBy keeps categories in first-seen order and keeps the list order of settings within
        // each category.
        val groupedSettings = Solar.instance.settingsManager.clientSettings.groupBy { it.category }

        groupedSettings.forEach { (category, settingsInCategory) ->

            val title = CategoryTitleComponent(
                TextSetting(category,"", category, category, category, SettingType.TextBox),
                startX,
                lastY - 30f
            )
            // The title is placed 30 px above the current lastY, and lastY then moves down by the
            // title height plus 15.
            this.settingComponents.add(title)
            lastY += title.h + 15f

            settingsInCategory.forEach { setting ->
                val component = when (setting.type) {
                    SettingType.Switch -> SwitchComponent(setting as BoolSetting, startX, lastY)
                    SettingType.Checkbox -> CheckboxComponent(setting as BoolSetting, startX, lastY)
                    SettingType.Slider -> null
                    SettingType.KeyBind -> null
                    SettingType.Color -> null
                    SettingType.Dropdown -> null
                    SettingType.TextBox -> null
                    SettingType.Button -> null
                }

                if (component != null) {
                    this.settingComponents.add(component)
                    // Each control advances lastY by its height plus 20. For example, a height of
                    // 30 puts the next control 50 px lower.
                    lastY += component.h + 20f
                }
            }

            // Adds an extra 25 px gap before the next category title.
            lastY += 25f
        }
    }
}
