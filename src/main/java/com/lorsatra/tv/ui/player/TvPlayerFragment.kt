/*
 * Hosts the TV player screen as a Compose view and connects it to a fragment-scoped
 * TvPlayerViewModel. On view creation it starts the view model from the activity intent and
 * observes the playable-error and other-episode LiveData. It also registers a back-press callback
 * and auto-plays the next episode when playback ends. Results from other activities are routed
 * back into the same view model: fetching another episode, finishing, playing a preview, or
 * re-initialising. The view model is the state that every callback shares.
 */
package com.lorsatra.tv.ui.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.player2.ExoPlayerWrapper
import app.resources7.PlayBroadcaster as PlayStatusBroadcastManager
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import device.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.time.isSeries
import app.ui.menu.PurchaseButtonActions as TvPlayerAlertNavigator
import app.ui.menu.EpisodeClickActions as TvPlayerNavigator
import tvplayer.BackPressFinishCallback
import tvplayer.BaseHiltFragment
import tvplayer.TvPlayerContent
import tvplayer.TvPlayerEventHandler
import tvplayer.KeepScreenOnCoroutine

@AndroidEntryPoint
class TvPlayerFragment : BaseHiltFragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes until the
     * fragment is removed.
     */
    val viewModel by viewModels<TvPlayerViewModel>()

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var tvPlayerNavigator: TvPlayerNavigator

    @Inject
    lateinit var tvPlayerAlertNavigator: TvPlayerAlertNavigator

    @Inject
    lateinit var exoPlayerWrapper: ExoPlayerWrapper

    @Inject
    lateinit var playStatusBroadcastManager: PlayStatusBroadcastManager

    // Read by TvPlayerContent (recommended video referrer).
    internal val currentVideoContentCode: String
        get() = getCurrentVideoContentCode()

    // Series use the season code, everything else the content id
    private fun getCurrentVideoContentCode(): String {
        // Reads the current value only, so before a video loads this returns an empty string.
        val video = viewModel.video.value
        // A series with a null seasonId yields "" rather than falling back to the content id.
        return if (video != null && video.isSeries) {
            video.content.seasonId ?: ""
        } else {
            video?.content?.id ?: ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing extras become empty strings and are still passed on, so fetchOtherEpisode must
        // handle "".
        if (requestCode == 1000 && resultCode == 1001) {
            val episodeContentCode = data?.getStringExtra("season_episode_content_code") ?: ""
            val seasonCode = data?.getStringExtra("seasonCode") ?: ""
            viewModel.fetchOtherEpisode(episodeContentCode, seasonCode)
        } else if(requestCode == 1002) {
            when(resultCode) {
                // Result 22 closes the whole host activity. Result 23 plays the preview only when
                // isPreViewable is true. Any other result is ignored.
                22 -> requireActivity().finish()
                23 -> if(viewModel.isPreViewable) viewModel.playPreview()
            }
        } else if(requestCode == 2002) {
            if(resultCode == Activity.RESULT_OK) {
                // Repeats the same initialisation done in onViewCreated, reusing the original
                // activity intent rather than the result data.
                viewModel.init(requireActivity().intent)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle instead of to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TvPlayerContent(this@TvPlayerFragment).Content() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is recreated, for example on return from the back stack, not
        // only on first creation.
        viewModel.init(requireActivity().intent)
        // Purchase states show the Draverix billing info on Draverix devices (TvPlayerEventHandler
        // kind 0); TvPlayerContent shows the alert for the other states.
        viewModel.playableErrorState.observe(viewLifecycleOwner, TvPlayerEventHandler(this, 0))

        // Bound to viewLifecycleOwner, so the callback is removed automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressFinishCallback(this))

        // The other episode's bundle is played through the episode navigator (TvPlayerEventHandler kind 1).
        viewModel.playOtherEpisode.observe(viewLifecycleOwner, TvPlayerEventHandler(this, 1))

        // These collectors run in the view's lifecycle scope, so they are cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            launch {
                // collectLatest cancels unfinished handling when a new value arrives. The next
                // episode starts only when the value is true and one is available.
                viewModel.isEnded.collectLatest { if(it && viewModel.isAvailableNextEpisode()) viewModel.playNextEpisode() }
            }

            // The screen stays on while the player is shown (KeepScreenOnCoroutine).
            @Suppress("UNCHECKED_CAST")
            launch(block = KeepScreenOnCoroutine(this@TvPlayerFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }

}
