/*
 * Exposes an arm swing value as a float; LivingEntityMixin implements it.
 */
package gg.solrivex.client.interfaces;

public interface IMixinEntityLivingBase {

    float getArmSwingAnim();

}
