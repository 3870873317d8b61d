/*
 * Builds identifiers from location strings and binds the texture an identifier refers to.
 */
package gg.solrivex.bridge.minecraft

import gg.solrivex.bridge.minecraft.util.IIdentifier

interface ITextureManager {
    fun newIdentifier(location: String): IIdentifier
    fun bindTexture(id: IIdentifier)
}
