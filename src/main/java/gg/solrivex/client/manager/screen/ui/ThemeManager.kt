/*
 * Keeps the available themes and the selected one. init() registers a single built-in theme and
 * selects it by name, so currentTheme must not be read before init(). getTheme returns the first
 * theme whose name matches exactly.
 */
package gg.solrivex.client.manager.screen.ui

import java.awt.Color

class ThemeManager {

    val themes = mutableListOf<Theme>()
    private var theme: Theme? = null

    fun init() {
        themes.add(
            Theme(
                "(デフォルト) チェリー",
                Color(0xf6b8c0),
                Color(0x1a1b1d),
                Color(0x151617),
                Color(0x1f1f25),
                Color(0x27272d)
            )
        )

        theme = getTheme("(デフォルト) チェリー")
    }

    fun getTheme(name: String): Theme {
        return themes.stream().filter { it.name == name }.findFirst().orElse(null)
    }

    val currentTheme: Theme
        get() = theme as Theme
}
