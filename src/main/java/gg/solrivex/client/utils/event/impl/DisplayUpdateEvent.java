/*
 * Event with no fields, so its generated constructor takes no arguments.
 */
package gg.solrivex.client.utils.event.impl;

import gg.solrivex.client.utils.event.Event;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class DisplayUpdateEvent extends Event {

}
