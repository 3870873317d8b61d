/*
 * Lists the languages a user can select, each with the locale id stored in the config, a display
 * name and a flag image path.
 */
package gg.solrivex.client.manager.language

enum class Language(val id: String, val displayName: String, val flag: String) {

    ENGLISH("en_GB", "English", "flags/uk.png"),
    ENGLISH_US("en_US", "American English", "flags/us.png"),
    JAPANESE("ja_JP", "日本語 (日本)", "flags/jp.png"),
    GERMAN("ge_EU", "Deutsch", "flags/ge.png"),
    NORWEGIAN("nw_EU", "Norsk", "flags/nw.png");

    companion object {
        /**
         * An id with no matching entry, for example "xx_XX", returns ENGLISH rather than null.
         */
        fun getLanguageById(id: String): Language {
            return entries.find { it.id == id } ?: ENGLISH
        }
    }

}
