package gg.solrivex.client.manager.cosmetic

/**
 * The cosmetic data.
 * @property name The name of the cosmetic
 * @property type The type of cosmetic.
 */
data class CosmeticData(val name: String, val type: CosmeticType)
