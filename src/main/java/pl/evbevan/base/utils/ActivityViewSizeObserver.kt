package pl.evbevan.base.utils

import android.util.Size
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Shares the size of the activity's page buttons with its pages, so they can leave room for the
 * buttons that overlay them. One instance serves an activity and its fragments.
 */
@ActivityScoped
class ActivityViewSizeObserver @Inject constructor() {

    private val pagesButtonsSize = BehaviorSubject.create<Size>()

    /**
     * The buttons' size with their vertical margins in the height; emits the last size at once to
     * a new subscriber, then each change.
     */
    val pagesButtonsHeightChanges: Observable<Size> = pagesButtonsSize.distinctUntilChanged()

    fun init(pagesButtons: View) {
        pagesButtons.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> emitSize(view) }
        if (pagesButtons.isLaidOut) emitSize(pagesButtons)
    }

    private fun emitSize(view: View) {
        val margins = view.layoutParams as? ViewGroup.MarginLayoutParams
        val height = view.height + (margins?.topMargin ?: 0) + (margins?.bottomMargin ?: 0)
        pagesButtonsSize.onNext(Size(view.width, height))
    }
}
