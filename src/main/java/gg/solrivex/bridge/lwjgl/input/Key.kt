package gg.solrivex.bridge.lwjgl.input

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.lwjgl.data.LWGJLVersion

data class Key internal constructor(val lwjgl: Int, val glfw: Int) {

    val keyCode: Int
        get() = if(Platform.version.lwjglVersion == LWGJLVersion.LWJGL_2)
            lwjgl
        else
            glfw

    val isKeyDown: Boolean
        get() = Platform.LWJGL.keyboard.isKeyDown(keyCode)

    val keyName: String
        get() = Platform.LWJGL.keyboard.getKeyName(keyCode)

    companion object
}
