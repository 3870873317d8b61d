package gg.solrivex.client.manager.cosmetic

import gg.solrivex.bridge.minecraft.player.IPlayer

/**
 * The base cosmetic.
 */
abstract class Cosmetic(val data: CosmeticData) {

    /**
     * Renders the cosmetic for the given player.
     * @param player The player.
     * @param limbSwing Value for swing of limbs
     * @param limbSwingAmount Amount to swing
     * @param ageInTicks The ticking
     * @param netHeadYaw The yaw of the head
     * @param headPitch The pitch of the head
     * @param scale Scale of the model
     * @param partialTicks The partial ticks
     */
    abstract fun render(player: IPlayer, limbSwing: Float, limbSwingAmount: Float, ageInTicks: Float, netHeadYaw: Float, headPitch: Float, scale: Float, partialTicks: Float)
}
