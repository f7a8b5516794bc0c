/*
 * Converts remote TV row and cell responses into theater section and cell models. A row becomes a
 * banner or post section by matching its cellType against the type names of two enum families, or
 * null when neither matches. Post rows send each cell through toPostDto, which dispatches on the
 * concrete response class, while banner rows keep only jumbo trailer cells. Filter rows are
 * converted separately by toFilterDto. Relations go through RelationMapper::toDto, and most cell
 * kinds require the first relation of a given kind, throwing an Exception instead of skipping the
 * cell when none is found.
 */
package app.mapper2

import app.cell.mapping.RelationUtils
import app.mapper.toMedia
import app.mapper.toExternalModel
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.cell.entity.cell.BundleSalesCell
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.BundleSalesRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.remote.model.cell.tv.EpicCellResponse
import com.lorsatra.remote.model.cell.tv.EpicPlayingCellResponse
import com.lorsatra.remote.model.cell.tv.EpicRankCellResponse
import com.lorsatra.remote.model.cell.tv.EpicTagGroupCellResponse
import com.lorsatra.remote.model.cell.tv.FilterTabCellResponse
import com.lorsatra.remote.model.cell.tv.JumboTrailerCellResponse
import com.lorsatra.remote.model.cell.tv.TvCell
import com.lorsatra.remote.model.cell.tv.TvSaleUnitCellResponse
import com.lorsatra.remote.model.row.TvRowResponse
import com.lorsatra.wplay.core.dto.aiocontent.Media
import theater2.CellSection
import theater2.TheaterBannerCell
import theater2.TheaterCell
import theater2.TheaterEpicBundleSalesCell
import theater2.TheaterEpicCell
import theater2.TheaterEpicPlayCell
import theater2.TheaterEpicRankCell
import theater2.TheaterEpicTagCell
import theater2.TheaterFilterCell
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun TvRowResponse.toDto(): CellSection? {
    // The banner enum is checked first, so a name present in both enum families yields a banner
    // section. The list of type names is rebuilt from values() on every call.
    val t = if (cellType in TheaterCell.BannerCell2.BannerCellType.values().map { it.typeName }) {
        CellSection.SectionType.BANNER
    }else if (cellType in TheaterCell.EpicCell.EpicCellType.values().map { it.typeName }) {
        CellSection.SectionType.POST
    } else {
        // A row whose cellType matches neither family is dropped by returning null, so the caller
        // receives no section for it.
        return null
    }

    return when(t) {
        CellSection.SectionType.POST -> {
            // Even after the membership check, stringTo can still return null, which discards the
            // whole section. Cells rejected by toPostDto are removed by mapNotNull, so a row can
            // produce a Post with an empty cell list.
            CellSection.Post(
                cellType = TheaterCell.EpicCell.EpicCellType.stringTo(s = cellType)
                    ?: return null,
                type = type,
                title = title.orEmpty(),
                cell = cells.mapNotNull { it.toPostDto() },
                nextUrl = next?.nextUrl
            )
        }
        CellSection.SectionType.BANNER -> {

            // Cells of any other response class are silently dropped by filterIsInstance, and
            // jumbo cells whose type does not parse are dropped by mapNotNull.
            CellSection.Banner(
                cellType = TheaterCell.BannerCell2.BannerCellType.stringTo(s = cellType)
                    ?: return null,
                type = type,
                title = title.orEmpty(),
                cell = cells.filterIsInstance<JumboTrailerCellResponse>()
                    .mapNotNull { it.toDto() },
                nextUrl = next?.nextUrl
            )
        }
    }
}


/**
 * Produces one filter cell per FilterTabCellResponse and ignores every other cell class in the
 * row.
 */
fun TvRowResponse.toFilterDto(): List<TheaterFilterCell> {
    return this.cells.filterIsInstance<FilterTabCellResponse>().map { tab ->
        val relations = tab.relations.mapNotNull(RelationMapper::toDto)
        // A tab with no mapped Relation makes the whole call throw, so one bad tab fails the
        // entire filter list.
        TheaterFilterCell(
            cellType = tab.cellType,
            title = tab.title,
            filter = relations.firstOrNull { it is Relation }
                ?.let { it as Relation }
                ?: throw Exception("relation can't found : $relations")
        )
    }
}

fun TvCell.toPostDto(): TheaterCell.EpicCell? {
    // The type is parsed before dispatching on the class, so any cell with an unknown cellType
    // returns null whatever its response class is.
    val state = TheaterCell.EpicCell.EpicCellType.stringTo(s = cellType) ?: return null


    when (val tvCell = this) {
        is EpicCellResponse -> {
            return tvCell.toDto(state)
        }

        is EpicPlayingCellResponse -> {
            return tvCell.let {
                // A missing original title becomes an empty string instead of null.
                val title = it.titles.original ?: ""
                val media = it.media?.toMedia()

                val relations = it.relations.mapNotNull(RelationMapper::toDto)
                val relation = relations.firstOrNull { it is ContentRelation }
                    ?.let { it as ContentRelation }
                    ?: throw Exception("relation can't found : $relations")

                // Progress and duration are read as seconds. For example, progress 90 and duration
                // 3600 become 1m30s and 1h for toLastPlay, while the raw numbers are still stored
                // on the cell below.
                val lastPlay = RelationUtils.toLastPlay(
                    relation = relation,
                    progress = it.progress.toDuration(DurationUnit.SECONDS),
                    duration = it.duration.toDuration(DurationUnit.SECONDS),
                    mappingSource = MappingSource(it.mappingSource)
                )

                TheaterEpicPlayCell(
                    cellType = state,
                    title = title,
                    media = media,
                    badges = it.badges?.map { v -> v.toDto() } ?: emptyList(),
                    duration = it.duration,
                    progress = it.progress,
                    relation = lastPlay
                )
            }
        }

        is EpicRankCellResponse -> {
            return tvCell.let {
                val title = it.titles.original ?: ""
                val media = it.media?.toMedia()

                val relations = it.relations.mapNotNull(RelationMapper::toDto)
                val relation = relations.firstOrNull { it is ContentRelation }
                    ?.let { it as ContentRelation }
                    ?: throw Exception("relation can't found : $relations")

                TheaterEpicRankCell(
                    cellType = state,
                    title = title,
                    media = media,
                    badges = it.badges?.map { v -> v.toDto() } ?: emptyList(),
                    relation = relation,
                )
            }
        }

        is EpicTagGroupCellResponse -> {
            return tvCell.let {
                // For tag cells, the subtitle supplies the tag text.
                val title = it.subtitle ?: ""
                val media = it.media?.toMedia()

                // Unlike the other branches, relations is nullable here, so the mapped list may
                // itself be null.
                val relations = it.relations?.mapNotNull(RelationMapper::toDto)

                // Missing relations stay null and fail below; present ones must contain a content relation
                val relation = relations?.let { list ->
                    list.firstOrNull { it is ContentRelation }
                        ?.let { it as ContentRelation }
                        ?: throw Exception("relation can't found : $list")
                }

                TheaterEpicTagCell(
                    cellType = state,
                    tag = title,
                    media = media,
                    badges = it.badges?.map { v -> v.toDto() } ?: emptyList(),
                    relation = relation!!,
                )
            }
        }

        is TvSaleUnitCellResponse -> {
            return tvCell.let {
                // Only the first sale relation is used. A null or empty list returns null instead
                // of throwing, unlike the other branches.
                val relation = it.relations?.firstOrNull() ?: return null

                val title = it.title ?: ""
                // Media falls back to Media.emptyMedia() here, whereas the other cell kinds leave
                // media null when the response has none.
                val media = it.media?.toMedia() ?: Media.emptyMedia()
                val badges = emptyList<CellBadge>()
                // A null sale code, item list or type is turned into an empty value, and
                // bundleCode is always null from this mapper.
                val relation2 = BundleSalesRelation(
                    saleCode = SalesCode( relation.saleCode.orEmpty()),
                    contents = relation.saleItems?.map { v1 ->
                        BundleSalesCell.Content(
                            title = v1.titlesResponse?.title.orEmpty(),
                            media = v1.imageResponse?.toMedia() ?: Media.emptyMedia(),
                            sourceBadges = v1.sourceBadges ?: emptyList(),
                            predictedRating = v1.predictedRating
                        )
                    }.orEmpty(),
                    tag = relation.type.orEmpty(),
                    bundleCode = null,
                )

                TheaterEpicBundleSalesCell(
                    cellType = state,
                    title = title,
                    media = media,
                    badges = badges,
                    relation = relation2,
                )
            }
        }

        else -> return null
    }
}

/**
 * Used by toPostDto for EpicCellResponse, receiving a cellType that was already parsed instead of
 * parsing it again.
 */
fun EpicCellResponse.toDto(cellType: TheaterCell.EpicCell.EpicCellType): TheaterEpicCell {
    // As in the other branches, a missing original title falls back to an empty string, and a
    // missing badges list becomes an empty list.
    val title = titles.original ?: ""
    val media = media?.toMedia()

    val relations = relations.mapNotNull(RelationMapper::toDto)
    val relation = relations.firstOrNull { it is ContentRelation }
        ?.let { it as ContentRelation }
        ?: throw Exception("relation can't found : $relations")

    return TheaterEpicCell(
        cellType = cellType,
        title = title,
        media = media,
        badges = badges?.map { v -> v.toDto() } ?: emptyList(),
        relation = relation
    )
}

fun JumboTrailerCellResponse.toDto(): TheaterBannerCell? {
    // An unknown banner type returns null, which the banner section then drops through mapNotNull.
    val cellType = TheaterCell.BannerCell2.BannerCellType.stringTo(cellType) ?: return null

    // TODO: Relation 을 하나밖에 사용하지 않는것으로 보임 따라서 Collection<Relation> -> Relation 으로 변경 필요
    val relations = relations.orEmpty()
        .mapNotNull(RelationMapper::toDto)
    // A null relations list is treated as empty, so it reaches the throw below instead of failing
    // earlier.
    val relation = relations
        .firstOrNull { it is Relation }
        ?.let { it as Relation }
        ?: throw Exception("relation can't found : $relations")

    // The model's subtitle is filled from titles.original and its title from the response
    // subtitle, each defaulting to an empty string.
    return TheaterBannerCell(
        cellType = cellType,
        subtitle = titles?.original.orEmpty(),
        title = subtitle.orEmpty(),
        media = media?.toMedia(),
        titleLogo = titleLogoResponse?.let {
            // titleLogo stays null when the response carries no title logo.
            it.toExternalModel()
        },
        relation = relation
    )
}
