/*
 * Shows a list of place categories and turns user input into PlaceCategoriesAction values passed
 * to emitAction. onCreate wires the toolbar back icon and the recycler. renderCommand applies each
 * PlaceCategoriesCommand to the views: navigation, the loading bar, error display and new list
 * items. The adapter is built lazily from the injected factory, so it must not be touched before
 * injection completes.
 */
package pl.evbevan.feature.places.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import pl.evbevan.R
import pl.evbevan.base.extension.getDimenPixel
import pl.evbevan.base.ui.list.base.DelegatesListAdapter
import pl.evbevan.base.ui.list.decoration.MultiSpacingDecoration
import pl.evbevan.base.ui.list.decoration.Orientation
import pl.evbevan.databinding.ActivityPlaceCategoriesBinding
import pl.evbevan.feature.places.category.adapter.PlaceCategoriesAdapterFactory
import pl.evbevan.feature.places.maplist.parent.PlacesActivity

@AndroidEntryPoint
class PlaceCategoriesActivity : Hilt_PlaceCategoriesActivity() {

    companion object {
        fun getNavIntent(context: Context): Intent {
            return Intent(context, PlaceCategoriesActivity::class.java)
        }
    }

    @Inject
    lateinit var placeCategoriesAdapterFactory: PlaceCategoriesAdapterFactory

    /**
     * This is created without locking on first access, so it must be read from a single thread.
     */
    override val binding: ActivityPlaceCategoriesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPlaceCategoriesBinding.inflate(layoutInflater)
    }
    override val viewModel: PlacesCategoriesViewModel by viewModels()

    /**
     * This is built on first use, after the factory has been injected. The callback wraps each
     * clicked card in OnCategoryClicked.
     */
    private val categoriesAdapter: DelegatesListAdapter by lazy {
        placeCategoriesAdapterFactory.create {
            emitAction(PlaceCategoriesAction.OnCategoryClicked(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // This must follow super.onCreate, which injects the factory that the lazy adapter needs.
        setupCategoriesRecycler()
    }

    override fun renderCommand(command: PlaceCategoriesCommand) {
        when (command) {
            is PlaceCategoriesCommand.NavigateBack -> finish()
            is PlaceCategoriesCommand.RenderError -> binding.apply {
                // Hiding the list leaves the error view as the only content, and nothing in this
                // class makes the list visible again.
                categoriesRecycler.isVisible = false
                errorView.show(command.viewMessage)
            }
            is PlaceCategoriesCommand.NavigateToPlaces -> {
                startActivity(PlacesActivity.getNavIntent(this, command.args))
            }
            is PlaceCategoriesCommand.ShowErrorSnackBar -> snackbarHelper.showError(command.message)
            is PlaceCategoriesCommand.SetLoading -> {
                binding.progressBar.isVisible = command.isLoading
            }
            is PlaceCategoriesCommand.SubmitCategories -> categoriesAdapter.submitList(
                command.items
            )
        }
    }

    private fun setupCategoriesRecycler() {
        binding.categoriesRecycler.apply {
            adapter = categoriesAdapter
            // Uses the same margin_12 spacing between items both vertically and horizontally.
            addItemDecoration(
                MultiSpacingDecoration(
                    verticalSpacing = getDimenPixel(R.dimen.margin_12),
                    horizontalSpacing = getDimenPixel(R.dimen.margin_12),
                    orientation = Orientation.VERTICAL
                )
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftIconClick {
            emitAction(PlaceCategoriesAction.OnToolbarBackClicked)
        }
    }
}
