package gg.solrivex.bridge.minecraft.resource

/**
 * Represents a native image backed texture
 */
interface INativeImageBackedTexture
