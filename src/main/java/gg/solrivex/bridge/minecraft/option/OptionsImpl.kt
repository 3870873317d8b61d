/*
 * Maps each option onto a field of field_3823 on class_1600.method_2965(), which is looked up on
 * every get and set, so no copy is kept. The exception is sprintKey, which is captured once when
 * the object is built.
 */
package gg.solrivex.bridge.minecraft.option

import net.legacyfabric.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.class_1600
import net.minecraft.class_327

class OptionsImpl : IOptions {
    /**
     * Read once at construction; reassigning it changes only this property, not field_7657. The
     * cast throws if the stored binding does not implement IKeyBinding.
     */
    override var sprintKey: IKeyBinding = class_1600.method_2965().field_3823.field_7657 as IKeyBinding

    /**
     * Builds a class_327 from the name, key and category, registers it through KeyBindingHelper,
     * and casts the returned binding to IKeyBinding.
     */
    override fun initKeyBinding(name: String, key: Int, category: String): IKeyBinding =
        KeyBindingHelper.registerKeyBinding(class_327(name, key, category)) as IKeyBinding

    override var fov: Float
        get() = class_1600.method_2965().field_3823.field_958
        set(v) {
            class_1600.method_2965().field_3823.field_958 = v
        }
    override var gamma: Float
        get() = class_1600.method_2965().field_3823.field_959
        set(v) {
            class_1600.method_2965().field_3823.field_959 = v
        }

    /**
     * Stored as an Int field, unlike the Float options above.
     */
    override var perspective: Int
        get() = class_1600.method_2965().field_3823.field_949
        set(v) {
            class_1600.method_2965().field_3823.field_949 = v
        }

    override var mouseSensitivity: Float
        get() = class_1600.method_2965().field_3823.field_972
        set(v) {
            class_1600.method_2965().field_3823.field_972 = v
        }
}
