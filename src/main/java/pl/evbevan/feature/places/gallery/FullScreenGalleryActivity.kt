/*
 * Shows gallery images full screen in a view pager, driven by commands from its view model. The
 * activity only forwards events as actions. The view model answers OnScreenStarted with
 * SubmitImages then MoveToIndex, and the toolbar click with NavigateUp. renderCommand turns these
 * into adapter updates, pager moves and finish.
 */
package pl.evbevan.feature.places.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.databinding.ActivityFullScreenGalleryBinding
import pl.evbevan.feature.places.gallery.adapter.FullScreenGalleryAdapter
import pl.evbevan.feature.places.gallery.model.FullScreenGalleryArgs

@AndroidEntryPoint
class FullScreenGalleryActivity : Hilt_FullScreenGalleryActivity() {

    companion object {

        /**
         * Args go under GENERIC_ARGS_KEY, the key the view model reads from its SavedStateHandle,
         * so both sides must use the same key.
         */
        fun getNavIntent(context: Context, args: FullScreenGalleryArgs): Intent {
            return Intent(context, FullScreenGalleryActivity::class.java)
                .putExtra(GENERIC_ARGS_KEY, args)
        }
    }

    @Inject
    lateinit var fullScreenGalleryAdapter: FullScreenGalleryAdapter

    override val binding: ActivityFullScreenGalleryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFullScreenGalleryBinding.inflate(layoutInflater)
    }

    override val viewModel: FullScreenGalleryViewModel by viewModels()

    private val imagesAdapter by lazy { fullScreenGalleryAdapter.create() }

    override fun renderCommand(command: GalleryFullScreenCommand) {
        when (command) {
            GalleryFullScreenCommand.NavigateUp -> 
                finish()
            is GalleryFullScreenCommand.SubmitImages -> 
                imagesAdapter.submitList(command.items)
            is GalleryFullScreenCommand.MoveToIndex -> {
                binding.viewPager.apply {
                    // Posted so the jump runs after the current work, once the pager has seen the
                    // list submitted just before; false skips the smooth scroll.
                    post { setCurrentItem(command.index, false) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupViewPager()
        // Sent only after the adapter is attached, so the submitted images have a pager to land
        // in.
        emitAction(GalleryFullScreenAction.OnScreenStarted)
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = imagesAdapter
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftIconClick {
            emitAction(GalleryFullScreenAction.OnToolbarLeftIconClicked)
        }
    }
}
