/*
 * Maps a push type string to a notification type and its channel.
 */
package pl.evbevan.feature.notifications.push.model

import pl.evbevan.feature.notifications.channel.AppNotificationChannel

enum class FirebaseNotificationType(
    val apiName: String,
    val channel: AppNotificationChannel,
) {
    GENERAL(
        apiName = "GENERAL",
        channel = AppNotificationChannel.INFO
    );

    companion object {
        fun fromApiName(name: String?): FirebaseNotificationType {
            // Matching is exact and case-sensitive, and null or unknown names fall back to
            // GENERAL, so "general" also yields GENERAL.
            return values().firstOrNull { it.apiName == name } ?: GENERAL
        }
    }

}
