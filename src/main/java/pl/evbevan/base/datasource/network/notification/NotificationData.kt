package pl.evbevan.base.datasource.network.notification

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Data holder for a notification.
 */
@Parcelize
data class NotificationData(
    val title: String,
    val content: String
) : Parcelable
