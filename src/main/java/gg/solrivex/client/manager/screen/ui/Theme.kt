/*
 * Holds a theme's display name and the five colours the UI reads, with data-class value equality.
 */
package gg.solrivex.client.manager.screen.ui

import java.awt.Color

data class Theme (
    val name: String,
    val mainColor: Color,
    val menuColor: Color,
    val sideColor: Color,
    val componentBg: Color,
    val componentBgHovered: Color
)
