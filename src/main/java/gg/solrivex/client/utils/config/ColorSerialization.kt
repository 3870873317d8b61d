/*
 * Converts Color to and from a packed ARGB int and parses ColorData's bracketed text back into a
 * Color.
 */
package gg.solrivex.client.utils.config

import java.awt.Color

/**
 * Left-pads a single hex digit, so 5 becomes 05 and every channel takes exactly two digits.
 */
fun pad(str: String): String {
    return if (str.length == 1) {
        "0$str"
    } else {
        str
    }
}

fun Color.toHex(): Int {
    val a = pad(Integer.toHexString(alpha))
    val r = pad(Integer.toHexString(red))
    val g = pad(Integer.toHexString(green))
    val b = pad(Integer.toHexString(blue))
    val hex = "$a$r$g$b"

    // ARGB packed into 32 bits, so alpha values of 0x80 and above use the sign bit
    return Integer.parseUnsignedInt(hex, 16)
}

fun fromHex(hex: Int): Color {
    // Passing true reads the top byte as alpha rather than forcing the color opaque.
    return Color(hex, true)
}

fun String.decode(): Color {
    // Drops the brackets; unknown keys are skipped and absent channels stay 0.
    val data = substring(1, lastIndex).split(",")

    var r = 0
    var g = 0
    var b = 0
    var a = 0

    data.forEach {
        val kv = it.split("=")
        if (kv.size == 2) {
            val key = kv[0].trim { c -> c <= ' ' }
            val value = kv[1].trim { c -> c <= ' ' }.toInt()
            when (key) {
                "r" -> r = value
                "g" -> g = value
                "b" -> b = value
                "a" -> a = value
            }
        }
    }

    return Color(r, g, b, a)
}
