/*
 * Holds a browse section's type fields, titles, summary, relations, header image and remy fields.
 */
package app.browse.cell

import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.row.Summary

/**
 * Only id and currentFilter default to null, so callers must pass every other field.
 */
data class BrowseEntity(
    val id: Int? = null,
    val type: String,
    val domainType: String,
    val cellType: String,
    val title: String?,
    val subtitle: String?,
    val summary: Summary?,
    val relations: List<Relation>?,
    val headerImage: HeaderImageEntity?,
    val remyId: String?,
    val remyNarration: String?,
    val remyRowIndex: Int?,
    val currentFilter: String? = null
)
