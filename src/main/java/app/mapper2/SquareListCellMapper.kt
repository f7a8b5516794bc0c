/*
 * Turns a square list cell response into two forms: a display model with empty-string defaults and
 * a single resolved relation, and a browse cell entity for storage that keeps every converted
 * relation. The two functions each read the response on their own, share no state and may be
 * called in any order.
 */
package app.mapper2

import app.browse.cell.BrowseCellEntity
import app.browse.cell.HeaderImageEntity
import app.browse.cell.MediaEntity
import app.browse.cell.MediaWithTypeEntity
import app.cell.SquareListCell
import app.cell.mapping.RelationUtils
import app.playback3.HeaderMedia
import app.relation2.RelationResponse
import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.ResponseRelationType
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.remote.model.HeaderImageResponse
import com.lorsatra.remote.model.MediaWithTypeResponse
import com.lorsatra.remote.model.cell.SquareListCellResponse
import com.lorsatra.wplay.core.dto.aiocontent.Media

fun SquareListCellResponse.toDto(): SquareListCell {
    // Relations whose conversion gives null are dropped, and a missing list becomes empty, so the
    // tag check below then finds no tags.
    val relationList: List<Relation> = relations?.mapNotNull(RelationResponse::toDto) ?: emptyList()
    val cellTitle: String = title ?: ""
    val cellType: String = cellType
    val cellSubtitle: String = subtitle ?: ""
    val cellThumbnail: CellThumbnail? = media?.toCellThumbnail()
    // Grid entries without a url are skipped, and each kept thumbnail takes its type from that
    // entry's type string. For example, three entries with one null url give two thumbnails, while
    // a missing gridMedias stays null rather than becoming an empty list.
    val cellGridImages: List<CellThumbnail>? = gridMedias?.mapNotNull { mediaWithTypeResponse: MediaWithTypeResponse ->
        mediaWithTypeResponse.url?.toCellThumbnail()?.copy(type = Media.Type.stringTo(mediaWithTypeResponse.type))
    }
    val cellUserImage: HeaderMedia? = userImage?.let { userImageResponse: HeaderImageResponse ->
        userImageResponse.toDto()
    }
    // Tag relations are grouped together; otherwise a content-deck or staff-made relation is looked up.
    val relation: Relation = relationList.filterIsInstance<TagRelation>().let { filterList: List<TagRelation> ->
        if (filterList.isNotEmpty()) {
            // The tag check reads the converted relation list, but the fallback passes the raw
            // relation responses to findRelation, together with the two wanted response types.
            RelationUtils.toTagGroupRelation(filterList)
        } else {
            (relations ?: emptyList()).findRelation(
                list = listOf(ResponseRelationType.CONTENT_DECK, ResponseRelationType.STAFFMADE)
            )
        }
    }

    return SquareListCell(
        title = cellTitle,
        cellType = cellType,
        thumbnail = cellThumbnail,
        gridThumbnails = cellGridImages,
        subtitle = cellSubtitle,
        userProfileImage = cellUserImage,
        relation = relation
    )
}

fun SquareListCellResponse.toEntity(
    cellIndex: Int,
    backgroundColor: String? = null,
    position: String? = null,
): BrowseCellEntity {
    // The title prefers the original from titles, then the plain title, then an empty string. With
    // titles null and title "A", the result is "A". The short title falls back to the original and
    // stays null when titles is absent.
    val cellTitle: String = titles?.original ?: title ?: ""
    val cellSortTitle: String? = titles?.short ?: titles?.original
    val cellSubTitle: String? = subtitle
    val cellType: String = cellType
    val cellThumbnail: MediaEntity? = media?.toEntity()
    // Unlike toDto, this maps every grid entry, including those without a url, and it stores the
    // whole relation list instead of reducing it to one relation.
    val cellGridImages: List<MediaWithTypeEntity>? = gridMedias?.map(MediaWithTypeResponse::toEntity)
    val cellUserImage: HeaderImageEntity? = userImage?.toEntity()
    val relationList: List<Relation> = relations?.mapNotNull(RelationResponse::toDto) ?: emptyList()
    // Of the fields set to fixed values below, only rank, adId and sponsored are not null; they
    // get 0, -1 and false.
    return BrowseCellEntity(
        title = cellTitle,
        shortTitle = cellSortTitle,
        browseCreatorId = cellIndex,
        subtitle = cellSubTitle,
        // Cell.toEntity passes the row and the ids of the cell's content relation in the last two
        // parameters.
        contentId = backgroundColor,
        media = cellThumbnail,
        gridMedia = cellGridImages,
        userImage = cellUserImage,
        cellType = cellType,
        relations = relationList,
        seasonId = position,
        // Fields a square list cell does not carry.
        titleColor = null, subtitleColor = null, badge = null, badges = null, thumbnailIcon = null,
        cellBadges = null, description = null, smallMedia = null, fallbackText = null,
        backgroundColor = null, smallImageBgColor = null, backgroundTintColor = null,
        backgroundImage = null, participantCount = null, hostId = null, hostType = null,
        hostName = null, hostImage = null, privacy = null, mappingSource = null, duration = null,
        progress = null, footerType = null, rank = 0, line1 = null, line2 = null, following = null,
        startTimeMs = null, followingsCount = null, serverClientTimestampDifference = null,
        contentTitle = null, episodeTitle = null, tags = null, isPartyCanceled = null,
        passcoded = null, isTheaterContent = null, adId = -1, sponsored = false, footerIcon = null,
        additionalText = null, altText = null, smallLogoImage = null, largeLogoImage = null,
        smallGradientColor = null, largeGradientColor = null, smallVideo = null, largeVideo = null,
        featuringId = null, avgRating = null,
    )
}
