/*
 * Shows main and secondary subtitle tracks over the player and keeps them in step with playback.
 * Owners pass in cue timelines, a position provider and the playback state. The view model turns a
 * position into visibility flags and cues, which the observers in onViewCreated push into the
 * bound root view. While playing, a ticking channel re-runs that lookup over and over; any other
 * state runs it once. setPositionProvider must be called before setPlaybackState, and the Playing
 * branch also needs a live view.
 */
package com.lorsatra.wplay.ui.player.subtitle

import app.cue.CueTimeline
import app.subtitle2.PlayerSubtitleViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorsatra.wplay.player_core.PlaybackState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import app.binding2.SubtitleContainerBinding
import player.language.HiltPlayerSubtitleFragment
import position.PlayerOverlayUi

@AndroidEntryPoint
class PlayerSubtitleFragment : HiltPlayerSubtitleFragment(), PlayerOverlayUi {
    private val viewModel: PlayerSubtitleViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; the observers use safe calls, so a
     * late update does nothing.
     */
    internal var binding: SubtitleContainerBinding? = null

    override fun isShown(): Boolean = isVisible

    /**
     * Stays uninitialized until setPositionProvider runs; reading it earlier throws
     * UninitializedPropertyAccessException, so setSubtitles and setPlaybackState depend on that
     * call order.
     */
    private lateinit var currentPositionProvider: () -> Duration?

    override fun setPositionProvider(currentPositionProvider: () -> Duration?) {
        this.currentPositionProvider = currentPositionProvider
    }

    override fun show() {
        // commit() only schedules the transaction, so isShown may report the old state until the
        // fragment manager runs it.
        parentFragmentManager.beginTransaction().show(this).commit()
    }

    override fun hide() {
        parentFragmentManager.beginTransaction().hide(this).commit()
    }

    override fun setSubtitle(main: CueTimeline?, sub: CueTimeline?) {
        viewModel.setSubtitle(main, sub)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = SubtitleContainerBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // These observers are tied to viewLifecycleOwner, so they stop with the view and are
        // registered again each time a view is created.
        viewModel.topMainVisibility.observe(viewLifecycleOwner) { visible ->
            binding?.root?.setTopMainVisibility(visible)
        }
        viewModel.topSubVisibility.observe(viewLifecycleOwner) { visible ->
            binding?.root?.setTopSubVisibility(visible)
        }
        viewModel.bottomSubVisibility.observe(viewLifecycleOwner) { visible ->
            binding?.root?.setBottomSubVisibility(visible)
        }
        viewModel.topMainSubtitleCue.observe(viewLifecycleOwner) { cue ->
            binding?.root?.setTopMainCue(cue)
        }
        viewModel.bottomMainSubtitleCue.observe(viewLifecycleOwner) { cue ->
            binding?.root?.setBottomMainCue(cue)
        }
        viewModel.topSubSubtitleCue.observe(viewLifecycleOwner) { cue ->
            binding?.root?.setTopSubCue(cue)
        }
        viewModel.bottomSubSubtitleCue.observe(viewLifecycleOwner) { cue ->
            binding?.root?.setBottomSubCue(cue)
        }
    }

    private var subtitleJob: Job? = null

    internal fun currentMillis(): Long = System.currentTimeMillis()

    private fun setSubtitles() {
        // A null position skips the update and leaves the last cues on screen.
        currentPositionProvider()?.let { position ->
            viewModel.makeSubtitlesOnCurrentPosition(position)
        }
    }

    override fun setPlaybackState(state: PlaybackState) {
        // Cancelling the old collector also cancels the channel it consumes, which stops the
        // previous producer, so at most one tick loop runs.
        subtitleJob?.cancel()

        if (state is PlaybackState.Playing) {
            val mainContext = Dispatchers.Default
            // Emits ticks while playing so the subtitles follow the current position.
            val producer = viewLifecycleOwner.lifecycleScope.produce(
                mainContext,
                capacity = 0,
            ) {
                // With capacity 0 each send suspends until the collector takes it, so the pace of
                // ticks is set by how fast setSubtitles runs.
                while (isActive) {
                    send(currentMillis())
                }
            }
            // lifecycleScope dispatches on the main thread, so view model calls happen there while
            // the producer runs on Default.
            subtitleJob = producer
                .consumeAsFlow()
                .onEach { setSubtitles() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        } else {
            // Any state other than Playing gets one lookup, so the shown cues match the position
            // it stopped at.
            currentPositionProvider()?.let { position ->
                viewModel.makeSubtitlesOnCurrentPosition(position)
            }
        }
    }
}
