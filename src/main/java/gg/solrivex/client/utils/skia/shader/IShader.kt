package gg.solrivex.client.utils.skia.shader

/**
 * a shader draws over what is already on the surface, either all of it or one rounded rectangle.
 */
interface IShader {
    /**
     * applies a shader to the entire active surface (aka screen).
     */
    fun apply()

    /**
     * applies a shader to a rectangle.
     *
     * @param x the x position.
     * @param y the y position.
     * @param w the width.
     * @param h the height.
     * @param radius the radius.
     */
    fun apply(x: Float, y: Float, w: Float, h: Float, radius: Float)
}
