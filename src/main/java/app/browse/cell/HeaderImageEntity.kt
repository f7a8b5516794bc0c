/*
 * Holds a header image's nullable type and media, plus non-null relations.
 */
package app.browse.cell

import com.lorsatra.domain.cell.entity.relation.Relation

data class HeaderImageEntity(
    val type: String?,
    val media: MediaEntity?,
    val relations: List<Relation>
)
