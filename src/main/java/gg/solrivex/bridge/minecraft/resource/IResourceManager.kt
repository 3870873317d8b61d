/*
 * Declares lookup of a resource by identifier, returning its contents as an InputStream.
 */
package gg.solrivex.bridge.minecraft.resource

import gg.solrivex.bridge.minecraft.util.IIdentifier
import java.io.InputStream

/**
 * Represents a resource manager
 */
interface IResourceManager {

	fun getResourceInputStream(location: IIdentifier): InputStream

}
