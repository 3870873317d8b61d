package gg.solrivex.client.manager.cosmetic.impl

import gg.solrivex.bridge.minecraft.player.IPlayer
import gg.solrivex.bridge.minecraft.util.IIdentifier
import gg.solrivex.client.manager.cosmetic.Cosmetic
import gg.solrivex.client.manager.cosmetic.CosmeticData

/**
 * The impl of a cloak.
 * @property location The location of the texture.
 */
class Cloak(val location: IIdentifier, data: CosmeticData) : Cosmetic(data) {
    /**
     * Draws nothing itself. The cloak's only data is its texture location and name.
     */
    override fun render(
        player: IPlayer,
        limbSwing: Float,
        limbSwingAmount: Float,
        ageInTicks: Float,
        netHeadYaw: Float,
        headPitch: Float,
        scale: Float,
        partialTicks: Float
    ) {
        // No rendering is done here.
    }
}
