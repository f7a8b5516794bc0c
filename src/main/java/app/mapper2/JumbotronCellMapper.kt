package app.mapper2

import app.cell.JumboTronCell
import app.mapper.toExternalModel
import app.mapper.toMedia
import com.lorsatra.remote.model.cell.JumbotronCellResponse
import com.lorsatra.wplay.core.dto.aiocontent.Media

/**
 * The small media is the thumbnail and the large media the landscape picture; the title doubles as
 * the fallback title shown when there is no title logo. The relation is the first one that maps.
 */
fun JumbotronCellResponse.toDto(): JumboTronCell {
    val mapped = relations.orEmpty().mapNotNull { it.toDto() }
    return JumboTronCell(
        title = title.orEmpty(),
        cellType = cellType,
        thumbnail = smallMedia?.toCellThumbnail(),
        landscapeMedia = largeMedia?.toMedia() ?: Media.emptyMedia(),
        titleLogo = titleLogo?.toExternalModel(),
        fallbackTitle = title.orEmpty(),
        description = description.orEmpty(),
        relation = mapped.firstOrNull() ?: throw Exception("relation can't found : $mapped"),
        cellBadges = compositeBadges?.map { it.toDto() }.orEmpty(),
    )
}

/**
 * Named entry point to JumbotronCellResponse.toDto, as PortraitCellMapper is for portrait cells.
 */
object JumbotronCellMapper {
    @JvmStatic
    fun toDto(response: JumbotronCellResponse): JumboTronCell = response.toDto()
}
