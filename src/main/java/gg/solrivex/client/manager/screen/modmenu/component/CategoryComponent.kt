/*
 * Renders a category's translated title centered in its bounds and makes that category current in
 * the mod menu when clicked. The title is looked up by key on every frame, so a language change
 * shows without rebuilding the component.
 */
package gg.solrivex.client.manager.screen.modmenu.component

import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.screen.modmenu.ModMenu
import gg.solrivex.client.ui.component.Component
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import java.awt.Color

class CategoryComponent(
    val category: Category,
    val parent: ModMenu,
    x: Float,
    y: Float,
    w: Float,
    h: Float
) : Component(x, y, w, h) {

    override fun render(mouseX: Int, mouseY: Int) {

        val text = TranslationText.getFromKey(category.title).translatedText
        val font = Fonts.notoSansJP_Medium(25f)

        UI.drawText(text, font, (x + w / 2) - (UI.getTextWidth(text, font) / 2f), (y + h / 2) - (UI.getTextHeight(text, font) / 2f), Color.WHITE)

    }

    /**
     * Any mouse button selects the category, because the button argument is ignored.
     */
    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
        parent.modsMenu.setCurrentCategory(category) //update the current category

        // Passes this component's width, with 12.0, to the menu's shared categoryWAnimation, so
        // its target follows the category clicked last.
        parent.modsMenu.categoryWAnimation.setAnimation(w, 12.0)
    }

}
