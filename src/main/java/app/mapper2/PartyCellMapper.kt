/*
 * Maps a party cell response in two directions: toDto builds the domain PartyCell and toEntity
 * builds the flat BrowseCellEntity row. toDto is strict. It needs a host id, type and name, plus
 * both a content relation and a party relation, and throws when any of these is missing; missing
 * flags and counts get defaults instead. toEntity is lenient and copies host and relation data as
 * nullable values without checking them. Both compute the server/client clock difference from the
 * response timestamp through getTimestampDifference.
 */
package app.mapper2

import app.browse.cell.BadgeEntity
import app.browse.cell.BrowseCellEntity
import app.cell.isNullOrEmpty
import app.content.mapper.isTheaterContent
import app.mapper.toMedia
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.remote.model.BadgeResponse
import com.lorsatra.remote.model.cell.PartyCellResponse
import com.lorsatra.wplay.core.dto.aiocontent.User

/**
 * The !! on host, id, type and name throws a NullPointerException when any of them is null, while
 * the host photo may be absent. isCroppable falls back to whether a thumbnail exists: a null
 * isCroppable with a non-empty thumbnail gives true. tags keeps only TagRelation entries after
 * conversion. Relations are converted again for each lookup and for each error message.
 */
internal fun PartyCellResponse.toDto(): PartyCell {
    // Held in a local because it feeds both the thumbnail field and the isCroppable fallback
    // below.
    val thumbnail = this.media?.toCellThumbnail()
    return PartyCell(
        title = this.title.orEmpty(),
        cellType = this.cellType,
        thumbnail = thumbnail,
        contentTitle = this.subtitle.orEmpty(),
        badges = this.badges.orEmpty().map(BadgeResponse::toEntity).map(BadgeEntity::toDto),
        participantCount = this.participantCount,
        host = User(
            id = this.host?.id!!,
            type = this.host?.type!!,
            name = this.host?.name!!,
            photo = this.host?.photo?.toMedia(),
            badges = listOf(),
        ),
        privacy = this.privacy.orEmpty(),
        duration = this.duration,
        progress = this.progress,
        content = this.relations.orEmpty().mapNotNull { it.toDto() }.firstOrNull {
            // The first ContentRelation among the converted relations is used. If there is none, a
            // generic Exception listing the converted relations aborts the mapping, so no
            // PartyCell is built without content.
            it is ContentRelation
        }?.let { it as ContentRelation } ?: throw Exception("relation can't found : ${this.relations.orEmpty().mapNotNull { it.toDto() }}"),
        party = this.relations.orEmpty().mapNotNull { it.toDto() }.firstOrNull {
            // Same rule for the party: the first PartyRelation is used, otherwise an Exception
            // listing the converted relations is thrown.
            it is PartyRelation
        }?.let { it as PartyRelation } ?: throw Exception("relation can't found : ${this.relations.orEmpty().mapNotNull { it.toDto() }}"),
        startTimeMs = this.startTimeMs ?: 0,
        serverClientTimestampDifference = getTimestampDifference(this.timestamp) ?: 0,
        following = this.following ?: false,
        followingsCount = this.followingsCount ?: 0,
        subtitle = this.subtitle ?: "",
        episodeTitle = null,
        tags = this.tags?.mapNotNull { it.toDto() }?.filterIsInstance<TagRelation>(),
        isCanceled = this.isPartyCanceled ?: false,
        isCroppable = this.isCroppable ?: !thumbnail.isNullOrEmpty(),
        passcoded = this.passcoded,
        fallbackText = this.fallbackText ?: "",
        isTheaterContent = this.contentConditions?.isTheaterContent ?: false,
    )
}

/**
 * Unlike toDto, nothing here throws on a missing host or relation: host fields simply become null.
 * contentTitle falls back to an empty string. tags keeps every converted relation type, not only
 * TagRelation. isTheaterContent defaults to false when content conditions are absent. The fields a
 * party cell does not use take null, except rank 0, adId -1 and sponsored false.
 */
internal fun PartyCellResponse.toEntity(order: Int): BrowseCellEntity {
    return BrowseCellEntity(
        browseCreatorId = order,
        title = this.title,
        subtitle = this.subtitle,
        badges = this.badges?.map { it.toEntity() },
        cellType = this.cellType,
        media = this.media?.toEntity(),
        fallbackText = this.fallbackText,
        participantCount = this.participantCount,
        hostId = this.host?.id,
        hostType = this.host?.type,
        hostName = this.host?.name,
        hostImage = this.host?.photo?.toEntity(),
        privacy = this.privacy,
        relations = this.relations.orEmpty().mapNotNull { it.toDto() },
        duration = this.duration,
        progress = this.progress,
        following = this.following,
        startTimeMs = this.startTimeMs,
        followingsCount = this.followingsCount,
        serverClientTimestampDifference = getTimestampDifference(this.timestamp),
        contentTitle = this.subtitle.orEmpty(),
        tags = this.tags?.mapNotNull { it.toDto() },
        isPartyCanceled = this.isPartyCanceled,
        passcoded = this.passcoded,
        isTheaterContent = this.contentConditions?.isTheaterContent ?: false,
        // Fields a party cell does not carry.
        shortTitle = null, titleColor = null, subtitleColor = null, badge = null,
        thumbnailIcon = null, cellBadges = null, description = null, smallMedia = null,
        gridMedia = null, userImage = null, backgroundColor = null, smallImageBgColor = null,
        backgroundTintColor = null, backgroundImage = null, mappingSource = null,
        footerType = null, contentId = null, seasonId = null, rank = 0, line1 = null, line2 = null,
        episodeTitle = null, adId = -1, sponsored = false, footerIcon = null,
        additionalText = null, altText = null, smallLogoImage = null, largeLogoImage = null,
        smallGradientColor = null, largeGradientColor = null, smallVideo = null, largeVideo = null,
        featuringId = null, avgRating = null,
    )
}
