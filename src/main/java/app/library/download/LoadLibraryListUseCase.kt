/*
 * Turns a library sub-tab into a paged stream of UI cell models. `invoke` returns an empty flow
 * when the tab has no contents path. Otherwise it wraps the repository's paged `LibraryCell` flow
 * in a custom `Flow` whose collector maps each `PagingData` before passing it downstream. The list
 * sub-tab yields square-list cells, and any other tab picks a video, webtoon or theater model by
 * its domain string. Mapping runs per item as pages pass through, so a cell that cannot be mapped
 * throws during collection, not when `invoke` returns.
 */
package app.library.download

import androidx.paging.PagingData
import androidx.paging.map
import library.LibraryRepository
import app.mapper2.RelationMapper
import app.network3.Logger2
import app.content2.DiffItem
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.ResponseRelationType
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.library.entity.LibrarySubTab
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.ui.library.data.LibrarySquareListCellModel
import com.lorsatra.wplay.ui.library.data.LibraryTheaterCellModel
import com.lorsatra.wplay.ui.library.data.LibraryVideoCellModel
import com.lorsatra.wplay.ui.library.data.LibraryWebtoonCellModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import library.LibraryCell
import library.listSubTab

class LoadLibraryListUseCase(private val libraryRepository: LibraryRepository) {
    suspend operator fun invoke(tab: LibrarySubTab): Flow<PagingData<DiffItem>> {
        // A tab with an empty contents path never reaches the repository, and collectors of the
        // returned flow complete without receiving any `PagingData`.
        if (tab.contentsPath.isEmpty()) {
            return emptyFlow()
        }

        // The repository flow is only wrapped here; no mapping happens until a caller collects the
        // returned flow.
        val list = libraryRepository.getLibraryTypedList(tab)
        return LibraryListFlow(list, tab)
    }

    /**
     * Each call to `collect` subscribes to `upStream` again with a new `MappingCollector`, so
     * every collector gets its own mapped stream.
     */
    private class LibraryListFlow(
        private val upStream: Flow<PagingData<LibraryCell>>,
        private val tab: LibrarySubTab
    ) : Flow<PagingData<DiffItem>> {
        override suspend fun collect(collector: FlowCollector<PagingData<DiffItem>>) {
            return upStream.collect(MappingCollector(collector, tab))
        }

        /**
         * Receives upstream pages and forwards the mapped pages to the downstream collector, using
         * the tab fixed for this flow.
         */
        private class MappingCollector(
            private val collector: FlowCollector<PagingData<DiffItem>>,
            private val tab: LibrarySubTab
        ) : FlowCollector<PagingData<LibraryCell>> {
            override suspend fun emit(value: PagingData<LibraryCell>) {
                // The explicit type arguments let each branch return its own model class while the
                // resulting page is typed as `DiffItem`.
                val result = value.map<LibraryCell, DiffItem> { cell ->
                    if (tab != listSubTab) {
                        when {
                            // Domains are matched as exact strings, and the first matching branch
                            // wins; a domain outside every branch ends in `IllegalStateException`.
                            tab.domain == "videos" -> {
                                // Only the first `ContentRelation` in the cell's relations is used
                                // and other relation kinds are skipped. A cell with none throws,
                                // which fails collection of this page.
                                val relation =
                                    cell.relations.firstNotNullOfOrNull { it as? ContentRelation }
                                        ?: throw Exception("relation can't found : ${cell.relations}")

                                LibraryVideoCellModel(
                                    contentType = ContentType.getContentType(relation.contentType),
                                    code = relation.id,
                                    seasonCode = relation.seasonId,
                                    thumbnail = cell.media?.properForLargeView ?: "",
                                    title = cell.title ?: "",
                                    subtitle = cell.subTitle ?: "",
                                    cellBadges = cell.cellBadges
                                )
                            }

                            // Webtoon cells carry only the relation id, thumbnail and badges; the
                            // title and subtitle are not used.
                            tab.domain == "webtoons" -> {
                                val webtoon =
                                    cell.relations.firstNotNullOfOrNull { it as? ContentRelation }
                                        ?: throw Exception("relation can't found : ${cell.relations}")

                                LibraryWebtoonCellModel(
                                    id = webtoon.id,
                                    thumbnail = cell.media?.properForLargeView ?: "",
                                    cellBadges = cell.cellBadges
                                )
                            }

                            // These four domains share the theater model and differ only in the
                            // data each cell carries.
                            tab.domain in listOf(
                                "theaters",
                                "adult_video",
                                "short",
                                "adult_webtoon"
                            ) -> {
                                val relation =
                                    cell.relations.firstNotNullOfOrNull { it as? ContentRelation }
                                        ?: throw Exception("relation can't found : ${cell.relations}")

                                // `mappingSource` falls back to `MappingSource.Empty` when the
                                // cell has no source. The whole relation is passed on alongside
                                // its id and season id.
                                LibraryTheaterCellModel(
                                    contentType = ContentType.getContentType(relation.contentType),
                                    code = relation.id,
                                    seasonCode = relation.seasonId,
                                    thumbnail = cell.media?.properForLargeView ?: "",
                                    title = cell.title ?: "",
                                    false,
                                    cellBadges = cell.cellBadges,
                                    mappingSource = cell.source?.type ?: MappingSource.Empty,
                                    relation = relation,
                                    cellType = cell.cellType
                                )
                            }

                            else -> throw IllegalStateException("unknown tab $tab")
                        }
                    } else {
                        // A failed relation lookup is logged and the cell is still shown without a relation.
                        val relation = runCatching {
                            // Only relations of the two listed types are considered; when the
                            // lookup throws, `relation` is null and `id` and `type` below become
                            // empty strings.
                            RelationMapper.singleRelationByTypes(
                                cell.relations,
                                listOf(
                                    ResponseRelationType.CONTENT_DECK,
                                    ResponseRelationType.STAFFMADE
                                )
                            )
                        }
                            .onFailure(Logger2::e)
                            .getOrNull()

                        // A null or empty image list leaves `mediaList` null, which makes
                        // `gridImages` null rather than an empty list.
                        val images = cell.images
                        // Images without media are dropped before `Media.of` groups the rest.
                        val mediaList =
                            if (images.isNullOrEmpty()) null else Media.of(images.mapNotNull { it.media })

                        val squareListGridMedia =
                            mediaList?.getSquareListGridMedia()?.map {
                                // An entry is marked square only when its type is `SQUARE`, and a
                                // missing image URL becomes an empty string.
                                MaltSquareListCell.Image.of(
                                    isSquare = it.type == Media.Type.SQUARE,
                                    url = it.image.orEmpty()
                                )
                            }

                        // The title and subtitle default to empty strings, while the profile and
                        // square images stay null when absent.
                        LibrarySquareListCellModel(
                            id = relation?.relationId ?: "",
                            type = relation?.type ?: "",
                            state = MaltSquareListCell.State(
                                title = cell.title ?: "",
                                subTitle = cell.subTitle ?: "",
                                userProfileImage = cell.userImage?.url?.properForLargeView,
                                squareImage = cell.media?.properForLargeView,
                                gridImages = squareListGridMedia
                            )
                        )
                    }
                }

                // The whole mapped page is emitted at once, and this call suspends until the
                // downstream collector accepts it.
                return collector.emit(result)
            }
        }
    }
}
