/*
 * Event holding a public list of IShaderEffect objects that starts empty on each new instance and
 * can be added to.
 */
package gg.solrivex.client.utils.event.impl;

import gg.solrivex.bridge.minecraft.shader.IShaderEffect;
import gg.solrivex.client.utils.event.Event;

import java.util.ArrayList;
import java.util.List;

public class ShaderEvent extends Event {

    public List<IShaderEffect> effects = new ArrayList<>();

}
