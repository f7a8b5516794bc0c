/*
 * Routes each value emitted by one of the player screen's observed streams to the views, player
 * and system services it affects. The branch number is fixed per instance, so a single class can
 * serve several observers. Every branch reaches the child fragments, view model and managers
 * through the held owner fragment. Nullable child fragments are skipped with safe calls, so a
 * value that arrives while one of them is absent does nothing to it. Each branch casts the untyped
 * argument to the type its stream carries, so an instance registered on a stream of another type
 * throws ClassCastException.
 */
package player

import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.cue.CueTimeline
import app.deliberation.DeliberationAndFilmRatingCode
import app.devices.ErrorDetailDialog
import app.display.OptionButtonsComposition
import app.display.isFullScreen
import app.event.Event2
import app.exceptiondialog.ForceUpdateExceptionHandler
import app.network3.NetworkStatusUtil
import app.ui3.PictureModeStore.updatePipAction
import app.playback2.NextPlayContent
import app.player.action.PlayerAction
import app.player.rating.RatingDialogState
import app.player.rating2.PlayerRatingFactory
import app.player.state.LoadedContentInfo
import app.playerlog.PlayerMetric
import app.passcode.ui.ViewUtil2.showWithDissolve
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import com.lorsatra.wplay.party.ContentChangeDirection
import com.lorsatra.wplay.party.interact.PlayerType
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.error.PlayerErrorAction
import com.lorsatra.wplay.ui.player.error.content
import com.lorsatra.wplay.ui.player.network.NetworkLostTimerResult
import kotlin.time.Duration
import player.toast.ToastData
import playspeed.PlaySpeedParams

/**
 * Observer callback of [PlayerScreenFragment]; [branch] selects which observed value is handled.
 */
class PlayerEventHandler2(
    val owner: PlayerScreenFragment,
    val branch: Int
) : Function1<Any?, Any?> {
    /**
     * Dispatches on branch rather than on the argument's runtime type, because several branches
     * take the same type: Boolean in 7, 9 and 10, Unit in 15 to 17, and NextPlayContent in 1 and
     * the fallback.
     */
    override fun invoke(p1: Any?): Any {
        // Kinds 11 and 19 (another version's error-action and UI-lock lambdas) stand in PlayerEventHandler2.2.kt.
        when (branch) {
            0 -> {
                val event = p1 as Event2<Boolean>
                PlayerScreenFragment.Companion
                // The peeked value decides audio focus on every delivery, even one whose content
                // was already handled. A false value requests focus and a true value releases it.
                if (!event.peekContent()) {
                    owner.audioFocusManager.requestAudioFocus()
                } else {
                    owner.audioFocusManager.release()
                }
                // Only a value not yet handled reaches this block, so the chat switch and volume
                // re-initialisation run at most once per event.
                event.getContentIfNotHandled()?.let { fromParty ->
                    owner.switchChatFragment(fromParty)
                    // Both volume views are re-initialised after the chat switch, so they are
                    // built against the layout that results from it.
                    owner.playerUiFragment?.initVolumeView()
                    owner.bottomControlFragment?.initVolumeView()
                }
            }

            1 -> {
                val p1 = p1 as NextPlayContent?
                PlayerScreenFragment.Companion
                owner.playerUiFragment?.setPrevEpisodeEnabled(p1 != null)
            }

            2 -> {
                val p1 = p1 as PlaybackState
                PlayerScreenFragment.Companion
                // The same state fans out to three child fragments and the visibility controller,
                // so they all see one consistent playback state.
                owner.playerUiFragment?.setPlaybackState(p1)
                owner.positionFragment?.setPlaybackState(p1)
                owner.bottomControlFragment?.setPlaybackState(p1)
                owner.uiVisibilityController.playbackState = p1

                // The still cut is hidden only for Ended; every other state shows it.
                if (p1 == PlaybackState.Ended) {
                    owner.autoNextFragment?.hideStillCut()
                } else {
                    owner.autoNextFragment?.showStillCut()
                }

                // Comparing with true != counts a null content type as not short form. So Ended
                // with an unknown type fades the background in, while any other state, or
                // short-form content, hides it.
                if (p1 == PlaybackState.Ended && true != owner.viewModel.currentPlayingContentType?.isShortForm) {
                    // Alpha is set to zero on each Ended before showWithDissolve runs on the
                    // image.
                    owner.binding!!.backgroundImage.alpha = 0f
                    showWithDissolve(owner.binding!!.backgroundImage)
                } else {
                    owner.binding!!.backgroundImage.isGone = true
                }

                val playing = p1 is PlaybackState.Playing
                // Only Playing requests focus here; no other state in this branch releases it.
                if (playing) {
                    owner.audioFocusManager.requestAudioFocus()
                }

                // The picture-in-picture action changes only for Playing and Paused. Buffering,
                // Ended and other states leave it as it was.
                if (playing) {
                    updatePipAction(owner.requireActivity(), isVideoPlay = false)
                } else if (p1 is PlaybackState.Paused) {
                    updatePipAction(owner.requireActivity(), isVideoPlay = true)
                }

                // Paused, Playing and Buffering each send their own custom action name to the
                // media session; Ended sends none.
                if (p1 is PlaybackState.Paused) {
                    owner.mediaSessionManager.onCustomAction("Pause", null)
                } else if (playing) {
                    owner.mediaSessionManager.onCustomAction("Play", null)
                } else if (p1 is PlaybackState.Buffering) {
                    owner.mediaSessionManager.onCustomAction("Buffering", null)
                }

                // Runs after all the UI updates above for the same state.
                if (p1 == PlaybackState.Ended) {
                    owner.viewModel.showDialogIfExist()
                }
            }

            3 -> {
                val p1 = p1 as OptionButtonsComposition
                PlayerScreenFragment.Companion
                owner.bottomControlFragment?.setOptionButtonsComposition(p1)
                // The toolbar is invalidated after the composition changes, so it is rebuilt from
                // the new option buttons.
                owner.invalidateToolbar()
            }

            4 -> {
                val p1 = p1 as PlaySpeedParams
                PlayerScreenFragment.Companion
                // One speed value goes to both the player and its UI, keeping the shown speed in
                // step with playback.
                val speed = p1.playSpeed.value
                owner.playerFragment?.setPlaySpeed(speed)
                owner.playerUiFragment?.onSetPlaySpeed(speed)
            }

            5 -> {
                val state = p1 as DeliberationAndFilmRatingCode
                PlayerScreenFragment.Companion
                owner.deliberationFragment?.setDeliberation(
                    owner.viewModel.currentPlayingContentCode,
                    state
                )
            }

            6 -> {
                val state = p1 as RatingDialogState?
                PlayerScreenFragment.Companion
                // Looking the dialog up by its tag stops a repeated ShowDialog state from stacking
                // a second rating dialog.
                val dialog = owner.childFragmentManager.findFragmentByTag("PlayerRating")
                if (dialog !is DialogFragment) {
                    if (state is RatingDialogState.ShowDialog) {
                        // Outside full screen the ShowDialog state is dropped, not queued; a later
                        // emission is needed to show it.
                        if (owner.viewModel.screenState.value.curr.isFullScreen()) {
                            PlayerRatingFactory.newInstance(
                                owner.requireContext(),
                                state.contentCode,
                                state.onFinished
                            ).showNow(owner.childFragmentManager, "PlayerRating")
                        }
                    }
                }
            }

            7 -> {
                val p1 = p1 as Boolean
                PlayerScreenFragment.Companion
                owner.playerUiFragment?.setHasPlayerControlPermission(p1)
                owner.bottomControlFragment?.setHasPlayerControlPermission(p1)
            }

            8 -> {
                val playerType = p1 as PlayerType
                PlayerScreenFragment.Companion
                owner.autoNextFragment?.setPlayerType(playerType)
            }

            9 -> {
                val isLive = p1 as Boolean
                PlayerScreenFragment.Companion
                owner.playerUiFragment?.setIsLive(isLive)
            }

            10 -> {
                val enable = p1 as Boolean
                PlayerScreenFragment.Companion
                if (enable) {
                    // When there is no activity or window, the safe calls make this a no-op.
                    owner.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    owner.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }

            12 -> {
                val videoQuality = p1 as String?
                PlayerScreenFragment.Companion
                // A null string throws here. With no selected quality, HIGH is used as the second
                // argument.
                owner.applyVideoQuality(videoQuality!!, owner.viewModel.selectedVideoQuality.value ?: VideoQualityType.HIGH)
            }

            13 -> {
                    val state = p1 as NetworkLostTimerResult?
                PlayerScreenFragment.Companion
                // Only a regained connection triggers recovery; other timer results and null do
                // nothing.
                if (state is NetworkLostTimerResult.NetworkConnectionGained) {
                    owner.getCastOrLocalPlayerFragment()?.recoverNetworkDisconnect()
                }
            }
            14 -> {
                    val type = p1 as ContentChangeDirection
                PlayerScreenFragment.Companion
                // Play is fired only for a switch to the same content when there is no player
                // fragment or it is not already playing.
                if (type === ContentChangeDirection.NORMAL_TO_NORMAL_SAME_CONTENT && (owner.playerFragment == null || !owner.playerFragment!!.isPlaying())) {
                    owner.firePlayEvent()
                }
            }
            15 -> {
                    val p1 = p1 as Unit
                PlayerScreenFragment.Companion
                owner.firePlayEvent()
            }
            16 -> {
                    val p1 = p1 as Unit
                PlayerScreenFragment.Companion
                owner.playerFragment?.pausePlayer()
                // The player is paused first and the view model is then told with true.
                owner.viewModel.onPauseEvent(true)
            }
            17 -> {
                    val p1 = p1 as Unit
                PlayerScreenFragment.Companion
                // Drops to the lowest quality only when both hold: the connection is mobile and
                // NORMAL is the selected quality.
                if (NetworkStatusUtil.isMobileNetwork(owner.context) && owner.viewModel.selectedVideoQuality.value == VideoQualityType.NORMAL) {
                    owner.playerFragment?.setVideoQualityLowest()
                }
            }
            18 -> {
                    val loadedContentInfo = p1 as LoadedContentInfo
                PlayerScreenFragment.Companion
                owner.mediaSessionManager.onCustomAction("SetMetadata",
                Bundle().apply {
                    putString("content_code", loadedContentInfo.code)
                    putString("title", loadedContentInfo.title)
                    // Whole seconds truncate: a duration of 90.7 seconds is stored as 90.
                    putLong("content_duration", loadedContentInfo.duration.inWholeSeconds)
                    Unit
                })
            }
            20 ->{
                val metric = p1 as PlayerMetric
                PlayerScreenFragment.Companion
                when (metric) {
                    is PlayerMetric.DecoderCounter -> owner.playerUiFragment?.setDecoderCounter(metric.decoderCounters)
                    is PlayerMetric.DroppedFrame -> owner.playerUiFragment?.setDroppedFrame(metric.count, metric.elapsedMs)
                    // This metric carries no data, so track info is pulled from the cast or local
                    // player and forwarded only when non-null.
                    PlayerMetric.EmptyPlayerMetric -> {
                        val trackInfo = owner.getCastOrLocalPlayerFragment()?.getVideoTrackInfo()
                        if (trackInfo != null) {
                            owner.playerUiFragment?.setVideoTrackInfo(trackInfo)
                        }
                    }
                }
            }
            21 -> {
                val positionAndDuration = p1 as PositionAndDuration
                    PlayerScreenFragment.Companion
                    owner.playerUiFragment?.setCurrentPosition(positionAndDuration.position, positionAndDuration.duration)
                    owner.bottomControlFragment?.setCurrentPosition(positionAndDuration.position, positionAndDuration.duration)
            }
            22 -> {
                // The element type is not checked at runtime, so a wrong element type fails later,
                // where an element is used.
                val skippablePosition = p1 as Collection<SkippablePosition>
                PlayerScreenFragment.Companion
                owner.playerUiFragment?.setSkippablePositions(skippablePosition)
            }
            23 -> {
                val moviePosition = p1 as Duration
                PlayerScreenFragment.Companion
                owner.playerFragment?.seekTo(moviePosition)
            }
            24 -> {
                val subtitle = p1 as Pair<*, *>?
                PlayerScreenFragment.Companion
                // A null pair gives two nulls, and any element that is not a CueTimeline is passed
                // as null instead of failing the cast.
                owner.positionFragment?.setSubtitle(subtitle?.first as? CueTimeline, subtitle?.second as? CueTimeline)
            }
            25 -> {
                val toastData = p1 as ToastData
                PlayerScreenFragment.Companion
                owner.binding.toastView.show(toastData)
            }
            26 -> {
                    when (p1 as PlayerAction) {
                    is PlayerAction.Retry -> {
                        // Retry starts the timer only when canStartTimer allows it, so repeated
                        // retries do not restart a timer that cannot start.
                        if (owner.timer.canStartTimer()) {
                            owner.timer.startTimer()
                        }
                    }
                    PlayerAction.Dismiss -> {
                        // Dismiss stops the auto-next timer.
                        owner.stopAutoNextTimer()
                    }
                }
            }
            else -> {
                // A null next content disables the next-episode control, mirroring branch 1 for
                // the previous episode.
                val p1 = p1 as NextPlayContent?
                PlayerScreenFragment.Companion
                owner.playerUiFragment?.setNextEpisodeEnabled(p1 != null)
            }
        }
        // Every branch ends here, so the result is always Unit.
        return Unit
    }
}
