/*
 * Decodes each result Bundle into a PlayerEvent and forwards it to the matching PlayerListener
 * method, one event per call. The screen view model is one such listener. A fatal error is the one
 * case that skips the listener and goes straight to the exception log.
 */
package player

import android.os.Bundle
import app.network3.Logger2
import com.lorsatra.wplay.player_core.PlayerEvent
import player2.PlayerListener

class PlayerEventHandler(
    private val playerViewEventMediator: PlayerListener,
) {

    fun handleResult(result: Bundle) {
        // fromBundle picks the event subtype, and the when below has one branch for each subtype
        // it handles.
        val event = PlayerEvent.fromBundle(result)

        when(event) {

            is PlayerEvent.NextContentEvent -> {
                playerViewEventMediator.onNextContentEvent(event.show)
            }

            is PlayerEvent.DecoderCounter -> {
                playerViewEventMediator.onDecoderCounters(event.decoderCounters)
            }

            is PlayerEvent.DroppedFrame -> {
                playerViewEventMediator.onDroppedFrame(event.count, event.elapsedMs)
            }

            is PlayerEvent.ErrorOccurred -> {
                playerViewEventMediator.onErrorOccurred(error = event.error)
            }

            is PlayerEvent.PositionChanged -> {
                // Position and duration travel together, so the listener replaces its stored pair
                // in one step.
                playerViewEventMediator.setCurrentPosition(
                    position = event.position,
                    duration = event.duration,
                )
            }

            is PlayerEvent.StateChanged -> {
                playerViewEventMediator.setPlaybackState(state = event.state)
            }

            is PlayerEvent.VideoTrackSelectionChanged -> {
                playerViewEventMediator.setVideoTrackSelection(
                    resolution = event.resolution,
                    bitrate = event.bitrate,
                )
            }

            is PlayerEvent.AudioTrackSelectionChanged -> {
                playerViewEventMediator.setAudioTrackSelection(
                    language = event.language,
                    bitrate = event.bitrate,
                )
            }

            is PlayerEvent.PlaybackModelReady -> {
                // The listener gets the full list of audio options together with the option that
                // is loaded now.
                playerViewEventMediator.onPlaybackModelReady(
                    audioOptions = event.audioOptions,
                    loadedTrack = event.currentAudioOption,
                )
            }

            is PlayerEvent.RefreshMetadata -> {
                playerViewEventMediator.refreshMetadata(
                    contentCode = event.contentCode,
                    mappingSource = event.mappingSource,
                )
            }

            is PlayerEvent.FatalErrorOccurred -> {
                // A fatal error is only logged; unlike ErrorOccurred, it makes no listener call,
                // so nothing reaches the error stream of the listener.
                Logger2.logException(event.error)
            }
        }
    }
}
