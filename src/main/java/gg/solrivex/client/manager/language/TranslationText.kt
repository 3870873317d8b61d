/*
 * Gives every translatable menu and module string an enum entry that holds its translation key and
 * a mutable display text. LanguageManager.setCurrent overwrites text on every entry after each
 * language load, so these values are global state shared by all readers. The companion functions
 * look entries up by key string and are callable statically from Java.
 */
package gg.solrivex.client.manager.language

import kotlin.jvm.JvmStatic

enum class TranslationText(var translationKey: String) {
    TEXT_CATEGORY_ALL("solar.menu.category.all"),
    TEXT_CATEGORY_HUD("solar.menu.category.hud"),
    TEXT_CATEGORY_VISUAL("solar.menu.category.visual"),
    TEXT_CATEGORY_COMBAT("solar.menu.category.combat"),
    TEXT_CATEGORY_PLAYER("solar.menu.category.player"),
    TEXT_CATEGORY_STAFF("solar.menu.category.staff"),

    TEXT_PAGE_MODULES("solar.menu.page.modules"),
    TEXT_PAGE_SETTINGS("solar.menu.page.settings"),
    TEXT_PAGE_PROFILES("solar.menu.page.profiles"),
    TEXT_PAGE_THEMES("solar.menu.page.themes"),
    TEXT_PAGE_MUSIC("solar.menu.page.music"),

    TEXT_ENABLED("solar.menu.enabled"),
    TEXT_DISABLED("solar.menu.disabled"),
    TEXT_BACK("solar.menu.back"),
    TEXT_NO_TRACKS("solar.menu.notracks"),

    MODULE_FPS("solar.feature.module.fps"),
    MODULE_CPS("solar.feature.module.cps"),
    MODULE_KEYSTROKES("solar.feature.module.keystrokes"),
    MODULE_PING("solar.feature.module.ping"),
    MODULE_CLOCK("solar.feature.module.clock"),
    MODULE_FOV("solar.feature.module.fov"),
    MODULE_MOTIONBLUR("solar.feature.module.motionblur"),
    MODULE_NAMETAGS("solar.feature.module.nametags"),
    MODULE_SCOREBOARD("solar.feature.module.scoreboard"),
    MODULE_SNAPLOOK("solar.feature.module.snaplook"),
    MODULE_ZOOM("solar.feature.module.zoom"),
    MODULE_ASMR("solar.feature.module.asmr"),
    MODULE_BLOCKOUTLINE("solar.feature.module.blockoutline"),
    MODULE_BOSSBAR("solar.feature.module.bossbar"),
    MODULE_FREELOOK("solar.feature.module.freelook"),
    MODULE_FULLBRIGHT("solar.feature.module.fullbright"),
    MODULE_HITCOLOR("solar.feature.module.hitcolor"),
    MODULE_ANIMATIONS("solar.feature.module.animations"),
    MODULE_TNT("solar.feature.module.tnt"),
    MODULE_TOGGLESPRINT("solar.feature.module.togglesprint"),
    MODULE_SPOTIFY("solar.feature.module.spotify"),
    MODULE_ARRAYLIST("solar.feature.module.arraylist"),
    MODULE_POTIONSTATUS("solar.feature.module.potionstatus"),
    MODULE_RAWMOUSE("solar.feature.module.rawmouse");

    /**
     * Starts equal to the key, so before any language has loaded every entry displays its raw key.
     */
    var text: String = translationKey

    companion object {
        @JvmStatic
        fun getFromKey(translationKey: String): TranslationText {
            // Throws a NullPointerException when no entry has the given key
            return entries.stream().filter { it.translationKey == translationKey }.findFirst().orElse(null)
        }

        /**
         * Returns the current text for a key. For example, "solar.menu.back" yields TEXT_BACK's
         * text, which is the translated string after setCurrent has run and the key itself before.
         */
        @JvmStatic
        fun getTextFromKey(translationKey: String): String {
            return getFromKey(translationKey).text
        }
    }

    val translatedText: String
        get() = if (text == null) this.translationKey else this.text
}
