package gg.solrivex.bridge.data

import gg.solrivex.bridge.lwjgl.data.LWGJLVersion

enum class MinecraftVersion(
    val id: String,
    val lwjglVersion: LWGJLVersion
) {
    v1_7_10(
        "1.7.10",
        LWGJLVersion.LWJGL_2
    ),
    v1_8_9(
        "1.8.9",
        LWGJLVersion.LWJGL_2
    ),
    v1_16_5(
        "1.16.5",
        LWGJLVersion.LWJGL_3
    ),
    v1_21_4(
        "1.21.4",
        LWGJLVersion.LWJGL_3
    ),
    ALL(
        "1.7.10-Latest",
        LWGJLVersion.LWJGL_3
    )
}
