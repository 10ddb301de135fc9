/*
 * Registers one Android notification channel per AppNotificationChannel entry. It resolves each
 * entry's strings through the given Context and passes the whole list to NotificationManager in
 * one call.
 */
package pl.evbevan.feature.notifications.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import javax.inject.Inject

class NotificationChannelFactory @Inject constructor(
    private val notificationManager: NotificationManager,
) {
    fun setupGroupsAndChannels(context: Context) {
        // Notification channels exist only from API 26, so older devices return here without any
        // work.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val channels = AppNotificationChannel.values().map { channel ->
            NotificationChannel(
                context.getString(channel.id),
                context.getString(channel.channelName),
                channel.importance,
            )
        }
        notificationManager.createNotificationChannels(channels)
    }
}
