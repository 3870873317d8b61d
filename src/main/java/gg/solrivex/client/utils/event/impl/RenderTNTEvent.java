/*
 * Event carrying a renderer, an entity, its position, yaw and tick delta. The public fields stay
 * mutable after construction, and the constructor takes them in declared order.
 */
package gg.solrivex.client.utils.event.impl;

import gg.solrivex.client.utils.event.Event;

import lombok.AllArgsConstructor;

import net.minecraft.class_577;
import net.minecraft.class_966;

@AllArgsConstructor
public class RenderTNTEvent extends Event {
    public class_577 renderer;
    public class_966 entity;
    public double x;
    public double y;
    public double z;
    public float entityYaw;
    public float tickDelta;
}
