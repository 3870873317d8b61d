/*
 * Targets class_524 but adds no members, so applying it changes nothing in that class.
 */
package gg.solrivex.client.mixins.client.render;

import net.minecraft.class_524;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_524.class)
public class GameRenderer_FreelookMixin {
}
