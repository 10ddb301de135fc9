/*
 * Marks splash screen actions; the splash view model ignores every one.
 */
package pl.evbevan.feature.splash

import pl.evbevan.base.ui.components.interaction.ViewAction

interface SplashAction : ViewAction
