/*
 * Maps a banner response to a RelationBanner. A cellType of "modal" gives a ModalRelationBanner
 * with its buttons and each button's relations mapped, and any other cellType gives
 * UnknownRelationBanner. Null text fields become empty strings, and a null button or relation list
 * becomes an empty list.
 */
package app.mapper2

import app.mapper.getMedia
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.user_communication.banner.entity.ModalRelationBanner
import com.lorsatra.domain.user_communication.banner.entity.RelationBanner
import com.lorsatra.domain.user_communication.banner.entity.UnknownRelationBanner
import com.lorsatra.remote.model.banner.RelationBannerResponse

/**
 * @receiver 배너 원본 데이터 (RelationBannerResponse)
 * @param id 데이터 식별값
 */
fun RelationBannerResponse.toDto(id: String): RelationBanner {
    return when (cellType) {
        "modal" -> ModalRelationBanner(
            id = id,
            background = background ?: "",
            badge = badge ?: "",
            description = description ?: "",
            media = getMedia(media, null),
            buttons = buttons?.map { responseButton ->
                ModalRelationBanner.Button(
                    text = responseButton.text ?: "",
                    background = responseButton.background ?: "",
                    relation = responseButton.relations?.map { relationResponse ->
                        val mappedRelations = listOf(relationResponse).mapNotNull {
                            // Each relation response is wrapped in a one-element list, so
                            // mapNotNull drops it when RelationMapper returns null.
                            RelationMapper.toDto(it)
                        }
                        // Each response must produce one Relation. One that cannot be mapped
                        // leaves the list empty and throws, so it is not skipped.
                        mappedRelations.firstOrNull { it is Relation }
                            ?: throw Exception("relation can't found : $mappedRelations")
                    } ?: emptyList()
                )
            } ?: emptyList()
        )
        else -> UnknownRelationBanner
    }
}
