/*
 * Converts remote library responses (tabs, index, cells and TV rows) into app models, putting
 * empty strings or empty lists in place of missing optional fields. Row mapping decides once
 * whether the row is a watching row and passes that flag to each cell as its play-cell marker. TV
 * cell mapping takes the first content relation as the cell's identity and gathers the distinct
 * stream specs of all playability sources.
 */
package app.library.mapper

import app.cell.TvHorizontalCell
import app.mapper.toExternalModel
import app.mapper.toMedia
import app.mapper2.toDto
import app.playback3.Next as NextPage2
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.library.entity.LibrarySubTab
import com.lorsatra.remote.model.TvHorizontalCellResponse
import com.lorsatra.remote.model.library.LibraryCellResponse
import com.lorsatra.remote.model.library.LibraryIndexResponse
import com.lorsatra.remote.model.library.LibraryIndexTypeResponse
import com.lorsatra.remote.model.library.LibraryTabResponse
import com.lorsatra.wplay.core.view.text.FormatString
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import library.LibraryCell
import library.LibraryImage
import library.LibraryIndex
import library.LibraryTabs
import library.LibraryType
import library.TvLibraryRow
import remote.tvlibrary.TvLibraryRowsResponse

fun LibraryTabResponse.toDto(): LibraryTabs {
    return LibraryTabs(
        title = FormatString(text = result?.title ?: ""),
        tabList = result?.tabList?.map {
            LibrarySubTab(
                domain = result?.domain ?: "",
                type = it.type ?: "",
                text = it.text ?: "",
                contentsPath = it.contentsPath ?: ""
            )
        } ?: emptyList()
    )
}

fun LibraryIndexResponse.toDto(): LibraryIndex {
    return LibraryIndex(
        type = when (type) {
            LibraryIndexTypeResponse.LISTS -> LibraryType.LISTS
            LibraryIndexTypeResponse.DOMAIN_ITEMS -> LibraryType.DOMAIN_ITEMS
            LibraryIndexTypeResponse.WISH -> LibraryType.WISH
        },
        cellType = cellType,
        title = title,
        cells = cells.map { it.toDto() }
    )
}

fun LibraryCellResponse.toDto(): LibraryCell {
    return LibraryCell(
        cellType = cellType,
        title = title,
        subTitle = subTitle,
        media = media,
        relations = relations.mapNotNull { it.toDto() },
        images = images?.map { it.toMedia() },
        userImage = userImage?.let { LibraryImage(type = it.type, url = it.url) },
        icon = icon,
        cellBadges = compositeBadges?.map { it.toDto() } ?: emptyList(),
        source = source?.toExternalModel()
    )
}

fun TvLibraryRowsResponse.Row.toDto(): TvLibraryRow {
    // True only for the exact row type "watching_row"; a null or other row type gives false for
    // every cell in the row.
    val watchingRow = rowType == WATCHING_ROW_TYPE
    return TvLibraryRow(
        rowType = rowType ?: "",
        cellType = cellType ?: "",
        title = title ?: "",
        next = next?.toDto(),
        cells = cells?.map { it.toTvCell(watchingRow) } ?: emptyList()
    )
}

fun TvLibraryRowsResponse.Next.toDto(): NextPage2 {
    // A missing next URL becomes an empty string; page and size are copied unchanged.
    return NextPage2(page = page, size = size, nextUrl = nextUrl ?: "")
}

private const val WATCHING_ROW_TYPE = "watching_row"

fun TvHorizontalCellResponse.toTvCell(watching: Boolean): TvHorizontalCell {

    // Without relations the cell gets no relation; with relations a content relation is required
    val relation = relations?.mapNotNull { relationResponse -> relationResponse.toDto() }
        ?.let { mapped ->
            mapped.firstOrNull { it is ContentRelation } as ContentRelation?
                ?: throw Exception("relation can't found : $mapped")
        }

    // Mapped once here so the same list feeds both playabilitySources and the flattened
    // streamSpecs.
    val playabilitySources = playabilitySources?.map { it.toExternalModel() } ?: emptyList()

    // With no relation the content code is "". Stream specs skip sources whose streamSpec is null
    // and drop duplicates, so [a,b] and [b,c] give [a,b,c]. Duration is read as seconds, so 90
    // becomes 1m30s.
    return TvHorizontalCell(
        contentCode = relation?.id ?: "",
        title = titles?.seasonTitle,
        cellType = cellType ?: "",
        isPlayCell = watching,
        media = media?.toMedia(),
        titles = this.titles,
        badges = this.badges?.map { it.toDto() } ?: emptyList(),
        legacyBadges = emptyList(),
        duration = duration.toDuration(DurationUnit.SECONDS),
        story = story,
        stillCut = stillcut,
        filmRatingCode = filmRatingCode,
        ratingsPredicted = predictedRating,
        ratingsAvg = ratingsAvg,
        upcoming = upcoming,
        episodeCount = episodeCount,
        titleLogo = this.titleLogo?.toExternalModel(),
        playabilitySources = playabilitySources,
        streamSpecs = playabilitySources.flatMap { it.streamSpec ?: emptyList() }.distinct(),
        mappingSource = MappingSource(this.mappingSource),
        relation = relation
    )
}
