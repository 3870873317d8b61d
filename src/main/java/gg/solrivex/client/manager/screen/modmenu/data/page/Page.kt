/*
 * Lists the mod menu's pages. Each title holds a translation key rather than translated text, and
 * each icon holds a resource path.
 */
package gg.solrivex.client.manager.screen.modmenu.data.page

import gg.solrivex.client.manager.language.TranslationText

enum class Page(val title: String, val icon: String) {
    MODULES(TranslationText.TEXT_PAGE_MODULES.translationKey, "icons/page/modules.png"),
    SETTINGS(TranslationText.TEXT_PAGE_SETTINGS.translationKey, "icons/page/settings.png"),
    MUSIC(TranslationText.TEXT_PAGE_MUSIC.translationKey, "icons/page/music.png")
}
