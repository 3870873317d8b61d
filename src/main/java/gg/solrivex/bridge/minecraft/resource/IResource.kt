/*
 * Declares a resource whose contents are read through an InputStream.
 */
package gg.solrivex.bridge.minecraft.resource

import java.io.InputStream

/**
 * Represents a resource
 */
interface IResource {

	fun getInputStream(): InputStream

}
