package com.lorsatra.tv.ui.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.player2.ExoPlayerWrapper
import app.resources7.PlayBroadcaster as PlayStatusBroadcastManager
import com.lorsatra.tv.ui.player.viewmodel.PlayableErrorState
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import device.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.time.isSeries
import app.ui.menu.PurchaseButtonActions as TvPlayerAlertNavigator
import app.ui.menu.EpisodeClickActions as TvPlayerNavigator
import snackbar.SnackBarOption
import snackbar.SnackBarType
import snackbar.composeSnackBar
import tvplayer.BaseHiltFragment
import tvplayer.TvPlayerContent
import tvplayer.TvPlayerEventHandler

@AndroidEntryPoint
class TvPlayerFragment : BaseHiltFragment() {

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
        val video = viewModel.video.value
        return if (video != null && video.isSeries) {
            video.content.seasonId ?: ""
        } else {
            // Returns an empty string when there is no video or the id is null.
            video?.content?.id ?: ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes 1001, 22 and 23 must match what the launched screens return; any other code
        // for a known request is ignored.
        if (requestCode == 1000 && resultCode == 1001) {
            val episodeContentCode = data?.getStringExtra("season_episode_content_code") ?: ""
            val seasonCode = data?.getStringExtra("seasonCode") ?: ""
            viewModel.fetchOtherEpisode(episodeContentCode, seasonCode)
        } else if(requestCode == 1002) {
            when(resultCode) {
                22 -> requireActivity().finish()
                23 -> if(viewModel.isPreViewable) viewModel.playPreview()
            }
        } else if(requestCode == 2002) {
            if(resultCode == Activity.RESULT_OK) {
                // Re-reads the activity's original intent, reinitialising playback from scratch
                // after an OK result.
                viewModel.init(requireActivity().intent)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree lifecycle, matching the fragment's view
            // lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TvPlayerContent(this@TvPlayerFragment).Content() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(requireActivity().intent)
        viewModel.playableErrorState.observe(viewLifecycleOwner) {
            when (it) {
                PlayableErrorState.NO_PERMISSION -> {
                    // The snackbar is launched in lifecycleScope and the activity finishes right
                    // after, so the message may not stay visible once the activity is gone.
                    val snackBar = composeSnackBar(coroutineScope = lifecycleScope, SnackBarOption( SnackBarType.ERROR, "재생시간을 다 사용하여, 다음 에피소드를 재생할 수 없습니다." ))
                    snackBar.show()
                    requireActivity().finish()
                }
                PlayableErrorState.ERROR -> {
                    val snackBar = composeSnackBar(coroutineScope = lifecycleScope, SnackBarOption( SnackBarType.ERROR, "서비스 내부 오류입니다. 다시 시도해주세요." ))
                    snackBar.show()
                    requireActivity().finish()
                }
                PlayableErrorState.PLAYABLE -> {
                    // nothing
                }
            }
        }

        // Registered with the view lifecycle owner, so back handling is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Seeks to the head before finishing, so leaving with back does not end on the
                // current position.
                viewModel.seekHead()
                requireActivity().finish()
            }
        })

        // The other episode's bundle is played through the episode navigator (TvPlayerEventHandler kind 1).
        viewModel.playOtherEpisode.observe(viewLifecycleOwner, TvPlayerEventHandler(this, 1))

        // These collectors run in the fragment's lifecycle scope, not the view's, so they outlive
        // a destroyed view until the fragment itself is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            launch {
                // Auto-advance happens only when playback has ended and a next episode is
                // available; a false value does nothing.
                viewModel.isEnded.collectLatest { if(it && viewModel.isAvailableNextEpisode()) viewModel.playNextEpisode() }
            }

            launch {
                viewModel.preJumpRight.collectLatest { if(it) viewModel.onPreNextEpisodeJump() else viewModel.onPreNextEpisodeJumpCanceled() }
            }

            launch {
                // Keep-screen-on stays set unless both a duration and a current position are
                // present and equal, so a null value or a missing position counts as still
                // playing; e.g. (5400, 5400) clears the flag, (5400, 3000) sets it.
                viewModel.duration.collectLatest { preNextEpisodeJump ->
                    val isPlaying = preNextEpisodeJump?.let { (duration, current) ->
                        (current?.let { duration != it }) ?: true
                    } ?: true

                    if(isPlaying) requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    else requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        }
    }

}
