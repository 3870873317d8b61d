/*
 * Event carrying an entity typed only as Object, so receivers must cast it before use.
 */
package gg.solrivex.client.utils.event.impl;

import gg.solrivex.client.utils.event.Event;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class RenderLivingEntityEvent extends Event {

    @Getter
    public Object entity;

}
