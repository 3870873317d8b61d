/*
 * Event holding a final IDrawContext, supplied once through the generated single-argument
 * constructor and never reassigned.
 */
package gg.solrivex.client.utils.event.impl;

import gg.solrivex.bridge.minecraft.gui.IDrawContext;
import gg.solrivex.client.utils.event.Event;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class RenderEvent extends Event {

    public final IDrawContext context;

}
