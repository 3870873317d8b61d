/*
 * Supplies mouse movement from RawMouseModule's accumulated deltas, clearing each delta after it
 * is read. The y delta is negated.
 */
package gg.solrivex.client.utils

import gg.solrivex.client.manager.module.impl.RawMouseModule

import net.minecraft.class_345

class RawMouse : class_345() {
    override fun method_863() {
        this.field_931 = RawMouseModule.dx
        RawMouseModule.dx = 0
        this.field_932 = -RawMouseModule.dy
        RawMouseModule.dy = 0
    }
}
