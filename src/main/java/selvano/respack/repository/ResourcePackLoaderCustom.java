/*
 * Subclasses class_1657 without adding behavior. The constructor passes two File arguments, a
 * class_1655, a class_1671 and a class_347 straight to the superclass.
 */
package selvano.respack.repository;

import java.io.File;

import net.minecraft.class_1655;
import net.minecraft.class_1657;
import net.minecraft.class_1671;
import net.minecraft.class_347;

public class ResourcePackLoaderCustom extends class_1657{
	public ResourcePackLoaderCustom(final File base, final File repo, final class_1655 pack, final class_1671 metaSerializer, final class_347 settings) {
		super(base, repo, pack, metaSerializer, settings);
	}
	

}
