/*
 * Turns the notification switch into FCM topic subscriptions and stored preferences, and reports
 * every change as a SetNotificationsSwitchState command. enable and disable share one private
 * update step that also records that a choice was made. enableNotificationsOnFirstLaunch checks
 * that record, so it subscribes only while neither enable nor disable has ever run.
 */
package pl.evbevan.feature.main.interactor

import javax.inject.Inject

import pl.evbevan.base.datasource.preferences.AppPreferences
import pl.evbevan.base.ui.components.interactor.BaseInteractor
import pl.evbevan.feature.main.MainCommand
import pl.evbevan.feature.notifications.NotificationSubscriber

class NotificationInteractor @Inject constructor(
    private val notificationSubscriber: NotificationSubscriber,
    private val appPreferences: AppPreferences
) : BaseInteractor<MainCommand>() {

    fun getAreNotificationEnabled(): Boolean {
        return appPreferences.areNotificationEnabled
    }

    fun enableNotificationsOnFirstLaunch() {
        // Returns early once any enable or disable has set this flag, so a later launch never
        // overrides an earlier choice to turn notifications off.
        if (appPreferences.areNotificationEnabledInitially) return
        enable()
    }

    fun enable() {
        notificationSubscriber.subscribe()
        updateNotificationState(isEnabled = true)
    }

    fun disable() {
        notificationSubscriber.unsubscribe()
        updateNotificationState(isEnabled = false)
    }

    /**
     * Updates notification state data in preferences and sends command with new value.
     */
    private fun updateNotificationState(isEnabled: Boolean) {
        appPreferences.areNotificationEnabledInitially = true
        appPreferences.areNotificationEnabled = isEnabled
        emitCommands(MainCommand.SetNotificationsSwitchState(isEnabled))
    }
}
