/*
 * Formats the current local time of day. By default it uses twelve-hour hours, minutes and an
 * AM/PM marker, for example 03:07 PM.
 */
package gg.solrivex.client.utils

import java.time.LocalTime
import java.time.format.DateTimeFormatter

object TimeUtils {
    @JvmStatic
    fun getFormattedTime(): String {
        val time = LocalTime.now()

        return time.format(DateTimeFormatter.ofPattern("hh:mm a"))
    }

    @JvmStatic
    fun getFormattedTime(pattern: String): String {
        val time = LocalTime.now()

        return time.format(DateTimeFormatter.ofPattern(pattern))
    }
}
