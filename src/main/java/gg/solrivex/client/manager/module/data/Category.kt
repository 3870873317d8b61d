/*
 * Lists the groups that modules are sorted under. Each constant's title holds a TranslationText
 * key rather than display text.
 */
package gg.solrivex.client.manager.module.data

import gg.solrivex.client.manager.language.TranslationText

/**
 * title stores the key string from TranslationText, so it needs translating before it can be
 * shown.
 */
enum class Category(val title: String) {
    All(TranslationText.TEXT_CATEGORY_ALL.translationKey),
    HUD(TranslationText.TEXT_CATEGORY_HUD.translationKey),
    Visual(TranslationText.TEXT_CATEGORY_VISUAL.translationKey),
    Combat(TranslationText.TEXT_CATEGORY_COMBAT.translationKey),
    Player(TranslationText.TEXT_CATEGORY_PLAYER.translationKey),
    Staff(TranslationText.TEXT_CATEGORY_STAFF.translationKey)
}
