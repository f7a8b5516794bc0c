/*
 * Holds the values for the kinds of cell shown on a content detail screen, one immutable data
 * class per cell kind, each tagged with the CellItem marker. Only Episode carries logic. It
 * derives service flags from its two OpenStatus values and turns its own fields into analytics
 * event parameters.
 */
package app.detail.actions

import analytics2.ContentDetailEpisodeCellEventParams
import app.player.state2.LazyContentDownloadState
import app.rating5.OpenStatus
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.BundleSalesRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.domain.theater.entity.Purchase
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.malt_android.component.cell.MaltBestCommentCell
import com.lorsatra.malt_android.component.cell.MaltSquareListCell

/**
 * Declares no members, so code holding a CellItem must check the concrete class before reading any
 * field.
 */
interface CellItem {

    data class Credit(
        val personId: String,
        val thumbnailUri: String,
        val name: String,
        val job: String,
        val jobName: String
    ) : CellItem

    /**
     * Thumbnail and title may be null here, unlike most other cells, so renderers must handle
     * their absence.
     */
    data class AdditionalSource(
        val thumbnailUri: String?,
        val title: String?,
        val mappingSource: MappingSource,
        val isPurchased: Boolean
    ) : CellItem

    data class ExtraVideo(
        val title: String,
        val thumbnailUri: String,
        val duration: Int,
        val videoType: String,
        val youtubeId: String,
        val url: String
    ) : CellItem

    /**
     * Only shortTitle (empty), lazyContentDownloadState (null) and cellBadges (empty list) have
     * defaults; every other field must be given on construction.
     */
    data class Episode(
        val contentCode: String,
        val contentType: ContentType,
        val titleAndSubtitle: TitleAndSubtitle,
        val shortTitle: String = "",
        val positionAndDuration: PositionAndDuration,
        val thumbnail: String,
        val description: String,
        val lazyContentDownloadState: LazyContentDownloadState? = null,
        val cellBadges: List<CellBadge> = emptyList(),
        val playable: Boolean,
        val isPreviewable: Boolean,
        val isFreeViewable: Boolean,
        val sales: List<Sales>,
        val purchases: List<Purchase>,
        val isPurchasable: Boolean,
        val episodeNumber: Int,
        val sodStatus: OpenStatus,
        val todStatus: OpenStatus
    ) : CellItem {
        /**
         * Sends counts rather than the lists themselves, so two sales and no purchases become
         * salesCount 2 and purchasedCount 0. contentType is reduced to its typeName, and remyId is
         * passed through unchanged, null included.
         */
        fun getEpisodeCellEventParams(remyId: String?) = ContentDetailEpisodeCellEventParams(
            contentType = contentType.typeName,
            contentCode = contentCode,
            sodStatus = sodStatus,
            todStatus = todStatus,
            salesCount = sales.size,
            purchasedCount = purchases.size,
            episodeNumber = episodeNumber,
            remyId = remyId,
        )

        /**
         * True only for OpenStatus.Opened; every other status value gives false.
         */
        val isSvodService: Boolean
            get() = sodStatus == OpenStatus.Opened

        val isTvodService: Boolean
            get() = todStatus == OpenStatus.Opened

        /**
         * True when either status is Opened. For example, sodStatus not Opened with todStatus
         * Opened still gives true.
         */
        val isInService: Boolean
            get() = isSvodService || isTvodService
    }

    /**
     * All fields are val, so a different expanded value needs a new instance, such as one made
     * with copy.
     */
    data class BestComment(
        val userCode: String,
        val thumbnailUri: String,
        val name: String,
        val rating: Float,
        val content: String,
        val badges: List<MaltBestCommentCell.BadgeType>,
        val expanded: Boolean
    ) : CellItem

    data class Banner(
        val title: String,
        val subtitle: String,
        val description: String,
        val badge: String,
        val thumbnailUri: String,
        val relation: Relation,
        val stats: BannerCell.Stats,
    ) : CellItem

    /**
     * rating is nullable here, unlike the non-null Float in BestComment.
     */
    data class Comment(
        val userCode: String,
        val thumbnailUri: String,
        val name: String,
        val rating: Float?,
        val content: String,
        val wish: Boolean,
    ) : CellItem

    data class PopularList(
        val cellType: String,
        val relationId: String,
        val relationType: String,
        val state: MaltSquareListCell.State
    ) : CellItem

    data class RecLogic(
        val text: String,
        val iconUri: String,
    ) : CellItem

    data class RelatedPackage(
        val thumbnailUri: String?,
        val relation: BundleSalesRelation
    ) : CellItem

}
