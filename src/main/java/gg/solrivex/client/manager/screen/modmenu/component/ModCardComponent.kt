/*
 * Builds one module's tile for the mod menu grid and, once that tile is opened, the module's
 * settings page laid out in a column beside the panel's sidebar. The constructor builds every
 * setting widget once, using absolute positions taken from the panel at that moment, and then adds
 * a back button at the bottom. The render, mousePressed, mouseReleased and keyPressed methods all
 * switch between two modes. The tile is drawn and clickable while the menu-wide
 * panel.modsMenu.inSettings is false. Settings widgets are drawn and receive input while this
 * card's own settings flag is true.
 */
package gg.solrivex.client.manager.screen.modmenu.component

import gg.solrivex.client.Solar
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.Module
import gg.solrivex.client.manager.screen.modmenu.ModMenu
import gg.solrivex.client.manager.screen.modmenu.component.settings.SettingComponent
import gg.solrivex.client.manager.screen.modmenu.component.settings.impl.CategoryTitleComponent
import gg.solrivex.client.manager.screen.modmenu.component.settings.impl.CheckboxComponent
import gg.solrivex.client.manager.screen.modmenu.component.settings.impl.ColorPickerComponent
import gg.solrivex.client.manager.screen.modmenu.component.settings.impl.KeybindComponent
import gg.solrivex.client.manager.screen.modmenu.component.settings.impl.SliderComponent
import gg.solrivex.client.manager.screen.modmenu.component.settings.impl.SwitchComponent
import gg.solrivex.client.manager.setting.BoolSetting
import gg.solrivex.client.manager.setting.ColorSetting
import gg.solrivex.client.manager.setting.KeySetting
import gg.solrivex.client.manager.setting.SettingType
import gg.solrivex.client.manager.setting.SliderSetting
import gg.solrivex.client.manager.setting.TextSetting
import gg.solrivex.client.ui.component.Component
import gg.solrivex.client.utils.input.InputUtils
import gg.solrivex.client.utils.math.downscale
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import io.github.humbleui.skija.BlendMode
import io.github.humbleui.skija.ColorFilter
import io.github.humbleui.skija.Paint
import java.awt.Color

class ModCardComponent(val module: Module, val panel: ModMenu, x: Float, y: Float) :
    Component(x, y, w = 105f.upscale(), h = 105f.upscale()) {

    /**
     * Set to true by a right-click on the card. It gates drawing of the settings page and the
     * forwarding of mouse and key input to settingComponents.
     */
    var settings: Boolean = false

    /**
     * Filled once in init, in layout order: each category title is followed by that category's
     * widgets.
     */
    val settingComponents = mutableListOf<SettingComponent<*>>()

    private var backButton: BackButton

    init {
        settingComponents.clear()

        // The layout column starts 25 to the right of the panel's sidebar. Positions are fixed at
        // construction, so they reflect where the panel was when this card was created.
        val offsetX = panel.x + panel.sideWidth + 25f
        var offsetY = panel.y + 250f

        // Kotlin's groupBy keeps categories in the order they first appear in module.settings, and
        // keeps settings within a category in their original order.
        module.settings.groupBy { it.category }.forEach { (category, settings) ->
            val catComponent = CategoryTitleComponent(
                TextSetting(
                    category,
                    "",
                    category,
                    category,
                    category,
                    SettingType.TextBox
                ),
                offsetX,
                offsetY - 30f
            )
            // The title is placed 30 above the running offsetY, so it sits in the space left by
            // the previous increment.
            settingComponents.add(catComponent)
            // Example: if offsetY is panel.y + 250 and the title is 20 high, the first widget goes
            // at panel.y + 285.
            offsetY += catComponent.h + 15f

            for (setting in settings) {
                // Each branch casts to the class its type implies, so a setting whose type does
                // not match its class throws ClassCastException here.
                val component = when (setting.type) {
                    SettingType.Switch -> SwitchComponent(
                        setting as BoolSetting,
                        offsetX,
                        offsetY
                    )

                    SettingType.Checkbox -> CheckboxComponent(
                        setting as BoolSetting,
                        offsetX,
                        offsetY
                    )

                    // Sliders are drawn 15 lower inside their slot, but offsetY still advances
                    // only by the component's height plus 30.
                    SettingType.Slider -> SliderComponent(
                        setting as SliderSetting,
                        offsetX,
                        offsetY + 15f
                    )

                    SettingType.KeyBind -> KeybindComponent(
                        setting as KeySetting,
                        offsetX,
                        offsetY,
                        80f.upscale()
                    )

                    // The continue skips both adding a component and advancing offsetY, so these
                    // types leave no gap in the column.
                    SettingType.Dropdown -> {
                        // TODO: implement a dropdown on this
                        continue
                    }

                    SettingType.TextBox -> {
                        // TODO: implement a textbox on this
                        continue
                    }

                    SettingType.Button -> {
                        // TODO: implement a button on this
                        continue
                    }

                    SettingType.Color -> ColorPickerComponent(
                        setting as ColorSetting,
                        offsetX,
                        offsetY
                    )
                }

                settingComponents.add(component)
                // Example: a widget 40 high at panel.y + 285 pushes the next one to panel.y + 355.
                offsetY += component.h + 30f
            }

            // Adds an extra 25 between categories, on top of the 30 after the last widget.
            offsetY += 25f
        }

        // The back button is sized from the translated label in the same font used to measure it,
        // plus 15 (upscaled) of width padding and 8 of height padding.
        val backWidth = UI.getTextWidth(
            TranslationText.TEXT_BACK.translatedText,
            Fonts.notoSansJP_Medium(20f)
        ) + 15f.upscale()
        val backHeight = UI.getTextHeight(
            TranslationText.TEXT_BACK.translatedText,
            Fonts.notoSansJP_Medium(20f)
        ) + 8f.upscale()
        // The button sits at the column's left edge, with its bottom 10 above the panel's bottom
        // edge.
        backButton = BackButton(
            this,
            offsetX,
            panel.y + panel.height - backHeight - 10f,
            backWidth,
            backHeight
        )
    }

    override fun render(mouseX: Int, mouseY: Int) {
        val name = TranslationText.getFromKey(module.getData().name).translatedText
        val description = module.getData().description

        val titleFont = Fonts.notoSansJP_Regular(30f)
        // Truncates the name to fit 5 less than the card width, for the title on the tile.
        val wrapped = UI.getTruncatedText(name, w - 5f, titleFont)

        // The tile is drawn only while no card in the menu has its settings open.
        if (!panel.modsMenu.inSettings) {
            val theme = Solar.instance.themeManager.currentTheme

            val btnX = x
            // The enable/disable strip occupies the bottom 20 (upscaled) of the card.
            val btnY = y + h - 20f.upscale()
            val btnW = w
            val btnH = 20f.upscale()
            UI.drawRoundedRect(
                x,
                y,
                w,
                h,
                20f,
                UI.colorPaint(theme.componentBg)
            )

            // Centres on the truncated text's width when name plus "..." would exceed w - 5, and
            // otherwise on the full name's width.
            UI.drawText(
                wrapped,
                titleFont,
                x + w / 2f - (UI.getTextWidth(
                    if (UI.getTextWidth(
                            name + "...", titleFont
                        ) > w - 5f
                    ) wrapped else name, titleFont
                ) / 2f),
                btnY - UI.getTextHeight(name, titleFont) - 15f,
                Color(255, 255, 255)
            )

            if (module.hasIcon) {
                val iconSz = 25f.upscale()
                UI.drawImage(
                    module.icon,
                    x + w / 2f - iconSz / 2f,
                    y + h / 2f - iconSz / 2f - 10f,
                    iconSz,
                    iconSz,
                    Paint().apply {
                        // SRC_IN keeps the icon's alpha but replaces its colour, so the icon is
                        // drawn as a solid white shape.
                        colorFilter = ColorFilter.makeBlend(
                            Color(255, 255, 255).rgb,
                            BlendMode.SRC_IN
                        )
                        isAntiAlias = true
                    }
                )
            }

            // An enabled module's strip uses the theme's main colour; a disabled one uses the same
            // background as the card.
            val (buttonText, buttonColor) = if (module.isToggled) {
                TranslationText.TEXT_ENABLED.translatedText to theme.mainColor
            } else {
                TranslationText.TEXT_DISABLED.translatedText to theme.componentBg
            }

            // Only the last two corner radii are non-zero, and they match the card's radius of 20.
            UI.drawSelectRoundedRect(
                btnX,
                btnY,
                btnW,
                btnH,
                0f,
                0f,
                20f,
                20f,
                UI.colorPaint(buttonColor)
            )

            val textFont = Fonts.notoSansJP_Medium(26f)
            UI.drawText(
                buttonText,
                textFont,
                btnX + btnW / 2f - (UI.getTextWidth(
                    buttonText,
                    textFont
                ) / 2f),
                btnY + btnH / 2f - (UI.getTextHeight(
                    buttonText,
                    textFont
                ) / 2f),
                Color(255, 255, 255)
            )
        }

        // This mode depends only on this card's own flag, not on inSettings.
        if (settings) {
            val titleFont = Fonts.notoSansJP_Medium(50f)
            UI.drawText(
                name,
                titleFont,
                panel.x + panel.sideWidth + 25f,
                panel.y + 85f,
                Color(255, 255, 255)
            )

            val descFont = Fonts.notoSansJP_Regular(25f)
            UI.drawText(
                description,
                descFont,
                panel.x + panel.sideWidth + 25f,
                panel.y + 85f + UI.getTextHeight(
                    name,
                    titleFont
                ) + 10f,
                Color(255, 255, 255)
            )

            // Clips the widgets to the area that starts at the title's top and ends 160 short of
            // the panel's height.
            UI.scissor(
                panel.x + panel.sideWidth + 25f,
                panel.y + 85f,
                panel.width - (panel.sideWidth + 25f),
                panel.height - 160f
            ) {
                settingComponents.forEach { setting -> setting.setupAndRender(mouseX, mouseY) }
            }

            // The back button is drawn outside the clip, so it stays visible wherever the widgets
            // are clipped.
            backButton.setupAndRender(mouseX, mouseY)
        }
    }

    /**
     * Hit tests compare the mouse against downscale() of the stored, upscaled geometry.
     */
    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
        val btnX = x.downscale()
        val btnY = y.downscale() + h.downscale() - 20f
        val btnW = w.downscale()
        val btnH = 20f

        if (!panel.modsMenu.inSettings) {
            // A left-click on the strip toggles the module.
            if (InputUtils.isMouseOver(btnX, btnY, btnW, btnH, mouseX, mouseY)) {
                if (button == 0) module.toggle()
            }

            if (InputUtils.isMouseOver(
                    x.downscale(),
                    y.downscale(),
                    w.downscale(),
                    h.downscale(),
                    mouseX,
                    mouseY
                )
            ) {
                // A right-click anywhere on the card, the strip included, opens settings.
                if (button == 1) {
                    // Both flags are set. The menu-wide flag hides the tile grid and stops every
                    // card's tile branch from reacting.
                    settings = true
                    panel.modsMenu.inSettings = true
                }
            }
        }

        // This check comes after the block above, so the right-click that opens settings also
        // reaches the widgets if the pointer lies inside the settings area.
        if (settings) {
            if (InputUtils.isMouseOver(
                    panel.x.downscale() + panel.sideWidth.downscale() + 25f.downscale(),
                    panel.y.downscale() + 85f.downscale(),
                    panel.width.downscale() - (panel.sideWidth.downscale() + 25f.downscale()),
                    panel.height.downscale() - 160f.downscale(),
                    mouseX,
                    mouseY
                )
            ) {
                // Every widget receives the press; each one must do its own hit testing.
                settingComponents.forEach { component ->
                    component.mousePressed(mouseX, mouseY, button)
                }
            }

            // The back button receives the press only while it reports being hovered.
            if (backButton.hovered) backButton.mousePressed(mouseX, mouseY, button)
        }
    }

    override fun mouseReleased(mouseX: Int, mouseY: Int, button: Int) {
        // Releases are not bounds-checked, so widgets receive them wherever the pointer is while
        // settings are open.
        if (settings) settingComponents.forEach { it.mouseReleased(mouseX, mouseY, button) }
    }

    override fun keyPressed(code: Int, id: Char) {
        // Key presses go to every widget, and only while settings are open.
        if (settings) settingComponents.forEach { it.keyPressed(code, id) }
    }
}
