/*
 * Bundles the per-content inputs for player stats: content code and type, referrer, party data,
 * and autoplay, trailer and free-view flags.
 */
package app.player.stats

import com.lorsatra.domain.party.entity.PartyData

data class PlayerStatsContentIngredients(
    val contentCode: String,
    val contentType: String?,
    val remyId: String?,
    val isPlayedAutomatically: Boolean,
    val referrer: String?,
    val isNotTrailer: Boolean,
    val partyData: PartyData?,
    val isFreeViewable: Boolean,
)
