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
        val args = MainArgs(notification = notification)
        val intent = MainActivity.getNavIntent(
            context,
            args
        )
        return PendingIntent.getActivity(
            context,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * All notifications share this code, so FLAG_UPDATE_CURRENT replaces the extras of an existing
     * matching PendingIntent with the newest notification data.
     */
    private const val REQUEST_CODE = 0
}
