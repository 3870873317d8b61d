/*
 * Prints messages to standard output, each prefixed with a bracketed tag naming its level.
 */
package gg.solrivex.client.utils.client

object Logger {
    @JvmStatic
    fun info(msg: Any) {
        println("[Solar/INFO] $msg")
    }

    @JvmStatic
    fun warn(msg: Any) {
        println("[Solar/WARN] $msg")
    }

    @JvmStatic
    fun error(msg: Any) {
        println("[Solar/ERROR] $msg")
    }
}
