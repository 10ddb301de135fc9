/*
 * Posts a system notification titled with the app name, showing the message expanded in big-text
 * style. showNotification first builds a PendingIntent for the chosen destination that carries the
 * same title and message as NotificationData. It then passes that intent to createNotification,
 * which builds the Notification on the channel's id and priority. Finally it posts the
 * notification and returns the id it used.
 */
package pl.evbevan.feature.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import pl.evbevan.R
import pl.evbevan.base.datasource.network.notification.NotificationData
import pl.evbevan.feature.notifications.channel.AppNotificationChannel

object AppNotificationManager {

    fun showNotification(
        context: Context,
        message: String,
        destination: NotificationIntentDestination,
        channel: AppNotificationChannel
    ): Int {
        val appName = context.getString(R.string.app_name)
        val notification = createNotification(
            context,
            title = appName,
            message = message,
            channel = channel,
            pendingIntent = createPendingIntent(
                context,
                NotificationData(appName, message),
                destination
            ),
            style = NotificationCompat.BigTextStyle().bigText(message)
        )
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        // Takes the low 32 bits of the millisecond clock as the id, so the value can be negative.
        // Calling notify with an id that is already shown replaces that notification.
        val notificationId = System.currentTimeMillis().toInt()

        notificationManager.notify(notificationId, notification)
        return notificationId
    }

    private fun createNotification(
        context: Context,
        withTitle: Boolean = true,
        withColor: Boolean = true,
        title: String? = null,
        message: String,
        channel: AppNotificationChannel,
        pendingIntent: PendingIntent? = null,
        style: NotificationCompat.Style? = null
    ): Notification {
        // channel.id is a string resource, resolved here to the channel id string the builder
        // requires.
        val channelId = context.getString(channel.id)
        val finalTitle = title ?: context.getString(R.string.app_name)

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setChannelId(channelId)

        if (withTitle) builder.setContentTitle(finalTitle)
        builder.setContentText(message)
        if (withColor) builder.setColor(ContextCompat.getColor(context, R.color.thunderbird))
        builder.setPriority(channel.priority)
        // Removes the notification once the user taps it.
        builder.setAutoCancel(true)

        if (pendingIntent != null) builder.setContentIntent(pendingIntent)
        if (style != null) builder.setStyle(style)

        return builder.build()
    }

    private fun createPendingIntent(
        context: Context,
        notification: NotificationData,
        destination: NotificationIntentDestination
    ): PendingIntent {
        return when (destination) {
            // This when covers the enum with no else branch, so a new destination will not compile
            // until it gets a branch here.
            NotificationIntentDestination.MAIN -> PendingIntentFactory.buildGeneral(context, notification)
        }
    }

    enum class NotificationIntentDestination {
        MAIN
    }
}
