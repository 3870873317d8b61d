/*
 * Creates identifiers and binds textures through the game's own identifier and texture calls.
 */
package gg.solrivex.bridge.minecraft.texture

import gg.solrivex.bridge.minecraft.ITextureManager
import gg.solrivex.bridge.minecraft.util.IIdentifier
import gg.solrivex.client.utils.WrappedIdentifier
import net.minecraft.class_1600
import net.minecraft.class_1653

class TextureManagerImpl : ITextureManager {
    /**
     * Builds a class_1653 from the location and casts it. The cast throws if that object does not
     * implement IIdentifier.
     */
    override fun newIdentifier(location: String): IIdentifier = class_1653(location) as IIdentifier

    override fun bindTexture(id: IIdentifier) {
        // Wraps the bridge identifier in WrappedIdentifier before handing it to the game.
        class_1600.method_2965().method_5570().method_5849(WrappedIdentifier(id))
    }
}
