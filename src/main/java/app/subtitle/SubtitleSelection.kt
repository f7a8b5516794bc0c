package app.subtitle

import com.google.gson.JsonObject
import java.util.Locale

class SubtitleSelection(audio: String?, val subtitle: String?, val secondSubtitle: String?) {
    private val audioCode: String? = audio

    /** Two-letter language codes are reported as three-letter ISO codes. */
    val audio: String?
        get() = if (audioCode?.length == 2) Locale(audioCode).isO3Language else audioCode

    /**
     * The second subtitle is not written to the JSON object.
     */
    fun convertJsonObject(): JsonObject {
        val obj = JsonObject()
        obj.addProperty("audio", audio)
        obj.addProperty("subtitle", subtitle)
        return obj
    }

    /**
     * Uses the raw audio code rather than the converted one, so the string can be parsed back
     * unchanged; a null subtitle drops its slot and shifts the parts.
     */
    override fun toString(): String =
        listOfNotNull(audioCode, subtitle, secondSubtitle).joinToString("-")

    companion object {
        @JvmStatic
        fun createFromSetString(track: String?): SubtitleSelection? {
            // Null and empty both yield no selection; a string without "-" gives a null
            // subtitle.
            if (track.isNullOrEmpty()) return null
            // "kor-eng-jpn" gives audio "kor", subtitle "eng" and second subtitle "jpn"; the third
            // part is optional.
            val tracks = track.split("-")
            return SubtitleSelection(
                audio = tracks[0],
                subtitle = tracks.getOrNull(1),
                secondSubtitle = tracks.getOrNull(2),
            )
        }
    }
}
