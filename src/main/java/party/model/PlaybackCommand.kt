/*
 * Playback commands that Gson reads and writes as "1" for PLAY and "2" for PAUSE.
 */
package party.model

import com.google.gson.annotations.SerializedName

enum class PlaybackCommand {
    @SerializedName("1")
    PLAY,

    @SerializedName("2")
    PAUSE
}
