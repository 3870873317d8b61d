package gg.solrivex.bridge.lwjgl.data

enum class LWGJLVersion {
    LWJGL_2,
    LWJGL_3
}
