/*
 * Declares each notification channel the app registers, with string resource ids for its id and
 * visible name, plus an importance and a priority value.
 */
package pl.evbevan.feature.notifications.channel

import android.app.NotificationManager
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import pl.evbevan.R

enum class AppNotificationChannel(
    @StringRes val id: Int,
    @StringRes val channelName: Int,
    val importance: Int,
    val priority: Int,
) {
    INFO(
        id = R.string.notification_channel_id,
        channelName = R.string.notification_channel_name,
        importance = NotificationManager.IMPORTANCE_DEFAULT,
        priority = NotificationCompat.PRIORITY_DEFAULT,
    )
}
