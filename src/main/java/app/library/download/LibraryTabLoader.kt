/*
 * Builds the library tab's page model by fetching the library index from the repository and
 * turning each index entry, in order, into display items. The entry's type picks the branch: list
 * entries add a header plus one section of square-list cells, wished entries add a header plus a
 * wished section, and domain entries add one cell per index cell directly. All results go into a
 * single flat DiffItem list, returned together with a flag saying whether the wished entry has no
 * cells. A list cell whose relation lookup fails is logged and still shown, while a wished or
 * domain cell missing its relation throws and aborts the whole load.
 */
package app.library.download

import app.content2.DiffItem
import app.inject.LibraryDomainType
import app.mapper.toDto
import app.mapper2.singleRelationByTypes
import app.network3.Logger2
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.FilterRelation
import com.lorsatra.domain.cell.entity.relation.ResponseRelationType
import com.lorsatra.malt_android.component.cell.MaltListItemCell
import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.ui.library.data.LibraryDomainCellModel
import com.lorsatra.wplay.ui.library.data.LibraryPageModel
import com.lorsatra.wplay.ui.library.data.LibraryRecentCellModel
import com.lorsatra.wplay.ui.library.data.LibrarySectionHeader
import com.lorsatra.wplay.ui.library.data.LibrarySectionModel
import com.lorsatra.wplay.ui.library.data.LibrarySquareListCellModel
import hilt.LibrarySectionType
import library.LibraryType
import library.LibraryRepository

class LibraryTabLoader(
    private val libraryRepository: LibraryRepository
) {
    companion object {
        /**
         * Cell count at or above which a list section header shows its more text; for example 9
         * cells shows it and 8 cells does not.
         */
        private const val LIST_SIZE_CONDITION = 9
    }

    /**
     * Suspends on the repository call; items keep the index order, and each list or wished header
     * sits just before its section.
     */
    suspend operator fun invoke(): LibraryPageModel {
        val models = mutableListOf<DiffItem>()
        val libraryIndex = libraryRepository.getLibraryIndex()
        libraryIndex.forEach {
            when (it.type) {
                LibraryType.LISTS -> {
                    models.add(
                        LibrarySectionHeader(
                            sectionTitle = FormatString(text = it.title.orEmpty()),
                            moreTextVisible = it.cells.size >= LIST_SIZE_CONDITION,
                            sectionType = LibrarySectionType.LIST
                        )
                    )
                    val cellModels = it.cells.map { cell ->
                        val relation = runCatching {
                            cell.relations.singleRelationByTypes(
                                listOf(
                                    ResponseRelationType.CONTENT_DECK,
                                    ResponseRelationType.STAFFMADE
                                )
                            )
                        }.onFailure {
                            Logger2.e(it)
                        }.getOrNull()
                        val mediaDto =
                            if (!cell.images.isNullOrEmpty()) {
                                Media.of(cell.images!!.mapNotNull { it.media })
                            } else {
                                null
                            }
                        // Without media, gridImages stays null rather than becoming an empty list;
                        // an image with a null URL gets an empty string.
                        val imageList = if (mediaDto == null) {
                            null
                        } else {
                            mediaDto.getSquareListGridMedia().map { image ->
                                MaltSquareListCell.Image.of(
                                    isSquare = image.type == Media.Type.SQUARE,
                                    url = image.image.orEmpty()
                                )
                            }
                        }
                        LibrarySquareListCellModel(
                            id = relation?.relationId.orEmpty(),
                            type = relation?.type.orEmpty(),
                            state = MaltSquareListCell.State(
                                title = cell.title.orEmpty(),
                                subTitle = cell.subTitle.orEmpty(),
                                userProfileImage = cell.userImage?.url?.properForLargeView,
                                squareImage = cell.media?.properForLargeView,
                                gridImages = imageList
                            )
                        )
                    }
                    // All cells of this list entry go into one section, with 0 as its first
                    // argument.
                    models.add(
                        LibrarySectionModel.ListSection(0, cellModels)
                    )
                }
                LibraryType.WISH -> {
                    // Each wished cell must carry a ContentRelation and the first one is used; if
                    // none exists, the exception escapes invoke and no page is returned.
                    val wishedModel = it.cells.map { cell ->
                        val content = cell.relations.filterIsInstance<ContentRelation>()
                            .firstOrNull()
                            ?: throw Exception("relation can't found : ${cell.relations}")
                        val contentType = ContentTypeResponse.getContentType(content.contentType)
                        val libraryContentType = contentType.toDto()
                        // The content id fills both relationId and code, and a missing thumbnail
                        // becomes an empty string.
                        LibraryRecentCellModel(
                            cellType = cell.cellType,
                            relationType = content.type,
                            relationId = content.id,
                            imageType = MaltListItemCell.ImageType.POSTER,
                            code = content.id,
                            thumbnail = cell.media?.properForLargeView.orEmpty(),
                            title = cell.title.orEmpty(),
                            subTitle = cell.subTitle,
                            contentType = libraryContentType,
                            cellBadges = cell.cellBadges
                        )
                    }
                    val wishedSectionModel =
                        LibrarySectionModel.RecentWishedSection(items = wishedModel)
                    // Unlike list headers, this title comes from a string resource and the more
                    // text is always hidden, whatever the cell count.
                    models.add(
                        LibrarySectionHeader(
                            FormatString(R.string.wishflix_plus_wished_title),
                            moreTextVisible = false,
                            sectionType = LibrarySectionType.VIDEO_WISHED
                        )
                    )
                    models.add(wishedSectionModel)
                }
                // Domain entries get no header or section wrapper; each cell becomes its own
                // top-level item, typed from its first FilterRelation's filter, and a cell without
                // one throws.
                LibraryType.DOMAIN_ITEMS -> {
                    models.addAll(
                        it.cells.map { cell ->
                            val relation = cell.relations.firstOrNull { rel ->
                                rel is FilterRelation
                            } as? FilterRelation
                                ?: throw Exception("relation can't found : ${cell.relations}")
                            LibraryDomainCellModel(
                                title = cell.title.orEmpty(),
                                type = LibraryDomainType.getLibraryDomainType(relation.filter),
                                icon = cell.icon.orEmpty()
                            )
                        }
                    )
                }
            }
        }

        // Only the first WISH entry is checked; a missing WISH entry, or one with null or empty
        // cells, gives true.
        val isEmptyWishedCells =
            libraryIndex.find { it.type == LibraryType.WISH }?.cells.isNullOrEmpty()

        return LibraryPageModel(indexPageItems = models, recentSectionEmpty = isEmptyWishedCells)
    }
}
