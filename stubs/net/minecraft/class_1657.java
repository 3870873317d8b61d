// Stand-in for Minecraft 1.8.9 net/minecraft/client/resource/ResourcePackLoader.
package net.minecraft;

import java.io.File;

public class class_1657 {
    /**
     * Every argument is dropped; no folder is scanned.
     */
    public class_1657(File base, File repository, class_1655 defaultPack, class_1671 metaSerializer, class_347 options) {
    }
}
