/*
 * Each subscribe or unsubscribe call touches two FCM topics: one named by the current language
 * code and one fixed topic that every subscriber shares.
 */
package pl.evbevan.feature.notifications

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject

import pl.evbevan.base.language.LanguageProvider

/**
 * Handles Android FCM user notifications topic subscriptions.
 */
class NotificationSubscriber @Inject constructor(
    private val firebaseMessaging: FirebaseMessaging,
    private val languageProvider: LanguageProvider
) {

    fun subscribe() : Task<Void> {
        // Only the fixed topic's Task is returned, so callers observe just that result and not the
        // language-topic call.
        firebaseMessaging.subscribeToTopic(languageProvider.getLanguageCode())
        return firebaseMessaging.subscribeToTopic(NOTIFICATION_ALL_TOPIC)
    }

    fun unsubscribe() : Task<Void> {
        firebaseMessaging.unsubscribeFromTopic(languageProvider.getLanguageCode())
        return firebaseMessaging.unsubscribeFromTopic(NOTIFICATION_ALL_TOPIC)
    }

    companion object {
        private const val NOTIFICATION_ALL_TOPIC = "android"
    }
}
