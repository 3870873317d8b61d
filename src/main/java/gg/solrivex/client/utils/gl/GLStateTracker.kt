/*
 * Saves and later restores OpenGL state around code that changes it. save pushes the attribute
 * stacks and records bindings, blend settings and pixel-store values into one GLState, and restore
 * pops the stacks and reapplies them. Calls must pair as save then restore, and a nested save
 * overwrites the single snapshot even though the stacks nest.
 */
package gg.solrivex.client.utils.gl

import org.lwjgl.opengl.GL11.*
import org.lwjgl.opengl.GL12.*
import org.lwjgl.opengl.GL13.*
import org.lwjgl.opengl.GL14.*
import org.lwjgl.opengl.GL15.*
import org.lwjgl.opengl.GL20.*
import org.lwjgl.opengl.GL30.*
import org.lwjgl.opengl.GL33.*

class GLStateTracker {
    private val state = GLState()

    fun save() {
        glPushClientAttrib(GL_CLIENT_ALL_ATTRIB_BITS)
        glPushAttrib(GL_ALL_ATTRIB_BITS)

        // Only the sampler bound to the currently active texture unit is captured.
        state.sampler = glGetInteger(GL_SAMPLER_BINDING)
        state.program = glGetInteger(GL_CURRENT_PROGRAM)
        state.activeTexture = glGetInteger(GL_ACTIVE_TEXTURE)
        state.vertexArray = glGetInteger(GL_VERTEX_ARRAY_BINDING)
        state.arrayBuffer = glGetInteger(GL_ARRAY_BUFFER_BINDING)

        val blendState = state.blendState

        blendState.srcRgb = glGetInteger(GL_BLEND_SRC_RGB)
        blendState.dstRgb = glGetInteger(GL_BLEND_DST_RGB)
        blendState.srcAlpha = glGetInteger(GL_BLEND_SRC_ALPHA)
        blendState.dstAlpha = glGetInteger(GL_BLEND_DST_ALPHA)
        blendState.equationRgb = glGetInteger(GL_BLEND_EQUATION_RGB)
        blendState.equationAlpha = glGetInteger(GL_BLEND_EQUATION_ALPHA)

        for (parameter in AllPixelStores)
            state.pixelStores[parameter] = glGetInteger(parameter)
    }

    fun restore() {
        // Popping first lets the explicit rebinds below take effect over whatever the stacks
        // brought back.
        glPopAttrib()
        glPopClientAttrib()

        // The unit index comes from the saved active texture, e.g. GL_TEXTURE3 minus GL_TEXTURE0
        // gives unit 3. This call does not depend on the glActiveTexture call that follows.
        glBindSampler(state.activeTexture - GL_TEXTURE0, state.sampler)
        glUseProgram(state.program)
        glBindVertexArray(state.vertexArray)
        glActiveTexture(state.activeTexture)
        glBindBuffer(GL_ARRAY_BUFFER, state.arrayBuffer)

        glBlendEquationSeparate(state.blendState.equationRgb, state.blendState.equationAlpha)
        glBlendFuncSeparate(
            state.blendState.srcRgb,
            state.blendState.dstRgb,
            state.blendState.srcAlpha,
            state.blendState.dstAlpha
        )

        for (parameter in AllPixelStores)
            // Restore without a prior save finds the map empty and throws IllegalStateException.
            glPixelStorei(parameter, state.pixelStores[parameter] ?: error("Pixel store state is missing for $parameter"))
    }

    companion object {
        private val AllPixelStores = intArrayOf(
            GL_PACK_SWAP_BYTES, GL_PACK_LSB_FIRST, GL_PACK_ROW_LENGTH, GL_PACK_SKIP_ROWS,
            GL_PACK_IMAGE_HEIGHT, GL_PACK_SKIP_PIXELS, GL_PACK_SKIP_IMAGES, GL_PACK_ALIGNMENT,
            GL_UNPACK_SKIP_IMAGES, GL_UNPACK_SKIP_PIXELS, GL_UNPACK_ALIGNMENT, GL_UNPACK_SWAP_BYTES,
            GL_UNPACK_LSB_FIRST, GL_UNPACK_ROW_LENGTH, GL_UNPACK_IMAGE_HEIGHT, GL_UNPACK_SKIP_ROWS
        )
    }
}
