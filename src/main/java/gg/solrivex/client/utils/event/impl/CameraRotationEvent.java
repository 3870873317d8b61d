/*
 * Event carrying mutable yaw, pitch, roll and distance floats, given to the generated constructor
 * in that order.
 */
package gg.solrivex.client.utils.event.impl;

import gg.solrivex.client.utils.event.Event;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class CameraRotationEvent extends Event {
    public float yaw;
    public float pitch;
    public float roll;
    public float distance;

}
