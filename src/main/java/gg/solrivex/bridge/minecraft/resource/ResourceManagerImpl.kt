/*
 * Wraps the identifier in WrappedIdentifier and looks it up with method_5893 on the result of
 * method_5571. It then returns the stream that method_5888 gives.
 */
package gg.solrivex.bridge.minecraft.resource

import gg.solrivex.bridge.minecraft.util.IIdentifier
import gg.solrivex.client.utils.WrappedIdentifier
import java.io.InputStream
import net.minecraft.class_1600

class ResourceManagerImpl : IResourceManager {
    /**
     * Any exception thrown during lookup or opening passes straight to the caller.
     */
    override fun getResourceInputStream(location: IIdentifier): InputStream =
        class_1600.method_2965().method_5571().method_5893(WrappedIdentifier(location)).method_5888()
}
