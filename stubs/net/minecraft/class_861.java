// Stand-in for Minecraft 1.8.9 net/minecraft/entity/effect/StatusEffectInstance.
package net.minecraft;

public class class_861 {
    public final class_860 effect;
    public final int duration;
    private final int amplifier;

    public class_861(class_860 effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int method_2455() {
        return amplifier;
    }
}
