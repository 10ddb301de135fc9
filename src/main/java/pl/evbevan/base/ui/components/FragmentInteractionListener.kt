/*
 * Back-press hook for fragments: returning false stops BaseActivity's default back handling.
 */
package pl.evbevan.base.ui.components

@Suppress("unused")
interface FragmentInteractionListener {
    fun backPressed(): Boolean
}
