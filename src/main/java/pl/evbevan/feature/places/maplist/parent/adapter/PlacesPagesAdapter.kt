/*
 * Supplies the places screen's two-page pager with its fragments: the map page at position 0 and
 * the list page at position 1. The list page is built from the args given to the constructor.
 */
package pl.evbevan.feature.places.maplist.parent.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import pl.evbevan.feature.places.maplist.list.PlaceListPageFragment
import pl.evbevan.feature.places.maplist.list.model.PlaceListPageArgs
import pl.evbevan.feature.places.maplist.map.PlacesMapPageFragment

class PlacesPagesAdapter(
    fragmentActivity: FragmentActivity,
    private val listPageArgs: PlaceListPageArgs
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = PAGE_COUNT

    /**
     * Each call returns a new fragment for the position. The pager only asks for positions below
     * getItemCount, so the throwing branch covers indexes outside 0 and 1.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        MAP_PAGE_INDEX -> PlacesMapPageFragment.newInstance()
        LIST_PAGE_INDEX -> PlaceListPageFragment.newInstance(listPageArgs)
        else -> throw IllegalStateException()
    }

    companion object {
        const val MAP_PAGE_INDEX = 0
        const val LIST_PAGE_INDEX = 1
        private const val PAGE_COUNT = 2
    }
}
