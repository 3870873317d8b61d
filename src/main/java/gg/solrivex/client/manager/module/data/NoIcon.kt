/*
 * Declares a marker annotation with no parameters, retained at runtime so reflection can check for
 * it.
 */
package gg.solrivex.client.manager.module.data

@Retention(AnnotationRetention.RUNTIME)
annotation class NoIcon()
