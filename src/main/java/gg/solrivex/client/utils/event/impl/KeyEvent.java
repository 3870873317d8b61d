/*
 * Event carrying one final int key, set by the constructor and read through getKey.
 */
package gg.solrivex.client.utils.event.impl;

import gg.solrivex.client.utils.event.Event;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class KeyEvent extends Event {
    @Getter
    public final int key;
}
