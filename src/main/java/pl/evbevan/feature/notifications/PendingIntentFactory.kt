package pl.evbevan.feature.notifications

import android.app.PendingIntent
import android.content.Context

import pl.evbevan.base.datasource.network.notification.NotificationData
import pl.evbevan.feature.main.MainActivity
import pl.evbevan.feature.main.model.MainArgs

object PendingIntentFactory {

    fun buildGeneral(
        context: Context,
        notification: NotificationData
    ): PendingIntent {
        val intent = MainActivity.getNavIntent(
            context,
            MainArgs(notification = notification)
        )
        // Each message gets its own request code, so FLAG_UPDATE_CURRENT does not hand a newer
        // message's extras to an older notification.
        return PendingIntent.getActivity(
            context,
            notification.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
