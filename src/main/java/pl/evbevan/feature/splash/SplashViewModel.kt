/*
 * Waits a fixed delay after it is created, then emits one command to navigate to the main screen.
 */
package pl.evbevan.feature.splash

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel

@HiltViewModel
class SplashViewModel @Inject constructor(
) : InteractionViewModel<SplashCommand, SplashAction>() {

    init {
        // The timer starts at construction, so the 1500 ms count from when the view model is
        // created; the subscription is added to compositeDisposable.
        compositeDisposable += Completable
            .timer(SPLASH_DURATION_MILLIS, TimeUnit.MILLISECONDS)
            .subscribe { emitCommands(SplashCommand.NavigateToMain) }
    }

    override fun mapAction(action: SplashAction) = Unit

    companion object {
        private const val SPLASH_DURATION_MILLIS = 1500L
    }
}
