/*
 * List item pairing an integer id with one HomeDestination to display.
 */
package pl.evbevan.base.ui.delegates.homebutton

import pl.evbevan.base.ui.list.base.DelegateItem

data class HomeButton(
    override val id: Int,
    val destination: HomeDestination
) : DelegateItem
