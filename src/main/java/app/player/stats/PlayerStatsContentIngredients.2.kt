package app.player.stats

import com.lorsatra.domain.party.entity.PartyData

/**
 * This is a snapshot of the current content, read by the stats controller for event parameters.
 */
data class PlayerStatsContentIngredients(
    val contentCode: String?,
    val contentType: String?,
    val remyId: String?,
    val isPlayedAutomatically: Boolean,
    val referrer: String?,
    val isNotTrailer: Boolean,
    val partyData: PartyData?,
    val isFreeViewable: Boolean,
)
