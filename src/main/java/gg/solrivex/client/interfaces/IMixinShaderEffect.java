/*
 * Declares a getter returning a List of class_1873 elements.
 */
package gg.solrivex.client.interfaces;

import java.util.List;

import net.minecraft.class_1873;

public interface IMixinShaderEffect {

    List<class_1873> getShaderList();

}
