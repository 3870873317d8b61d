/*
 * Pairs each supported game version string with the LWJGL generation that version uses.
 */
package gg.solrivex.bridge.data

import gg.solrivex.bridge.lwjgl.data.LWJGLVersion

enum class MinecraftVersion(
    val id: String,
    val lwjglVersion: LWJGLVersion
) {
    v1_7_10(
        "1.7.10",
        LWJGLVersion.LWJGL_2
    ),
    v1_8_9(
        "1.8.9",
        LWJGLVersion.LWJGL_2
    ),
    v1_16_5(
        "1.16.5",
        LWJGLVersion.LWJGL_3
    ),
    v1_21_4(
        "1.21.4",
        LWJGLVersion.LWJGL_3
    ),
    /**
     * ALL names a version range yet reports LWJGL_3, like the newer entries.
     */
    ALL(
        "1.7.10-Latest",
        LWJGLVersion.LWJGL_3
    )
}
