/*
 * Exposes the width, height, id and texture binding of the object that method_6633 returns,
 * fetched again on every call.
 */
package gg.solrivex.bridge.minecraft.renderer

import net.minecraft.class_1600

class FrameBufferImpl : IFrameBuffer {

    override fun getFramebufferWidth(): Int = class_1600.method_2965().method_6633().field_7983

    override fun getFramebufferHeight(): Int = class_1600.method_2965().method_6633().field_7984

    override fun bindTexture() = class_1600.method_2965().method_6633().method_6897()

    override fun getFbo(): Int = class_1600.method_2965().method_6633().field_7986
}
