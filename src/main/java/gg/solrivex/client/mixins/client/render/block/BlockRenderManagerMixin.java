/*
 * Skips block rendering for a fixed set of four class_1752 blocks while the "Hide Foliage" setting
 * is on.
 */
package gg.solrivex.client.mixins.client.render.block;

import com.google.common.collect.Sets;

import gg.solrivex.client.Solar;

import java.util.Set;

import net.minecraft.class_1158;
import net.minecraft.class_1752;
import net.minecraft.class_197;
import net.minecraft.class_2232;
import net.minecraft.class_2430;
import net.minecraft.class_2552;
import net.minecraft.class_520;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2430.class)
public class BlockRenderManagerMixin {

    @Unique
    private static final Set<class_197> cancelFoliageBlocks = Sets.newHashSet(
            class_1752.field_7281, class_1752.field_7419, class_1752.field_7288, class_1752.field_7287
    );
    /**
     * Setting a return value at HEAD cancels renderBlock, so a matching block returns false
     * without doing any rendering work. The block comes from the state through method_9028, and
     * the setting is read on every call.
     */
    @Inject(method = "renderBlock", at = @At("HEAD"), cancellable = true)
    private void cancelFoliage(class_2232 state, class_2552 pos, class_1158 blockAccess, class_520 bufferBuilder, CallbackInfoReturnable<Boolean> cir) {
        boolean hide = Solar.getInstance().getSettingsManager().getBoolSetting("Hide Foliage").getToggled();
        if (hide && cancelFoliageBlocks.contains(state.method_9028())) {
            cir.setReturnValue(false);
        }
    }
}
