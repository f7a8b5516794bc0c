package app.mapper2

import app.browse.cell.BrowseCellEntity
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.relation.ResponseRelationType
import com.lorsatra.remote.model.cell.BannerCellResponse

/**
 * The title prefers titles.original, then the plain title, then an empty string. The relation is
 * the first one findRelation picks among CONTENT and STAFFMADE types, searched in an empty list
 * when relations is null.
 */
fun BannerCellResponse.toDto(): BannerCell = BannerCell(
    title = titles?.original ?: title ?: "",
    cellType = cellType,
    thumbnail = media?.toCellThumbnail(),
    subtitle = subtitle ?: "",
    description = description ?: "",
    badge = badge ?: "",
    relation = findRelation(relations.orEmpty(), listOf(ResponseRelationType.CONTENT, ResponseRelationType.STAFFMADE)),
    type = type ?: ""
)

/**
 * cellId is fixed at -1 and sponsored at false because this response carries neither. titleShort
 * falls back to the original title. Relations whose toDto returns null are dropped.
 */
fun BannerCellResponse.toEntity(rowIndex: Int, groupId: String? = null, externalGroupId: String? = null): BrowseCellEntity = BrowseCellEntity(
    rowIndex = rowIndex,
    title = titles?.original ?: title ?: "",
    titleShort = titles?.short ?: titles?.original,
    subtitle = subtitle,
    badge = badge,
    cellType = cellType,
    description = description,
    thumbnail = media?.toEntity(),
    relations = relations?.mapNotNull { it.toDto() } ?: listOf(),
    groupId = groupId,
    externalGroupId = externalGroupId,
    cellId = -1,
    sponsored = false
)
