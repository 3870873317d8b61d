/*
 * Open base class holding one mutable float value named vec.
 */
package gg.solrivex.client.utils.math.vec

open class Vec(var vec: Float)
