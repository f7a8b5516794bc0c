/*
 * Gson model holding three nullable strings, read from the JSON keys audio, audio_alt and
 * subtitle.
 */
package app.subtitle4

import com.google.gson.annotations.SerializedName

data class SubtitleDisplayEntity(
	@SerializedName("audio") val audio : String?,
	@SerializedName("audio_alt") val audioAlt : String?,
	@SerializedName("subtitle") val subtitle : String?
)
