/*
 * Turns media3 audio formats into parcelable options with a display name and a three-letter
 * language code. fromTracks picks the audio groups and fromTrackGroups turns each group into one
 * option, so options follow the group order.
 */
package com.lorsatra.wplay.player_core

import android.content.Context
import android.os.Parcelable
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.Tracks
import kotlinx.parcelize.Parcelize
import androidx.media3.ui.R
import app.player3.getTypedTrackGroup
import java.util.Locale
import java.util.MissingResourceException

@Parcelize
data class AudioOption(
    val lang: String,
    val name: String?,
) : Parcelable {
    override fun toString() = "AudioOption(lang=$lang, name=$name)"

    companion object {

        fun fromAudioFormat(context: Context, format: Format): AudioOption {
            MimeTypes.getTrackType(format.sampleMimeType)

            val name = when {
                // A non-empty label is used as the name; otherwise the generic localized audio
                // title is used.
                format.label.isNullOrEmpty().not() -> format.label ?: ""
                else -> context.getString(R.string.exo_track_selection_title_audio)
            }

            val lang = when {
                // A missing language becomes "und". Otherwise isO3Language maps a code such as
                // "en" to "eng" and throws MissingResourceException when no three-letter code
                // exists.
                format.language.isNullOrEmpty() -> "und"
                else -> try {
                    Locale(format.language!!).isO3Language
                } catch (_: MissingResourceException) {
                    "und"
                }
            }

            return AudioOption(lang, name)
        }

        fun fromTrackGroups(context: Context, trackGroups: List<Tracks.Group>): List<AudioOption> =
            trackGroups.map { trackGroup ->
                fromAudioFormat(context, trackGroup.getTrackFormat(0))
            }

        fun fromTracks(context: Context, tracks: Tracks) =
            fromTrackGroups(context, tracks.getTypedTrackGroup(C.TRACK_TYPE_AUDIO))
    }
}
