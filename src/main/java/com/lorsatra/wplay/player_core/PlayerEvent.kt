/*
 * Defines the events a player reports and converts each one to and from an Android Bundle.
 * intoBundle stores the concrete class name under "name" plus that event's own fields. fromBundle
 * reads "name" back, picks the matching constructor and reads the same keys. The two methods must
 * stay in step: a new event type needs a branch in both, with matching keys, or the round trip
 * fails. Durations travel as whole milliseconds.
 */
package com.lorsatra.wplay.player_core

import android.os.Bundle
import android.os.Parcelable
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

sealed interface PlayerEvent {

    data class PositionChanged(
        val position: Duration,
        val duration: Duration,
    ) : PlayerEvent

    data class StateChanged(val state: PlaybackState) : PlayerEvent

    data class VideoTrackSelectionChanged(
        val resolution: String,
        val bitrate: Int,
    ) : PlayerEvent

    data class AudioTrackSelectionChanged(
        val language: String,
        val bitrate: Int,
    ) : PlayerEvent

    data class DecoderCounter(
        val decoderCounters: DecoderCounters,
    ) : PlayerEvent

    data class DroppedFrame(
        val count: Int,
        val elapsedMs: Long,
    ) : PlayerEvent

    data class ErrorOccurred(val error: PlayerError) : PlayerEvent

    data class FatalErrorOccurred(val error: Throwable) : PlayerEvent

    data class PlaybackModelReady(
        val audioOptions: List<AudioOption>,
        val currentAudioOption: AudioOption?,
    ) : PlayerEvent

    data class NextContentEvent(val show: Boolean) : PlayerEvent

    data class RefreshMetadata(
        val contentCode: String,
        val mappingSource: String?,
    ) : PlayerEvent

    fun intoBundle(): Bundle {
        val bundle = Bundle()
        // For a nested class, javaClass.name is the binary name, such as
        // "...PlayerEvent$PositionChanged". This is the same string that X::class.java.name gives
        // in fromBundle, so it serves as the type tag.
        bundle.putString("name", javaClass.name)
        when (val event = this) {
            is FatalErrorOccurred -> bundle.putSerializable("error", event.error)
            is ErrorOccurred -> bundle.putSerializable("error", event.error)
            is PositionChanged -> {
                // inWholeMilliseconds drops any sub-millisecond part. For example, 1500.7 ms is
                // stored as 1500, and fromBundle rebuilds exactly 1500 ms.
                bundle.putLong("position", event.position.inWholeMilliseconds)
                bundle.putLong("duration", event.duration.inWholeMilliseconds)
            }

            is StateChanged -> bundle.putBundle("state", event.state.intoBundle())
            is VideoTrackSelectionChanged -> {
                bundle.putString("resolution", event.resolution)
                bundle.putInt("bitrate", event.bitrate)
            }

            is AudioTrackSelectionChanged -> {
                bundle.putString("language", event.language)
                bundle.putInt("bitrate", event.bitrate)
            }

            is DecoderCounter -> bundle.putParcelable(
                "decoderCounters",
                event.decoderCounters,
            )

            is DroppedFrame -> {
                bundle.putInt("count", event.count)
                bundle.putLong("elapsedMs", event.elapsedMs)
            }

            is PlaybackModelReady -> {
                // putParcelableArrayList takes an ArrayList, so the event's List is copied into
                // one.
                bundle.putParcelableArrayList(
                    "audioOptions",
                    arrayListOf<AudioOption>().apply {
                        addAll(event.audioOptions)
                    },
                )
                // currentAudioOption may be null; a null stored here comes back as null through
                // the safe cast in fromBundle.
                bundle.putParcelable("currentAudioOption", event.currentAudioOption)
            }

            is NextContentEvent -> {
                bundle.putBoolean("show", event.show)
            }

            is RefreshMetadata -> {
                bundle.putString("contentCode", event.contentCode)
                // mappingSource may be null and is read back as null, whereas a missing
                // contentCode is read back as an empty string.
                bundle.putString("mappingSource", event.mappingSource)
            }
        }
        return bundle
    }

    companion object {

        const val PLAYER_EVENT_REQ_CODE = "player_event_request"

        fun fromBundle(bundle: Bundle): PlayerEvent {
            // A bundle with no "name", or with a name matching none of the branches, reaches the
            // else branch and throws IllegalArgumentException.
            return when (bundle.getString("name")) {
                FatalErrorOccurred::class.java.name -> {
                    // If "error" is absent, !! throws NullPointerException; a value of another
                    // type fails the cast with ClassCastException.
                    val error = bundle.getSerializable("error")!! as Throwable
                    FatalErrorOccurred(error = error)
                }

                PlaybackModelReady::class.java.name -> {
                    // A missing list becomes an empty list, and a current option that is not an
                    // AudioOption becomes null rather than throwing.
                    PlaybackModelReady(
                        audioOptions = bundle.getParcelableArrayList("audioOptions")
                            ?: emptyList(),
                        currentAudioOption = bundle.getParcelable<Parcelable>("currentAudioOption") as? AudioOption,
                    )
                }

                ErrorOccurred::class.java.name -> {
                    ErrorOccurred(error = bundle.getSerializable("error")!! as PlayerError)
                }

                PositionChanged::class.java.name -> {
                    // getLong returns 0 for a missing key, so absent fields yield zero durations
                    // instead of an error.
                    PositionChanged(
                        position = bundle.getLong("position").toDuration(DurationUnit.MILLISECONDS),
                        duration = bundle.getLong("duration").toDuration(DurationUnit.MILLISECONDS),
                    )
                }

                StateChanged::class.java.name -> {
                    // The nested bundle is the one written by PlaybackState.intoBundle; if it is
                    // missing, !! throws.
                    StateChanged(state = PlaybackState.fromBundle(bundle.getBundle("state")!!))
                }

                VideoTrackSelectionChanged::class.java.name -> {
                    // A missing resolution becomes "" and a missing bitrate becomes 0.
                    VideoTrackSelectionChanged(
                        resolution = bundle.getString("resolution").orEmpty(),
                        bitrate = bundle.getInt("bitrate"),
                    )
                }

                AudioTrackSelectionChanged::class.java.name -> {
                    AudioTrackSelectionChanged(
                        language = bundle.getString("language").orEmpty(),
                        bitrate = bundle.getInt("bitrate"),
                    )
                }

                DecoderCounter::class.java.name -> {
                    // The type argument of getParcelable is inferred from the DecoderCounters
                    // parameter; a missing entry throws at !!.
                    DecoderCounter(
                        decoderCounters = bundle.getParcelable("decoderCounters")!!,
                    )
                }

                DroppedFrame::class.java.name -> {
                    // Missing count or elapsedMs read as 0.
                    DroppedFrame(
                        count = bundle.getInt("count"),
                        elapsedMs = bundle.getLong("elapsedMs"),
                    )
                }

                NextContentEvent::class.java.name -> {
                    // getBoolean returns false for a missing key, so an absent flag means the
                    // event is not shown.
                    NextContentEvent(show = bundle.getBoolean("show"))
                }

                RefreshMetadata::class.java.name -> {
                    RefreshMetadata(
                        contentCode = bundle.getString("contentCode").orEmpty(),
                        mappingSource = bundle.getString("mappingSource"),
                    )
                }

                else -> throw IllegalArgumentException()
            }
        }
    }
}
