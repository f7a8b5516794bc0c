package app.subtitle4

import com.google.gson.annotations.SerializedName as c_2

data class SubtitleDisplayEntity(
	@c_2("audio") val audio : String?,
	@c_2("audio_alt") val audioAlt : String?,
	@c_2("subtitle") val subtitle : String?
)
