/*
 * Helpers that turn null into an exception, cast values, and copy a color with a new alpha.
 */
package gg.solrivex.client.utils.kt

import java.awt.Color

fun <T> catchNullableObject(nullable: T?, exception: String): T {
    if (nullable == null) {
        throw RuntimeException(exception)
    } else {
        return nullable
    }
}
/**
 * The reified cast throws ClassCastException when the value is not a T.
 */
inline fun <reified T> Any?.catch(exception: String = "Nullable Object Could Not Be Initialized!") : T {
    if (this == null) {
        throw NullPointerException(exception)
    } else {
        return this as T
    }
}
inline fun <reified T> Any?.safeAs() = this as? T

fun Color.setAlpha(alpha: Float): Color {
    return Color(red / 255f, green / 255f, blue / 255f, alpha)
}
