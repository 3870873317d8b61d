package gg.solrivex.bridge.lwjgl.input

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.lwjgl.data.LWGJLVersion

data class Key internal constructor(val lwjgl: Int, val glfw: Int) {

    fun getKeyCode(): Int {
        return if(Platform.version.lwjglVersion == LWGJLVersion.LWJGL_2)
            lwjgl
        else
            glfw
    }

    fun isKeyDown(): Boolean {
        return Platform.LWJGL.keyboard.isKeyDown(getKeyCode())
    }

    fun getKeyName(): String {
        return Platform.LWJGL.keyboard.getKeyName(getKeyCode())
    }

    companion object
}
