/*
 * Hosts the places filter screen. It wires up a toolbar, a select-all header and a category list,
 * and turns each user interaction into a PlacesFilterAction for the view model. Every action that
 * touches categories carries the adapter's current list. Commands coming back may replace that
 * list, sync the header checkbox, set the activity result for the caller or close the screen.
 */
package pl.evbevan.feature.places.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.extension.getDimenPixel
import pl.evbevan.base.ui.delegates.placecategory.PlaceCategory
import pl.evbevan.base.ui.list.decoration.MultiSpacingDecoration
import pl.evbevan.base.ui.list.decoration.Orientation
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.base.ui.navigation.result.setActivityResult
import pl.evbevan.databinding.ActivityPlacesFilterBinding
import pl.evbevan.feature.places.filter.adapter.PlacesFilterAdapterFactory
import pl.evbevan.feature.places.filter.model.PlacesFilterArgs

@AndroidEntryPoint
class PlacesFilterActivity : Hilt_PlacesFilterActivity() {

    @Inject
    lateinit var placesFilterAdapterFactory: PlacesFilterAdapterFactory

    /**
     * Lazy without locking, so it relies on being read only from the main thread.
     */
    override val binding: ActivityPlacesFilterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPlacesFilterBinding.inflate(layoutInflater)
    }
    override val viewModel: PlacesFilterViewModel by viewModels()

    override fun renderCommand(command: PlacesFilterCommand) {
        // Commands not matched here fall through to the else branch and are ignored.
        when (command) {
            PlacesFilterCommand.NavigateBack -> finish()
            is PlacesFilterCommand.SubmitCategories -> categoriesAdapter.submitList(command.items)
            is PlacesFilterCommand.UpdateCategoriesHeader -> binding.categoriesHeader.isChecked =
                command.allChecked

            is PlacesFilterCommand.SaveFiltersResult -> setActivityResult(command.result)
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupCategoriesRecycler()
        setupHeader()

        // Sent after the recycler and listeners are set up, so commands answering it find a ready
        // adapter and header.
        emitAction(PlacesFilterAction.OnScreenStarted)
    }

    /**
     * Lazy because the injected factory is only filled in during super.onCreate; an eager
     * initializer would run at construction and read the uninitialized lateinit property.
     */
    private val categoriesAdapter by lazy { placesFilterAdapterFactory.create(::onCategoryClicked) }

    private fun setupHeader() {
        binding.categoriesHeader.setOnSelectAllClickListener { isChecked ->
            emitAction(PlacesFilterAction.OnSelectAllClicked(isChecked, categoriesAdapter.currentList))
        }
    }

    private fun onCategoryClicked(category: PlaceCategory) {
        emitAction(PlacesFilterAction.OnCategoryClicked(category, categoriesAdapter.currentList))
    }


    private fun setupCategoriesRecycler() = with(binding.categoriesRecycler) {
        adapter = categoriesAdapter
        addItemDecoration(
            MultiSpacingDecoration(
                verticalSpacing = getDimenPixel(R.dimen.margin_9),
                horizontalSpacing = getDimenPixel(R.dimen.margin_9),
                orientation = Orientation.VERTICAL
            )
        )
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setOnLeftIconClick {
                emitAction(PlacesFilterAction.OnToolbarBackClicked)
            }
            setOnRightIconClick {
                emitAction(PlacesFilterAction.OnToolbarSaveClicked(categoriesAdapter.currentList))
            }
        }
    }

    companion object {
        /**
         * The args travel as a Parcelable extra under GENERIC_ARGS_KEY.
         */
        fun getNavIntent(context: Context, args: PlacesFilterArgs) = Intent(context, PlacesFilterActivity::class.java)
            .putExtra(GENERIC_ARGS_KEY, args)
    }
}
