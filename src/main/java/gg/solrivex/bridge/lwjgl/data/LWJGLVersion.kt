/*
 * Names the two LWJGL generations; Key uses its LWJGL code only for LWJGL_2 and its GLFW code
 * otherwise.
 */
package gg.solrivex.bridge.lwjgl.data

enum class LWJGLVersion {
    LWJGL_2,
    LWJGL_3
}
