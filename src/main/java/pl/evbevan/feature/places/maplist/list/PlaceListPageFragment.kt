/*
 * Shows one page of a places list and acts on what its view model tells it to do. When the view is
 * created it attaches the adapter and spacing to the recycler, starts sizing the top spacer, and
 * then sends OnScreenStarted with the page args. The view model answers with commands that
 * renderCommand carries out: show the list, show the empty-data error, open place details, or
 * finish the activity. Clicks on adapter items go back to the view model as OnPlaceClicked
 * actions.
 */
package pl.evbevan.feature.places.maplist.list

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.extension.getDimenPixel
import pl.evbevan.base.ui.list.decoration.MultiSpacingDecoration
import pl.evbevan.base.ui.list.decoration.Orientation
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.base.ui.view.errorview.ErrorViewIcon
import pl.evbevan.base.utils.ActivityViewSizeObserver
import pl.evbevan.databinding.FragmentPlacesListBinding
import pl.evbevan.feature.places.details.PlaceDetailsActivity
import pl.evbevan.feature.places.maplist.list.adapter.PlacesAdapterFactory
import pl.evbevan.feature.places.maplist.list.model.PlaceListPageArgs

@AndroidEntryPoint
class PlaceListPageFragment : Hilt_PlaceListPageFragment() {

    companion object {
        /**
         * Puts the args under GENERIC_ARGS_KEY, which is the same key the lazy args property reads
         * back, so a page needs to be created here to find its args.
         */
        fun newInstance(args: PlaceListPageArgs): PlaceListPageFragment =
            PlaceListPageFragment().apply {
                arguments = bundleOf(GENERIC_ARGS_KEY to args)
            }
    }

    @Inject
    lateinit var activityViewSizeObserver: ActivityViewSizeObserver

    @Inject
    lateinit var placesAdapterFactory: PlacesAdapterFactory

    override val binding: FragmentPlacesListBinding by viewBinding(FragmentPlacesListBinding::inflate)
    override val viewModel: PlaceListPageViewModel by viewModels()
    /**
     * The two list-rendering branches each set the recycler's visibility, so only the list or the
     * error view is meant to show at a time.
     */
    override fun renderCommand(command: PlaceListPageCommand) {
        when (command) {
            is PlaceListPageCommand.SubmitList -> {
                binding.placesRecycler.isVisible = true
                binding.errorView.isVisible = false
                placesAdapter.submitList(command.list)
            }
            is PlaceListPageCommand.RenderEmptyListError -> {
                binding.placesRecycler.isVisible = false
                binding.errorView.show(command.message, ErrorViewIcon.NO_DATA)
            }
            is PlaceListPageCommand.NavigateToPlaceDetails -> {
                startActivity(PlaceDetailsActivity.getNavIntent(requireContext(), command.args))
            }
            // The view model sends this when the places storage holds null rather than a list.
            PlaceListPageCommand.FinishActivity -> requireActivity().finish()
        }
    }

    /**
     * Built lazily on first use, so the injected factory is already set by then; each item click
     * becomes an OnPlaceClicked action carrying the clicked place.
     */
    private val placesAdapter by lazy {
        placesAdapterFactory.create {
            emitAction(PlaceListPageAction.OnPlaceClicked(it))
        }
    }

    /**
     * The !! throws if the fragment has no parcelable under GENERIC_ARGS_KEY.
     */
    private val args by lazy { requireArguments().getParcelable<PlaceListPageArgs>(GENERIC_ARGS_KEY)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setTopMargin()
        // This comes after the recycler setup, so the adapter is already attached to the recycler
        // when the view model answers with a command.
        emitAction(PlaceListPageAction.OnScreenStarted(args))
    }

    // Keeps the top spacer as tall as the page buttons overlay.
    private fun setTopMargin() {
        // The subscription is held in compositeDisposable, and each new overlay height replaces
        // the spacer's height.
        compositeDisposable += activityViewSizeObserver.pagesButtonsHeightChanges.subscribeBy(
            onNext = { size ->
                binding.topSpaceView.updateLayoutParams<ConstraintLayout.LayoutParams> { height = size.height }
            }
        )
    }

    private fun setupRecyclerView() {
        placesAdapter.let { adapter ->
            with(binding.placesRecycler) {
                this.adapter = adapter
                addItemDecoration(
                    MultiSpacingDecoration(
                        getDimenPixel(R.dimen.margin_9),
                        getDimenPixel(R.dimen.margin_9),
                        Orientation.VERTICAL,
                        true
                    )
                )
            }
        }
    }
}
