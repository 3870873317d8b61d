/*
 * Reads and writes player state on field_10310 of class_1600.method_2965(). That field is fetched
 * again on every access, so each value reflects whatever object it holds at that moment.
 */
package gg.solrivex.bridge.minecraft.player

import gg.solrivex.bridge.minecraft.util.IBox
import net.minecraft.class_1600

class PlayerImpl : IPlayer {

    /**
     * Casts the result of method_10945 to IBox; the cast throws if that object does not implement
     * it.
     */
    override fun getBox(): IBox = class_1600.method_2965().field_10310.method_10945() as IBox

    override var yawRotation: Float
        get() = class_1600.method_2965().field_10310.field_3258
        set(v) {
            class_1600.method_2965().field_10310.field_3258 = v
        }
    override var pitchRotation: Float
        get() = class_1600.method_2965().field_10310.field_3193
        set(v) {
            class_1600.method_2965().field_10310.field_3193 = v
        }
    /**
     * Unlike the rotations, sprinting goes through the methods method_2514 and method_2529 rather
     * than a field.
     */
    override var sprinting: Boolean
        get() = class_1600.method_2965().field_10310.method_2514()
        set(v) {
            class_1600.method_2965().field_10310.method_2529(v)
        }
    /**
     * The flying flag sits on field_3998 of the player, one level deeper than the rotation fields.
     */
    override var flying: Boolean
        get() = class_1600.method_2965().field_10310.field_3998.field_3958
        set(v) {
            class_1600.method_2965().field_10310.field_3998.field_3958 = v
        }
}
