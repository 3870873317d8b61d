/*
 * Event with no fields, built with the implicit no-argument constructor.
 */
package gg.solrivex.client.utils.event.impl;

import gg.solrivex.client.utils.event.Event;

public class ReloadResourcesEvent extends Event {
}
