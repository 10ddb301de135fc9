/*
 * Lists the home menu entries, each pairing a drawable resource id for the icon with a string
 * resource id for the label. HomeButtonDelegate reads both values when it binds a button.
 */
package pl.evbevan.base.ui.delegates.homebutton

import pl.evbevan.R

enum class HomeDestination(val icon: Int, val label: Int) {
    Places(
        icon = R.drawable.ic_menu_places,
        label = R.string.places
    ),
    Categories(
        icon = R.drawable.ic_menu_categories,
        label = R.string.categories
    ),
    Routes(
        icon = R.drawable.ic_menu_routes,
        label = R.string.routes
    ),
    Quiz(
        icon = R.drawable.ic_menu_quiz,
        label = R.string.quiz
    ),
    Independent(
        icon = R.drawable.ic_menu_independent,
        label = R.string.about_independent_program
    ),
    AboutApp(
        icon = R.drawable.ic_menu_about_app,
        label = R.string.about_app
    ),
}
