/*
 * Gson model of a KR deliberation record: a typed rating kind, rating and deliberation codes,
 * broadcast channel and date, and nested per-category levels, with several JSON keys differing
 * from property names.
 */
package app.deliberation2

import com.google.gson.annotations.SerializedName

/**
 * For example, the description key fills ratingDescription.
 */
data class KRDeliberationEntity(
    @SerializedName("type")
    val type: KrDeliberationType?,
    @SerializedName("highlighting_word")
    val highlightingWord: String?,
    @SerializedName("rating_code")
    val ratingCode: String?,
    @SerializedName("deliberation_code")
    val deliberationCode: String?,
    @SerializedName("description")
    val ratingDescription: String?,
    @SerializedName("broadcasting_channel")
    val broadcastingChannel: String?,
    @SerializedName("broadcasting_date")
    val broadcastingDate: String?,
    @SerializedName("subtitle_text")
    val subtitleDescription: String?,
    @SerializedName("levels")
    val levels: KRDeliberationLevelsEntity?
)
