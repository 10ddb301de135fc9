/*
 * Builds a DelegatesListAdapter whose only delegate renders HomeButton items and passes each click
 * on one to the callback given to create.
 */
package pl.evbevan.feature.main.adapter

import javax.inject.Inject

import pl.evbevan.base.ui.delegates.homebutton.HomeButton
import pl.evbevan.base.ui.delegates.homebutton.HomeButtonDelegate
import pl.evbevan.base.ui.list.base.DelegatesListAdapter

class MenuAdapterFactory @Inject constructor() {

    fun create(onButtonClicked: (HomeButton) -> Unit): DelegatesListAdapter {
        return DelegatesListAdapter(
            HomeButtonDelegate(onButtonClicked)
        )
    }
}
