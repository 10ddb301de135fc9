/*
 * Shows a single content page whose data comes from ContentViewModel. On creation it wires the
 * toolbar and emits OnScreenStarted, and the view model answers with commands. renderCommand turns
 * each command into view changes: it switches between the web view and the error view, toggles
 * loading, shows a snackbar or finishes. getNavIntent puts the arguments into the intent, and the
 * view model reads them from there.
 */
package pl.evbevan.feature.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.evbevan.base.datasource.model.content.Content
import pl.evbevan.base.extension.loadImage
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.databinding.ActivityContentBinding
import pl.evbevan.feature.content.interaction.ContentAction
import pl.evbevan.feature.content.interaction.ContentCommand
import pl.evbevan.feature.content.model.ContentArgs

@AndroidEntryPoint
class ContentActivity : Hilt_ContentActivity() {

    /**
     * Built on first access without synchronization.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityContentBinding.inflate(layoutInflater) }

    override val viewModel by viewModels<ContentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // Every onCreate emits this, so the content is fetched again each time the activity is
        // created.
        emitAction(ContentAction.OnScreenStarted)
    }

    override fun renderCommand(command: ContentCommand) {
        when (command) {
            is ContentCommand.SetLoading -> binding.webView.isLoading = command.loading
            is ContentCommand.RenderPage -> {
                // The error view is hidden before the page is shown, so a retry that succeeds
                // clears an earlier RenderError.
                binding.errorView.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                renderContent(command.model)
            }
            is ContentCommand.RenderError -> {
                binding.webView.visibility = View.GONE
                binding.errorView.show(command.message)
            }
            is ContentCommand.ShowErrorSnackBar -> snackbarHelper.showError(command.message)
            ContentCommand.NavigateUp -> finish()
        }
    }

    private fun renderContent(model: Content) {
        binding.toolbar.setTitle(model.name)
        binding.webView.setContent(model.content)
        // The header image is shown only when the model has one; otherwise it is hidden, so a
        // stale image is not left visible.
        model.image
            ?.let {
                binding.image.loadImage(it)
                binding.image.visibility = View.VISIBLE
            }
            ?: run { binding.image.visibility = View.GONE }
    }

    private fun setupToolbar() = with(binding.toolbar) {
        setOnLeftIconClick { emitAction(ContentAction.OnToolbarNavigateUpClicked) }
    }

    companion object {
        /**
         * Puts the arguments under GENERIC_ARGS_KEY, the key that ContentViewModel reads from its
         * SavedStateHandle; a missing entry makes that read throw.
         */
        fun getNavIntent(context: Context, args: ContentArgs): Intent = Intent(context, ContentActivity::class.java)
            .putExtra(GENERIC_ARGS_KEY, args)
    }
}
