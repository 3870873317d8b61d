/*
 * Kinds a notification is tagged with when it is sent.
 */
package gg.solrivex.client.manager.notification

enum class NotificationType {
    INFO, WARN, ERROR, MODULE
}
