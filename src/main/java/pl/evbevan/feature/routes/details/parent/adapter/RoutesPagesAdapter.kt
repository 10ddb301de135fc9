/*
 * Supplies the three pages of a route details pager: a description page, a places list page and a
 * map page, each built from arguments given to the constructor. FragmentStateAdapter asks
 * getItemCount for the page count and createFragment for each position. The public index constants
 * tie each position to its page, so other code can refer to a page by name.
 */
package pl.evbevan.feature.routes.details.parent.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import pl.evbevan.feature.places.maplist.list.PlaceListPageFragment
import pl.evbevan.feature.places.maplist.list.model.PlaceListPageArgs
import pl.evbevan.feature.routes.details.description.RouteDetailsDescriptionPageFragment
import pl.evbevan.feature.routes.details.description.model.RouteDetailsDescriptionPageArgs
import pl.evbevan.feature.routes.details.map.RouteDetailsMapPageFragment
import pl.evbevan.feature.routes.details.map.model.RouteDetailsMapPageArgs

class RoutesPagesAdapter(
    fragmentActivity: FragmentActivity,
    private val descriptionArgs: RouteDetailsDescriptionPageArgs,
    private val listArgs: PlaceListPageArgs,
    private val mapArgs: RouteDetailsMapPageArgs
) : FragmentStateAdapter(fragmentActivity) {

    companion object {
        /**
         * This count must match the three index constants and the when branches, so valid
         * positions are 0, 1 and 2.
         */
        private const val PAGE_COUNT = 3
        const val DESCRIPTION_PAGE_INDEX = 0
        const val PLACES_LIST_PAGE_INDEX = 1
        const val MAP_PAGE_INDEX = 2
    }

    override fun getItemCount(): Int = PAGE_COUNT

    /**
     * Each call builds a new fragment from the same stored arguments. Any position other than 0, 1
     * or 2 reaches the else branch and throws IllegalStateException.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            DESCRIPTION_PAGE_INDEX -> {
                RouteDetailsDescriptionPageFragment.newInstance(descriptionArgs)
            }
            PLACES_LIST_PAGE_INDEX -> {
                PlaceListPageFragment.newInstance(listArgs)
            }
            MAP_PAGE_INDEX -> {
                RouteDetailsMapPageFragment.newInstance(mapArgs)
            }
            else -> throw IllegalStateException()
        }

}
