/*
 * Keeps the notification being shown and drives it each frame: sendNotification adds one, and
 * render draws it and then drops finished ones.
 */
package gg.solrivex.client.manager.notification

import gg.solrivex.client.manager.data.IManager

import java.util.LinkedList
import java.util.Queue

class NotificationManager : IManager {

    val activeNotifications: Queue<Notification> = LinkedList()

    /**
     * A notification sent while another is still showing is discarded, not saved for later.
     */
    fun sendNotification(title: String, message: String, type: NotificationType) {
        // Only one notification is shown at a time
        if (activeNotifications.isEmpty()) {
            activeNotifications.add(Notification(title, message, type))

        }
    }

    override fun init() {

    }

    fun render() {
        activeNotifications.forEach(Notification::render)
        // Removal follows drawing, so a notification that completes is still drawn in its final
        // frame.
        activeNotifications.removeIf(Notification::isComplete)
    }

    override fun shutdown() {
        super.shutdown()
    }
}
