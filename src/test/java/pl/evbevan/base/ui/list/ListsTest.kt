/*
 * Checks the list building blocks: delegate adapters that pick a row layout by item type, the
 * array adapter behind a popup, and the spacing and divider decorations. Each list is built by
 * list(), which sets 3 px left and 7 px right padding and shows the RecyclerView as the activity's
 * content. It then runs the main looper so rows are laid out. Spacing is read back from the layout
 * manager for each shown row. Dividers are recorded by Line, a drawable that stores the bounds it
 * is drawn with instead of painting.
 */
package pl.evbevan.base.ui.list

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.evbevan.R
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategoryDelegate
import pl.evbevan.base.ui.delegates.route.Route
import pl.evbevan.base.ui.delegates.route.RouteDelegate
import pl.evbevan.base.ui.list.base.BaseAdapterDelegate
import pl.evbevan.base.ui.list.base.BaseArrayAdapter
import pl.evbevan.base.ui.list.base.DelegateItem
import pl.evbevan.base.ui.list.base.DelegatesListAdapter
import pl.evbevan.base.ui.list.base.DelegatesPagingListAdapter
import pl.evbevan.base.ui.list.decoration.DividerData
import pl.evbevan.base.ui.list.decoration.DividerPosition
import pl.evbevan.base.ui.list.decoration.DrawableItemDecoration
import pl.evbevan.base.ui.list.decoration.EqualSpacingItemDecoration
import pl.evbevan.base.ui.list.decoration.MultiSpacingDecoration
import pl.evbevan.base.ui.list.decoration.Orientation
import pl.evbevan.base.ui.list.decoration.StartEndSpacingItemDecoration
import pl.evbevan.base.ui.list.decoration.drawDividerForAll
import pl.evbevan.base.ui.list.delegate.AdapterDelegate
import pl.evbevan.base.ui.list.delegate.TypeBoundAdapterDelegate

@RunWith(RobolectricTestRunner::class)
class ListsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * A binding around a bare TextView, so the test delegates need no layout file.
     */
    class TextBinding(val text: TextView) : ViewBinding {
        override fun getRoot() = text
    }

    /**
     * labels(count) uses each index as both the id and the text.
     */
    data class Label(override val id: Any?, val text: String) : DelegateItem

    /** 40 x 40 rows showing the label's text. */
    class LabelDelegate : TypeBoundAdapterDelegate<Label, TextBinding>(Label::class) {
        override fun inflateView(layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
            TextBinding(TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(40, 40) })

        override fun bind(item: Label, holder: BaseAdapterDelegate.BindingViewHolder<TextBinding>) {
            holder.binding.text.text = item.text
        }
    }

    /**
     * Rows are as wide as their text, so the widest text sets contentWidth.
     */
    class Labels(activity: AppCompatActivity) : BaseArrayAdapter<String, TextBinding>(activity) {
        override fun inflateView(layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
            TextBinding(TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 40) })

        override fun bind(item: String, holder: BindingViewHolder<TextBinding>) {
            holder.binding.text.text = item
        }
    }

    /**
     * Drawing into a bitmap the size of the list makes the decorations' onDraw run.
     */
    private fun RecyclerView.drawOnce() = draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)))

    /**
     * Runs the main looper in 10 ms steps at least once, then keeps going until millis of wall
     * time have passed. This gives asynchronous work time to post back.
     */
    private fun settle(millis: Long = 0) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    private fun list(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager, vararg decorations: RecyclerView.ItemDecoration) =
        RecyclerView(activity).apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
            decorations.forEach { addItemDecoration(it) }
            // The padding shows up in divider bounds: left edges start at 3 plus any edge padding,
            // and right edges stop 7 plus that padding short of the width.
            setPadding(3, 0, 7, 0)
            activity.setContentView(this)
            settle()
        }

    /**
     * Reads the TextView with id name in each shown row. A row without one gives the string
     * "null".
     */
    private fun texts(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name)?.text.toString() }

    private fun labels(count: Int) = DelegatesListAdapter(LabelDelegate()).apply { submitList(List(count) { Label(it, "$it") }) }

    /** left, top, right, bottom of each shown row's decoration. */
    private fun offsets(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.map { child ->
        with(list.layoutManager!!) {
            listOf(getLeftDecorationWidth(child), getTopDecorationHeight(child), getRightDecorationWidth(child), getBottomDecorationHeight(child))
        }
    }

    /**
     * Records its bounds on each draw. The intrinsic height of 4 is the divider thickness seen in
     * the expected rectangles.
     */
    private class Line : ColorDrawable(Color.BLACK) {
        val drawn = mutableListOf<Rect>()
        override fun getIntrinsicHeight() = 4
        override fun draw(canvas: Canvas) {
            drawn += Rect(bounds)
        }
    }

    /**
     * Two routes around a place category, so one delegate serves rows 0 and 2.
     */
    private val items = listOf(
        Route(1, "", "Old Town"),
        PlaceCategory(1, "Museums", "", Color.BLUE, isChecked = true),
        Route(2, "", "Green trail"),
    )

    @Test
    fun listAdaptersPickEachItemsDelegateByType() {
        val clicked = mutableListOf<Route>()
        val adapter = DelegatesListAdapter(RouteDelegate { clicked += it }, PlaceCategoryDelegate())
        adapter.submitList(items)
        val routes = list(adapter, LinearLayoutManager(activity))
        // An item's view type is its delegate's position in the adapter: RouteDelegate is 0 and
        // PlaceCategoryDelegate is 1.
        assertEquals(listOf(0, 1, 0), items.indices.map(adapter::getItemViewType))
        assertEquals(listOf("Old Town", "Museums", "Green trail"), texts(routes))
        // Clicking the third row passes its Route to the delegate's callback.
        routes.getChildAt(2).performClick()
        assertEquals(listOf(items[2]), clicked)

        // The paging adapter takes its delegates as an array, and its RouteDelegate has a null
        // click handler.
        val paging = DelegatesPagingListAdapter(arrayOf<AdapterDelegate<DelegateItem>>(RouteDelegate(null), PlaceCategoryDelegate()))
        val pagedList = list(paging, LinearLayoutManager(activity))
        paging.submitData(activity.lifecycle, PagingData.from(items))
        // submitData works asynchronously, so the test waits 500 ms of wall time before reading
        // the rows.
        settle(500)
        assertEquals(listOf("Old Town", "Museums", "Green trail"), texts(pagedList))
    }

    @Test
    fun arrayAdapterShowsTheSubmittedItemsInAPopupAsWideAsTheWidestRow() {
        val adapter = Labels(activity)
        adapter.submitList(listOf("Toruń", "Gdańsk and Gdynia"))
        val anchor = TextView(activity).also { activity.setContentView(it) }
        val popup = adapter.withPopup(ListPopupWindow(activity), anchor)
        popup.show()
        settle()

        val rows = popup.listView!!
        // The popup's width is the adapter's contentWidth, which equals the measured width of the
        // widest text.
        assertEquals(adapter.contentWidth, popup.width)
        val widest = TextView(activity).apply { text = "Gdańsk and Gdynia"; measure(0, 0) }
        assertEquals(widest.measuredWidth, adapter.contentWidth)
        assertEquals(listOf("Toruń", "Gdańsk and Gdynia"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text })
        // The list view's items are the submitted strings themselves.
        assertEquals("Gdańsk and Gdynia", rows.getItemAtPosition(1))
    }

    @Test
    fun spacingDecorationsPutTheirOffsetsWhereTheirParametersSay() {
        // The first argument is vertical spacing and the second horizontal. Each row gets 4 on
        // both sides and 8 on each side of every gap between rows. The first row gets the full 16
        // above it and the last row 16 below, so the middle row is 4, 8, 4, 8.
        val vertical = list(labels(3), LinearLayoutManager(activity), MultiSpacingDecoration(16, 4, Orientation.VERTICAL))
        assertEquals(listOf(listOf(4, 16, 4, 8), listOf(4, 8, 4, 8), listOf(4, 8, 4, 16)), offsets(vertical))

        // ignoreFirst and ignoreLast reduce the outer 16 above the first row and below the last
        // row to 0.
        val trimmed = list(labels(3), LinearLayoutManager(activity), MultiSpacingDecoration(16, 4, Orientation.VERTICAL, ignoreFirst = true, ignoreLast = true))
        assertEquals(listOf(listOf(4, 0, 4, 8), listOf(4, 8, 4, 8), listOf(4, 8, 4, 0)), offsets(trimmed))

        // Here the 4 goes above and below each item and the 16 is horizontal: 8 on each side of
        // every gap and 16 after the last item. ignoreFirst leaves 0 before the first item.
        val horizontal = list(labels(3), LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false), MultiSpacingDecoration(4, 16, Orientation.HORIZONTAL, ignoreFirst = true))
        assertEquals(listOf(listOf(0, 4, 8, 4), listOf(8, 4, 8, 4), listOf(8, 4, 16, 4)), offsets(horizontal))

        // With two spans, items 0 and 1 form the first row and get the 10 on top. Only item 4,
        // alone in the last row, gets the 20 below.
        val grid = list(labels(5), GridLayoutManager(activity, 2), StartEndSpacingItemDecoration(10, 20, Orientation.VERTICAL, spanCount = 2))
        assertEquals(listOf(10, 10, 0, 0, 0), offsets(grid).map { it[1] })
        assertEquals(listOf(0, 0, 0, 0, 20), offsets(grid).map { it[3] })

        // Columns get 12 at the outer edges and 12 between, split so that each column totals 16:
        // 12 + 4, 8 + 8, 4 + 12. Rows get 8 at the top and bottom edges and 8 between, split 4 and
        // 4.
        val equal = list(labels(5), GridLayoutManager(activity, 3), EqualSpacingItemDecoration(12, 8))
        assertEquals(
            listOf(listOf(12, 8, 4, 4), listOf(8, 8, 8, 4), listOf(4, 8, 12, 4), listOf(12, 4, 4, 8), listOf(8, 4, 8, 8)),
            offsets(equal)
        )
    }

    @Test
    fun drawableDecorationsDrawTheirDividersWhereTheirParametersSay() {
        val line = Line()
        val all = list(labels(3), LinearLayoutManager(activity), DrawableItemDecoration(line, edgePadding = 5))
        all.drawOnce()
        val right = all.width - 7 - 5
        // The left edge is 3 padding + 5 edge padding = 8. Each line is 4 px high: one at the very
        // top, then one ending at 40, 80 and 120 for the three 40 px rows.
        assertEquals(listOf(Rect(8, 0, right, 4), Rect(8, 36, right, 40), Rect(8, 76, right, 80), Rect(8, 116, right, 120)), line.drawn)

        line.drawn.clear()
        list(labels(3), LinearLayoutManager(activity), DrawableItemDecoration(line, 5, ignoreFirst = true, ignoreLast = true)).drawOnce()
        // With both ignore flags set, only the two lines between rows remain.
        assertEquals(listOf(Rect(8, 36, right, 40), Rect(8, 76, right, 80)), line.drawn)

        line.drawn.clear()
        val mixed = DelegatesListAdapter(LabelDelegate(), PlaceCategoryDelegate())
        val rows = listOf(Label(1, "a"), items[1], Label(2, "b"))
        mixed.submitList(rows)
        val underLabels = object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) =
                drawDividerForAll<Label>(DividerData(parent, c, line, rows), DividerPosition.BOTTOM, 1, 2, dividerMargin = 6)
        }
        val drawn = list(mixed, LinearLayoutManager(activity), underLabels)
        drawn.drawOnce()
        // Each line starts 6 below its row's bottom. The first row ends at 40, so its line starts
        // at 46. The last row's position depends on the category row's height, so it is read from
        // the laid-out child.
        val lastTop = drawn.getChildAt(2).bottom + 6
        assertEquals(listOf(Rect(4, 46, drawn.width - 9, 48), Rect(4, lastTop, drawn.width - 9, lastTop + 2)), line.drawn)
    }
}
