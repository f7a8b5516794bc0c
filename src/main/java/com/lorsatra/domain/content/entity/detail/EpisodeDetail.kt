/*
 * Parcelable episode model whose derived checks answer, per source key, whether an episode can be
 * played, downloaded or bought. Status strings become OpenStatus on each read; isDownloadable
 * requires isPlayable, which uses hasPlayableSource, while isPurchasable checks sales, then
 * purchases, then free viewing.
 */
package com.lorsatra.domain.content.entity.detail

import android.os.Parcelable
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.Playability
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.theater.entity.Purchase
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import kotlinx.parcelize.Parcelize
import app.rating5.OpenStatus

@Parcelize
data class EpisodeDetail(
    val contentCode: String,
    val contentType: ContentType,
    val playability: Playability?,
    val titles: TitlesResponse?,
    val subtitle: String,
    val shortTitle: String,
    val positionAndDuration: PositionAndDuration,
    val thumbnail: String,
    val description: String,
    val episodeNumber: Int,
    val cellBadges: List<CellBadge>,
    val sales: List<Sales>,
    val purchases: List<Purchase>,
    private val _sodStatus: String?,
    private val _todStatus: String?
) : Parcelable {
    /**
     * Parsed on every access; only the private raw strings are stored and parcelled.
     */
    val sodStatus: OpenStatus get() = OpenStatus.from(_sodStatus)
    val todStatus: OpenStatus get() = OpenStatus.from(_todStatus)

    val isSvodService: Boolean get() = sodStatus == OpenStatus.Opened
    val isTvodService: Boolean get() = todStatus == OpenStatus.Opened
    /**
     * Any non-null upcoming value counts as upcoming.
     */
    val isUpComing: Boolean get() = playability?.upcoming != null

    /**
     * Free viewing alone is enough; otherwise playable must be true and a source or purchase must
     * match, so playable with neither gives false.
     */
    fun isPlayable(mappingSource: String) =
        (playability?.playable == true && hasPlayableSource(mappingSource)) || playability?.freeViewable == true

    fun isDownloadable(mappingSource: String) =
        playability?.downloadable == true && isPlayable(mappingSource)

    // Purchasable only when sold for this source, not yet purchased for it, and not free to view
    fun isPurchasable(mappingSource: String): Boolean =
        sales.none { it.joinedSourceType == mappingSource }
            .let {
                // No sale for this source ends the chain with false.
                if (it) false
                else purchases.none { purchase -> purchase.source?.type?.value == mappingSource }
            }.let {
                // A purchase already made for this source also gives false.
                if (!it) false
                else playability?.freeViewable != true
            }

    private fun hasPlayableSource(mappingSource: String) =
        playability?.sources?.filter { it.type.value == mappingSource }
            .let {
                // A null or empty filter result falls back to a purchase whose source type
                // matches.
                if (it.isNullOrEmpty()) purchases.any { purchase -> purchase.source?.type?.value == mappingSource }
                else true
            }
}
