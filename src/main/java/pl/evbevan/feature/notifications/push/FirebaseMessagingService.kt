/*
 * Turns incoming Firebase push messages into local notifications. It takes the text from the data
 * payload or the notification block, maps the type key to a FirebaseNotificationType, and shows
 * the notification on that type's channel.
 */
package pl.evbevan.feature.notifications.push

import com.google.firebase.messaging.RemoteMessage
import pl.evbevan.feature.notifications.AppNotificationManager
import pl.evbevan.feature.notifications.push.FirebaseConstants.PUSH_BODY
import pl.evbevan.feature.notifications.push.FirebaseConstants.PUSH_TYPE
import pl.evbevan.feature.notifications.push.model.FirebaseNotificationType

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        // The data body wins over the notification body; if neither is present, the message is
        // dropped silently.
        val body = data[PUSH_BODY] ?: remoteMessage.notification?.body ?: return
        val type = FirebaseNotificationType.fromApiName(data[PUSH_TYPE])
        when (type) {
            FirebaseNotificationType.GENERAL -> AppNotificationManager.showNotification(
                this,
                body,
                AppNotificationManager.NotificationIntentDestination.MAIN,
                type.channel,
            )
        }
    }
}
