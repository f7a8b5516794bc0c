/*
 * Describes the follow-up actions a player error can lead to, as a sealed family whose every
 * member carries an optional stats event name and parameter map. Subclasses add their own payload,
 * such as content codes, order parameters, purchase content or loading ingredients.
 * isKeepPlayingHandleAction sorts the family by type, and PlayerErrorAction.DialogConfig relies on
 * it to judge its buttons.
 */
package com.lorsatra.wplay.ui.player.error

import com.lorsatra.domain.billing.entity.BuyNowContent
import app.player.error.ContentLoadEntity
import app.playback2.PlayerItem
import com.lorsatra.wplay.ui.player.VideoLoadIngredients

/**
 * A null statsEvent or statsParams means no stats; subclasses that pass (null, null) can never
 * carry stats.
 */
sealed class ErrorHandleAction(
    val statsEvent: String?,
    val statsParams: Map<String, String>?
) {
    /**
     * As a data class, two instances are equal when their buyNowContent values are equal.
     */
    data class ShowBuyNowContent(val buyNowContent: BuyNowContent) : ErrorHandleAction(null, null)

    class NoOpAction(statsEvent: String? = null, statsParams: Map<String, String>? = null) :
        ErrorHandleAction(
            statsEvent = statsEvent,
            statsParams = statsParams
        )

    /**
     * Same constructor shape as NoOpAction, so the two can be told apart only by type.
     */
    class NoOpStatsAction(statsEvent: String? = null, statsParams: Map<String, String>? = null) :
        ErrorHandleAction(
            statsEvent = statsEvent,
            statsParams = statsParams
        )

    /**
     * The ingredient may be null, yet the action still counts as keep-playing in
     * isKeepPlayingHandleAction.
     */
    class IngredientAction(val ingredient: VideoLoadIngredients?) : ErrorHandleAction(null, null)

    class ContentLoadAction(
        val contentLoadEntity: ContentLoadEntity,
        val playableVideo: PlayerItem,
        val ingredients: VideoLoadIngredients,
        statsEvent: String?,
        statsParams: Map<String, String>?,
    ) : ErrorHandleAction(statsEvent = statsEvent, statsParams = statsParams)

    class OrderAction(val orderParams: Map<String, String>?, statsEvent: String?, statsParams: Map<String, String>?) :
        ErrorHandleAction(statsEvent = statsEvent, statsParams = statsParams)

    class ContentCodeAction(val contentCode: String, val mappingSource: String?) :
        ErrorHandleAction(null, null)

    class ContentTypeAction(val contentCode: String, val contentType: String, val mappingSource: String?) :
        ErrorHandleAction(null, null)

    class MappingSourceAction(val contentCode: String, val mappingSource: String?) :
        ErrorHandleAction(null, null)

    class StatsOnlyAction(statsEvent: String?, statsParams: Map<String, String>?) :
        ErrorHandleAction(statsEvent = statsEvent, statsParams = statsParams)

    fun isKeepPlayingHandleAction(): Boolean {
        // Checks by type alone: only IngredientAction and ContentLoadAction give true, and every
        // other subclass falls to else and gives false, whatever its fields hold.
        return when (this) {
            is IngredientAction,
            is ContentLoadAction,
            -> true

            else -> false
        }
    }
}
