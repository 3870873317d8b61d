/*
 * Runs a drawing block scaled about point (x, y), which stays fixed; push and pop keep the change
 * local.
 */
package gg.solrivex.client.utils.render

import org.lwjgl.opengl.GL11

object GlUtils {
    @JvmStatic
    fun scale(x: Float, y: Float, scale: Float, r: () -> Unit) {
        GL11.glPushMatrix()
        GL11.glTranslatef(x, y, 0f)
        GL11.glScalef(scale, scale, 1f)
        GL11.glTranslatef(-x, -y, 0f)
        r.invoke()
        GL11.glPopMatrix()
    }
}
