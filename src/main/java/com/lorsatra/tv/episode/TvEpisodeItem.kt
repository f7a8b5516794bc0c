/*
 * Holds one episode's display data and works out what its list row shows: a watched fraction, an
 * info line and a state picked from three private flags.
 */
package com.lorsatra.tv.episode

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.lorsatra.domain.theater.entity.Purchase
import com.lorsatra.domain.theater.entity.Sales
import app.ui.common.TimeUtils.getDurationInString
import kotlin.time.Duration

data class TvEpisodeItem(
    val code: String,
    val title: String,
    val description: String,
    val thumbnailUrl: String,
    val position: Duration,
    val duration: Duration,
    val sales: List<Sales>?,
    val episodeNum: Int,
    private val purchase: List<Purchase>?,
    private val isUpComing: Boolean,
    private val isPurchasable: Boolean,
    private val isPlayable: Boolean,
) {
    val progress: Float
        get() = position.inWholeSeconds.toFloat() / duration.inWholeSeconds

    @Composable
    fun getInfo(): String {
        val durationString = getDurationInString(LocalContext.current, duration.inWholeSeconds.toInt())
        val purchaseString = purchase?.firstOrNull()?.description
        // Only the first purchase's description is added; with no list, an empty list or a null
        // description, the line is just the duration.
        return purchaseString?.let { "$durationString · $purchaseString" } ?: durationString
    }

    val state
        get() = when {
            isUpComing -> EpisodeState.UPCOMING
            isPlayable -> EpisodeState.PLAYABLE
            isPurchasable -> EpisodeState.NEED_PURCHASE
            else -> EpisodeState.PLAYABLE
        }

    enum class EpisodeState {
        PLAYABLE,
        NEED_PURCHASE,
        UPCOMING,
    }
}
