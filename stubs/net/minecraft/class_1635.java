// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/entity/LivingEntityRenderer.
package net.minecraft;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class class_1635<T extends class_1699> extends class_551<T> {
    private static final Logger field_8009 = LogManager.getLogger();
    protected class_444 field_6503;
    protected boolean field_11124;

    public class_1635(class_550 dispatcher, class_444 model) {
        super(dispatcher);
        this.field_6503 = model;
    }

    public class_444 method_10254() {
        return field_6503;
    }

    public boolean method_5781(T entity) {
        return entity != this.dispatcher.field_11098 && !entity.method_4446();
    }

    protected boolean method_10257(T entity) {
        return !entity.method_4446();
    }

    protected float method_5769(float from, float to, float delta) {
        return from + (to - from) * delta;
    }

    /**
     * Empty here: this and the other render hooks below draw nothing and transform nothing, and
     * the two float getters give 0.
     */
    protected void method_5772(T entity, double x, double y, double z) {
    }

    protected void method_5775(T entity, float tickDelta) {
    }

    protected void method_5777(T entity, float a, float b, float c) {
    }

    protected void method_5778(T entity, float a, float b, float c, float d, float e, float f) {
    }

    protected float method_5783(T entity, float tickDelta) {
        return 0f;
    }

    protected float method_5787(T entity, float tickDelta) {
        return 0f;
    }

    protected boolean method_10258(T entity, float tickDelta) {
        return false;
    }

    protected void method_10259() {
    }

    protected void method_10260() {
    }

    protected void method_10251(T entity, float a, float b, float c, float d, float e, float f, float g) {
    }
}
