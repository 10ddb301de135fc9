/*
 * Shows the list of routes and turns commands from RoutesViewModel into view changes. Row clicks
 * go through the adapter callback as RoutesAction.OnRouteClicked to the view model. The view model
 * answers with commands that renderCommand applies: the loading flag, the list, the error views, a
 * snackbar or navigation to route details. The adapter is built lazily from the injected factory,
 * so it exists only once Hilt has injected fields in super.onCreate and setupRecycler first reads
 * it.
 */
package pl.evbevan.feature.routes.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.extension.getDimenPixel
import pl.evbevan.base.ui.list.base.DelegatesListAdapter
import pl.evbevan.base.ui.list.decoration.MultiSpacingDecoration
import pl.evbevan.base.ui.list.decoration.Orientation
import pl.evbevan.base.ui.view.errorview.ErrorViewIcon
import pl.evbevan.databinding.ActivityRoutesBinding
import pl.evbevan.feature.routes.details.parent.RouteDetailsActivity
import pl.evbevan.feature.routes.list.adapter.RoutesAdapterFactory
import pl.evbevan.feature.routes.list.interaction.RoutesAction
import pl.evbevan.feature.routes.list.interaction.RoutesCommand

@AndroidEntryPoint
class RoutesActivity : Hilt_RoutesActivity() {

    /**
     * Unsynchronized lazy, so it relies on being first read from a single thread; the same
     * inflated instance is reused afterwards.
     */
    override val binding: ActivityRoutesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRoutesBinding.inflate(layoutInflater)
    }

    override val viewModel by viewModels<RoutesViewModel>()

    @Inject
    lateinit var routesAdapterFactory: RoutesAdapterFactory

    /**
     * Each row click is wrapped as an OnRouteClicked action rather than handled here, so the view
     * model decides what navigation follows.
     */
    private val routesAdapter: DelegatesListAdapter by lazy {
        routesAdapterFactory.create { route ->
            emitAction(RoutesAction.OnRouteClicked(route))
        }
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setupToolbar()
        setupRecycler()
    }

    override fun renderCommand(command: RoutesCommand) {
        when (command) {
            is RoutesCommand.SetLoading -> binding.progressBar.visibility = if (command.isLoading) View.VISIBLE else View.GONE
            is RoutesCommand.SubmitList -> with(binding) {
                // Showing the list also hides any earlier error view, because both error branches
                // leave the recycler hidden.
                routesRecycler.visibility = View.VISIBLE
                errorView.visibility = View.GONE
                routesAdapter.submitList(command.items)
            }
            is RoutesCommand.RenderError -> with(binding) {
                routesRecycler.visibility = View.GONE
                errorView.show(command.viewMessage)
            }
            is RoutesCommand.RenderEmptyListError -> with(binding) {
                routesRecycler.visibility = View.GONE
                errorView.show(command.message, ErrorViewIcon.NO_DATA)
            }
            is RoutesCommand.ShowErrorSnackBar -> snackbarHelper.showError(command.message)
            is RoutesCommand.NavigateToRouteDetails -> startActivity(RouteDetailsActivity.getNavIntent(this, command.args))
        }
    }

    private fun setupRecycler() = with(binding.routesRecycler) {
        // Both spacings read the same dimension, so rows get equal vertical and horizontal gaps.
        val verticalSpacePixels: Int = getDimenPixel(R.dimen.margin_9)
        val horizontalSpacePixels: Int = getDimenPixel(R.dimen.margin_9)
        adapter = routesAdapter
        addItemDecoration(MultiSpacingDecoration(verticalSpacePixels, horizontalSpacePixels, Orientation.VERTICAL))
    }

    private fun setupToolbar() = with(binding) {
        toolbar.setOnLeftIconClick { finish() }
    }

    companion object {

        fun getNavIntent(context: Context): Intent = Intent(context, RoutesActivity::class.java)
    }
}
