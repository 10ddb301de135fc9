/*
 * Shows a route's image, name and description as a page, and keeps its top spacer height in step
 * with a size observed elsewhere in the activity. On view creation it subscribes to height
 * changes, then sends the start action. The ViewModel answers with a PopulateUi command, which
 * renderCommand turns into bound views. Arguments go into the fragment bundle under
 * GENERIC_ARGS_KEY, which is where the ViewModel's SavedStateHandle finds them.
 */
package pl.evbevan.feature.routes.details.description

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import pl.evbevan.base.datasource.model.route.ui.RouteDescription
import pl.evbevan.base.extension.loadRoundedImage
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.base.utils.ActivityViewSizeObserver
import pl.evbevan.databinding.FragmentRouteDetailsDescriptionBinding
import pl.evbevan.feature.routes.details.description.interaction.RouteDescriptionPageAction
import pl.evbevan.feature.routes.details.description.interaction.RouteDescriptionPageCommand
import pl.evbevan.feature.routes.details.description.model.RouteDetailsDescriptionPageArgs

@AndroidEntryPoint
class RouteDetailsDescriptionPageFragment : Hilt_RouteDetailsDescriptionPageFragment() {

    @Inject
    lateinit var activityViewSizeObserver: ActivityViewSizeObserver

    override val binding: FragmentRouteDetailsDescriptionBinding by viewBinding(FragmentRouteDetailsDescriptionBinding::inflate)

    override val viewModel: RouteDescriptionPageViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription is set up before the start action, so the spacer follows every height
        // emitted from here on.
        setTopSpaceViewHeight()
        emitAction(RouteDescriptionPageAction.OnScreenStarted)
    }

    override fun renderCommand(command: RouteDescriptionPageCommand) {
        when (command) {
            is RouteDescriptionPageCommand.PopulateUi -> populateUi(command.data)
        }
    }

    private fun populateUi(data: RouteDescription) = with(binding) {
        image.loadRoundedImage(data.imageUrl)
        name.text = data.name
        contentWebView.setContent(data.description)
    }

    // Keeps the top spacer as tall as the pages buttons area.
    private fun setTopSpaceViewHeight() {
        // Each emitted size replaces the spacer's layout height, and the subscription is kept in
        // compositeDisposable.
        compositeDisposable += activityViewSizeObserver.pagesButtonsHeightChanges.subscribeBy(
            onNext = { heightSize ->
                binding.topSpaceView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = heightSize.height
                }
            }
        )
    }

    companion object {

        /**
         * Create the page through this method rather than the bare constructor, so the args reach
         * the ViewModel through the arguments bundle. A fragment created without them makes the
         * ViewModel throw when the start action arrives.
         */
        fun newInstance(args: RouteDetailsDescriptionPageArgs): RouteDetailsDescriptionPageFragment {
            return RouteDetailsDescriptionPageFragment().apply {
                arguments = bundleOf(GENERIC_ARGS_KEY to args)
            }
        }
    }
}
