/*
 * Keys read from push data payloads, plus a topic name.
 */
package pl.evbevan.feature.notifications.push

object FirebaseConstants {
    const val PUSH_TYPE = "type"
    const val PUSH_BODY = "body"

    const val TOPIC_ANDROID = "android"
}
