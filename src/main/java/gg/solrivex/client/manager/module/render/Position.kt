/*
 * Mutable x and y of a HUD element's position.
 */
package gg.solrivex.client.manager.module.render

data class Position(var x: Float, var y: Float)
