package app.deliberation2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable because any key may be missing from the payload. The "description" and
 * "subtitle_text" keys are stored under ratingDescription and subtitleDescription.
 */
data class KRDeliberationEntity(
    @c_2("type")
    val type: KrDeliberationType?,
    @c_2("highlighting_word")
    val highlightingWord: String?,
    @c_2("rating_code")
    val ratingCode: String?,
    @c_2("deliberation_code")
    val deliberationCode: String?,
    @c_2("description")
    val ratingDescription: String?,
    @c_2("broadcasting_channel")
    val broadcastingChannel: String?,
    @c_2("broadcasting_date")
    val broadcastingDate: String?,
    @c_2("subtitle_text")
    val subtitleDescription: String?,
    @c_2("levels")
    val levels: KRDeliberationLevelsEntity?
)
