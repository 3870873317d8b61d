package gg.solrivex.client.manager.cosmetic

/**
 * The type of cosmetic.
 */
enum class CosmeticType {
    /**
     * CosmeticManager registers only CLOAK entries.
     */
    CLOAK,
    BANDANA,
    WINGS,
    HAT
}
