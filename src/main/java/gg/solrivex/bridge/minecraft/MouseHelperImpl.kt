/*
 * Implements IMouseHelper on field_3760 of the class_1600.method_2965() instance: the two deltas
 * map to its integer fields field_931 and field_932, and mouseXYChange calls its method_863.
 */
package gg.solrivex.bridge.minecraft

import net.minecraft.class_1600

class MouseHelperImpl : IMouseHelper {
    override var deltaX: Float
        get() = class_1600.method_2965().field_3760.field_931.toFloat()
        set(value) {
            // Stored as Int, so fractions are cut toward zero: setting 2.7 stores 2, and -2.7
            // stores -2.
            class_1600.method_2965().field_3760.field_931 = value.toInt()
        }
    override var deltaY: Float
        get() = class_1600.method_2965().field_3760.field_932.toFloat()
        set(value) {
            class_1600.method_2965().field_3760.field_932 = value.toInt()
        }

    override fun mouseXYChange() {
        class_1600.method_2965().field_3760.method_863()
    }
}
