/*
 * Models the sections of a content detail screen as a closed set of variants. Each variant carries
 * a constant stats name and a string resource id for its label, plus its own data: an ordered list
 * of detail rows, paged episodes with a sort-order state and a total count, or a flow of related
 * portrait cells. The section data arrives as flows or paging streams, so a reader collects them
 * rather than reading finished values. Each variant also has a companion `preview` instance built
 * from fixed sample data and one-shot flows, so it can be shown without any data source.
 */
package content.info

import androidx.paging.PagingData
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.domain.cell.entity.relation.BundleSalesRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.wplay.R
import app.detail.actions.CellItem
import app.content.click.DetailSection
import app.content.click.NavDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import app.rating5.OpenStatus
import app.contentdetail2.SortOrder
import kotlin.time.Duration.Companion.seconds

/**
 * Sealed, so every implementation must live in this module and package, which lets a `when` over
 * the nested variants be checked for exhaustiveness.
 */
sealed interface SectionInformation {
    /**
     * Constant per variant (content_info, episode_info or related_content); each subtype supplies
     * it through a getter, so it is computed on access and never stored.
     */
    val statsName: String
    /**
     * Declared in each class body rather than in a constructor, so neither this nor statsName
     * takes part in the data classes' equals, hashCode, toString or copy.
     */
    val textResId: Int

    /**
     * Only `rows` defines equality and copying; the list order is the order in which the rows are
     * kept.
     */
    data class ContentInformation(val rows: List<DetailSection>) : SectionInformation {
        override val statsName: String get() = "content_info"
        /**
         * Stored once per instance, unlike statsName, but every instance holds the same resource
         * id.
         */
        override val textResId: Int = R.string.content_information
        companion object {
            /**
             * One row of each of seven DetailSection kinds, with empty strings for URIs and ids;
             * AdditionalSources repeats one cell five times via List(5).
             */
            val preview = ContentInformation(
                    rows = listOf(
                        DetailSection.RecLogics(recLogicCells = listOf(CellItem.RecLogic(text = "text", iconUri = ""))),
                        DetailSection.AdditionalSources(additionalSourceCells = List(5) { CellItem.AdditionalSource(thumbnailUri = "", title = "title", mappingSource = MappingSource.Empty, isPurchased = false) }),
                        DetailSection.ExtraVideos(extraVideoCells = listOf(CellItem.ExtraVideo(title = "title", thumbnailUri = "", duration = 0, videoType = "", youtubeId = "", url = ""))),
                        DetailSection.Credits(
                            isWebtoon = false,
                            credits = listOf(CellItem.Credit(personId = "", thumbnailUri = "", name = "name", job = "job", jobName = "jobName")),
                            showMore = NavDestination.Credit("")
                        ),
                        DetailSection.RelatedPackages(relatedPackageCells = listOf(CellItem.RelatedPackage(thumbnailUri = "", relation = BundleSalesRelation(saleCode = SalesCode("123"), contents = emptyList(), tag = "", bundleCode = null)))),
                        DetailSection.PopularEpisodes(
                            episodeCells = flowOf(
                                listOf(
                                    CellItem.Episode(
                                        contentCode = "",
                                        contentType = ContentType.TV_EPISODES,
                                        titleAndSubtitle = TitleAndSubtitle(title = "title", subtitle = "subtitle"),
                                        positionAndDuration = PositionAndDuration(
                                            position = 0.seconds,
                                            duration = 0.seconds
                                        ),
                                        thumbnail = "",
                                        description = "",
                                        playable = false,
                                        isPreviewable = false,
                                        isFreeViewable = false,
                                        sales = emptyList(),
                                        purchases = emptyList(),
                                        isPurchasable = false,
                                        episodeNumber = 0,
                                        sodStatus = OpenStatus.Unknown(""),
                                        todStatus = OpenStatus.Unknown("")
                                    )
                                )
                            ),
                            title = "title",
                            subtitle = "subtitle",
                            showMore = NavDestination.ContentDecks("")
                        ),
                        DetailSection.Comments(
                            totalCount = 100,
                            commentsPagingFlow = flowOf(PagingData.from(List(100) { _ -> CellItem.Comment(userCode = "", thumbnailUri = "", name = "name", rating = 0f, content = "content", wish = false) }))
                        )
                    )
                )
        }
    }

    /**
     * The sort state is nullable, so readers must handle a null order; nothing in this class ties
     * totalEpisodeCount to the number of items the paging flow yields.
     */
    data class EpisodesInformation(
        val episodeSortTypeStateFlow: StateFlow<SortOrder?>,
        val totalEpisodeCount: Int,
        val episodePagingFlow: Flow<PagingData<CellItem.Episode>>
    ) : SectionInformation {
        override val statsName: String get() = "episode_info"
        /**
         * As with the other variants, this resource id is fixed and sits outside equality.
         */
        override val textResId: Int = R.string.episode_information
        companion object {
            /**
             * Ten episodes from List(10): index 3, for example, gives contentCode "contentCode3"
             * and episodeNumber 3, with position 0s of a 100s duration and playable true. The
             * count of 10 equals the list size, and the sort flow starts at LATEST.
             */
            val preview = EpisodesInformation(
                    episodeSortTypeStateFlow = MutableStateFlow(SortOrder.LATEST),
                    totalEpisodeCount = 10,
                    episodePagingFlow = flowOf(
                        PagingData.from(
                            List(10) { index ->
                                CellItem.Episode(
                                    contentCode = "contentCode$index",
                                    contentType = ContentType.TV_EPISODES,
                                    titleAndSubtitle = TitleAndSubtitle(title = "title", subtitle = "subtitle"),
                                    positionAndDuration = PositionAndDuration(
                                        position = 0.seconds,
                                        duration = 100.seconds
                                    ),
                                    thumbnail = "thumbnail",
                                    description = "description",
                                    playable = true,
                                    isPreviewable = false,
                                    isFreeViewable = false,
                                    sales = emptyList(),
                                    purchases = emptyList(),
                                    isPurchasable = false,
                                    episodeNumber = index,
                                    sodStatus = OpenStatus.Unknown(""),
                                    todStatus = OpenStatus.Unknown("")
                                )
                            }
                        )
                    )
                )
        }
    }

    /**
     * A plain, unpaged flow in which each emission is a complete list of cells.
     */
    data class RelatedContents(
        val relatedContentsFlow: Flow<List<PortraitCell>>
    ) : SectionInformation {
        override val statsName: String get() = "related_content"
        override val textResId: Int = R.string.related_content
        companion object {
            /**
             * Three cells identical except for the content id (id, id2, id3), with null
             * thumbnails, progress and duration; flowOf emits the list once and completes.
             */
            val preview = RelatedContents(
                    relatedContentsFlow = flowOf(
                        listOf(
                            PortraitCell(
                                title = "title",
                                cellType = "cellType",
                                thumbnail = null,
                                thumbnailIcon = null,
                                cellBadges = emptyList(),
                                content = ContentRelation(
                                    type = "type",
                                    id = "id",
                                    contentTypeString = "contentType"
                                ),
                                subtitle = "subtitle",
                                progress = null,
                                duration = null
                            ),
                            PortraitCell(
                                title = "title",
                                cellType = "cellType",
                                thumbnail = null,
                                thumbnailIcon = null,
                                cellBadges = emptyList(),
                                content = ContentRelation(
                                    type = "type",
                                    id = "id2",
                                    contentTypeString = "contentType"
                                ),
                                subtitle = "subtitle",
                                progress = null,
                                duration = null
                            ),
                            PortraitCell(
                                title = "title",
                                cellType = "cellType",
                                thumbnail = null,
                                thumbnailIcon = null,
                                cellBadges = emptyList(),
                                content = ContentRelation(
                                    type = "type",
                                    id = "id3",
                                    contentTypeString = "contentType"
                                ),
                                subtitle = "subtitle",
                                progress = null,
                                duration = null
                            )
                        )
                    )
                )
        }
    }
}
