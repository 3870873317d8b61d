/*
 * Keeps the bridge identifier while giving only its path to the superclass.
 */
package gg.solrivex.client.utils

import gg.solrivex.bridge.minecraft.util.IIdentifier

import net.minecraft.class_1653

class WrappedIdentifier(val bridgeId: IIdentifier) : class_1653(bridgeId.path) {
}
