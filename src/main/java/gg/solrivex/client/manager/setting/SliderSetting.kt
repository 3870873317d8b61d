/*
 * Float setting kept between minSlider and maxSlider; setClampSlider stores the clamped value and
 * returns it, so bounds 0 to 10 turn 12 into 10.
 */
package gg.solrivex.client.manager.setting

class SliderSetting(name: String, description: String, category: String, var minSlider: Float, var currentSlider: Float, var maxSlider: Float, type: SettingType) :
    Setting(name, description, category, type) {
    /**
     * Built once from the constructor bounds, so inRange ignores later changes to minSlider or
     * maxSlider, while clamp reads them live.
     */
    @Transient
    val range = minSlider..maxSlider

    fun setClampSlider(next: Float): Float {
        currentSlider = clamp(next)
        return currentSlider
    }

    fun inRange(value: Float): Boolean {
        return value in range
    }
    fun inRange(): Boolean {
        return currentSlider in range
    }

    fun clamp(): Float {
        return currentSlider.coerceIn(minSlider, maxSlider)
    }

    fun clamp(value: Float): Float {
        return value.coerceIn(minSlider, maxSlider)
    }
}
