/*
 * Event carrying mutable yaw and pitch floats, given to the generated constructor in that order.
 */
package gg.solrivex.client.utils.event.impl;

import gg.solrivex.client.utils.event.Event;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class PlayerHeadRotationEvent extends Event {
    public float yaw;
    public float pitch;
}
