/*
 * Converts between the stored PartyCellEntity and the PartyCell domain model in both directions,
 * handing thumbnail, badges and host to the toDto/toEntity extensions from app.mapper2. The entity
 * has no separate content and party fields; both sit in its relations list, which toEntity writes
 * as a two-item list and toDto searches by type. A round trip therefore keeps both relations, and
 * a hand-built entity without either one cannot be read back.
 */
package app.party4

import app.mapper2.toDto
import app.mapper2.toEntity
import app.party.PartyCellEntity
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation

fun PartyCellEntity.toDto(): PartyCell {

    // Finds the relation by its type, so its position in the list does not matter; if no
    // ContentRelation is present, a plain Exception carrying the whole list is thrown.
    val content = relations.firstOrNull { it is ContentRelation }
        ?.let { it as ContentRelation } ?: throw Exception("relation can't found : $relations")
    // Same lookup for the PartyRelation, with the same failure when it is absent.
    val party = relations.firstOrNull { it is PartyRelation }
        ?.let { it as PartyRelation } ?: throw Exception("relation can't found : $relations")

    // Tags are narrowed with filterIsInstance, so any non-TagRelation items are dropped and a null
    // list stays null; a null fallbackText becomes an empty string.
    return PartyCell(
        title = title,
        cellType = cellType,
        thumbnail = media?.toDto(),
        subtitle = subtitle,
        badges = badges.map { it.toDto() },
        participantCount = participantCount,
        host = host.toDto(),
        privacy = privacy,
        duration = duration,
        progress = progress,
        content = content,
        party = party,
        startTimeMs = startTimeMs,
        serverClientTimestampDifference = serverClientTimestampDifference,
        following = following,
        followingsCount = followingsCount,
        contentTitle = contentTitle,
        episodeTitle = episodeTitle,
        tags = tags?.filterIsInstance<TagRelation>(),
        isCanceled = isCanceled,
        isCroppable = isCroppable,
        passcoded = passcoded,
        fallbackText = fallbackText.orEmpty(),
        isTheaterContent = isTheaterContent,
    )
}

/**
 * The entity's code comes from the party relation's code value, so cells for the same party get
 * the same code.
 */
fun PartyCell.toEntity(): PartyCellEntity {
    val mediaEntity = this.thumbnail?.toEntity()
    val badgeEntities = this.badges.map { it.toEntity() }
    val hostEntity = this.host.toEntity()

    // relations is built from party and content in that order, which is the pair toDto requires;
    // tags are passed through unfiltered.
    return PartyCellEntity(
        code = party.code.value,
        title = title,
        cellType = cellType,
        media = mediaEntity,
        subtitle = subtitle,
        badges = badgeEntities,
        participantCount = participantCount,
        host = hostEntity,
        privacy = privacy,
        duration = duration,
        progress = progress,
        relations = listOf(party, content),
        startTimeMs = startTimeMs,
        serverClientTimestampDifference = serverClientTimestampDifference,
        following = following,
        followingsCount = followingsCount,
        contentTitle = contentTitle,
        episodeTitle = episodeTitle,
        tags = tags,
        isCanceled = isCanceled,
        isCroppable = isCroppable,
        passcoded = passcoded,
        fallbackText = fallbackText,
        isTheaterContent = isTheaterContent,
    )
}
