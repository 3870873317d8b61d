// Stand-in for Minecraft 1.8.9 net/minecraft/entity/LivingEntity.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1699 extends class_864 {
    public boolean field_6769;
    public int field_6770;
    public float field_6756;
    public float field_6757;
    public final Map<class_860, class_861> effects = new LinkedHashMap<>();
    public class_1071 stackInHand;

    public boolean method_6107(class_860 effect) {
        return effects.containsKey(effect);
    }

    public class_861 method_6131(class_860 effect) {
        return effects.get(effect);
    }

    /**
     * Always divides by 6 here, not by the swing length method_6143 gives.
     */
    public float method_6148(float tickDelta) {
        return field_6769 ? (field_6770 + tickDelta) / 6f : 0f;
    }

    protected int method_6143() {
        return method_6107(class_860.field_3168) ? 6 - (1 + method_6131(class_860.field_3168).method_2455()) : 6;
    }

    public class_1071 method_2640() {
        return stackInHand;
    }
}
