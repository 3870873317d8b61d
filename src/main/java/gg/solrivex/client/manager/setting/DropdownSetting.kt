/*
 * Selects one string from a fixed options array by index, with next and prev stepping within
 * bounds.
 */
package gg.solrivex.client.manager.setting

class DropdownSetting(name: String, description: String, category: String, current: String, var options: Array<String>, type: SettingType) : Setting(name, description, category, type) {
    val maxIndex: Int = options.size - 1
    var range = IntRange(0, maxIndex)
    /**
     * An unknown current gives -1 from indexOf, which lies outside range, so next and prev then do
     * nothing.
     */
    var currentIndex: Int = options.indexOf(current)

    fun clampIndex(): Int {
        return currentIndex.coerceIn(0, maxIndex)
    }

    fun setIndex(option: String) {
        currentIndex = options.indexOf(option)
    }

    fun next() {
        if (inRange()) {
            // With three options, next at index 2 stays at 2.
            currentIndex = (currentIndex + 1).coerceAtMost(maxIndex)
        }
    }

    fun prev() {
        if (inRange()) {
            currentIndex = (currentIndex - 1).coerceAtLeast(0)
        }
    }

    fun inRange(): Boolean {
        return currentIndex in range
    }

    fun getCurrentString(): String {
        return options[currentIndex]
    }
}
