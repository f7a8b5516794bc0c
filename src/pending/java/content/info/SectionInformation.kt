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
import contentdetail.R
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
 * One section of the content detail screen. Each variant supplies a fixed name used when sending
 * stats and a string resource for its visible label, and carries a preview instance built from
 * placeholder data.
 */
sealed interface SectionInformation {
    val statsName: String
    val textResId: Int

    /**
     * General information section; its rows are rendered in list order, so the order of
     * DetailSection entries is the display order.
     */
    data class Information(val rows: List<DetailSection>) : SectionInformation {
        override val statsName: String get() = "content_info"
        override val textResId: Int = R.string.content_information
        companion object {
            /**
             * Preview covering one of each DetailSection kind, including a five-item source list
             * and a hundred comments, so layouts can be checked with long and varied content.
             */
            val preview = Information(
                    rows = listOf(
                        DetailSection.RecLogics(logics = listOf(CellItem.RecLogic(text = "text", icon = ""))),
                        DetailSection.AdditionalSources(sources = List(5) { CellItem.AdditionalSource(contentCode = "", title = "title", mappingSource = MappingSource.empty, isSelected = false) }),
                        DetailSection.ExtraVideos(videos = listOf(CellItem.ExtraVideo(title = "title", content = "", type = 0, openDate = "", thumbnail = "", releaseDate = ""))),
                        DetailSection.Credits(
                            isExpanded = false,
                            credits = listOf(CellItem.Credit(contentCode = "", id = "", name = "name", talentName = "job", talentType = "jobName")),
                            destination = NavDestination.Credit("")
                        ),
                        DetailSection.RelatedPackages(packages = listOf(CellItem.RelatedPackage(id = "", relation = BundleSalesRelation(salesCode = SalesCode("123"), episodes = emptyList(), title = "")))),
                        DetailSection.PopularEpisodes(
                            episodes = flowOf(
                                listOf(
                                    CellItem.Episode(
                                        contentCode = "",
                                        contentType = ContentType.TV_EPISODES,
                                        titleAndSubtitle = TitleAndSubtitle(title = "title", subtitle = "subtitle"),
                                        playData = PositionAndDuration(
                                            position = 0.seconds,
                                            duration = 0.seconds
                                        ),
                                        thumbnail = "",
                                        descriptionForFilm = "",
                                        tags = emptyList(),
                                        isPlayCell = false,
                                        isSalesCharge = false,
                                        unsalable = false,
                                        benefits = emptyList(),
                                        bundles = emptyList(),
                                        displayStillcut = false,
                                        tryLikeCount = 0,
                                        openStatus = OpenStatus.Unknown(""),
                                        staticOverlay = OpenStatus.Unknown("")
                                    )
                                )
                            ),
                            popularEpisodeTitle = "title",
                            popularEpisodeSubtitle = "subtitle",
                            viewAllDestination = NavDestination.ContentDecks("")
                        ),
                        DetailSection.Comments(
                            totalCommentCount = 100,
                            pagedData = flowOf(PagingData.from(List(100) { _ -> CellItem.Comment(id = "", contentCode = "", name = "name", productScore = 0f, text = "content", isMyComment = false) }))
                        )
                    )
                )
        }
    }

    /**
     * Episode list section. The sort order is a StateFlow whose value may be null, and the count
     * is passed separately from the paged episodes, so it may differ from the number of items
     * loaded so far.
     */
    data class EpisodesInformation(
        val episodeSortTypeStateFlow: StateFlow<SortOrder?>,
        val totalEpisodeCount: Int,
        val episodePagingFlow: Flow<PagingData<CellItem.Episode>>
    ) : SectionInformation {
        /**
         * Like the other stats names, this is a fixed string; changing it changes what is reported
         * for this section.
         */
        override val statsName: String get() = "episode_info"
        override val textResId: Int = R.string.episode_information
        companion object {
            /**
             * Preview with ten episodes whose content codes carry their index, so each item has a
             * distinct code; every episode is playable with a 100 second duration and zero
             * position.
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
                                    playData = PositionAndDuration(
                                        position = 0.seconds,
                                        duration = 100.seconds
                                    ),
                                    thumbnail = "thumbnail",
                                    descriptionForFilm = "description",
                                    tags = emptyList(),
                                    isPlayCell = true,
                                    isSalesCharge = false,
                                    unsalable = false,
                                    benefits = emptyList(),
                                    bundles = emptyList(),
                                    displayStillcut = false,
                                    tryLikeCount = index,
                                    openStatus = OpenStatus.Unknown(""),
                                    staticOverlay = OpenStatus.Unknown("")
                                )
                            }
                        )
                    )
                )
        }
    }

    /**
     * Related content section; the portrait cells arrive as a flow of whole lists, so each
     * emission replaces the shown list rather than paging it in.
     */
    data class RelatedContents(
        val relatedContentsFlow: Flow<List<PortraitCell>>
    ) : SectionInformation {
        override val statsName: String get() = "related_content"
        override val textResId: Int = R.string.related_content
        companion object {
            /**
             * Preview with three cells whose relation ids differ ("id", "id2", "id3") while every
             * other field matches, so items keyed by relation id stay distinct.
             */
            val preview = RelatedContents(
                    relatedContentsFlow = flowOf(
                        listOf(
                            PortraitCell(
                                title = "title",
                                cellType = "cellType",
                                media = null,
                                relation = ContentRelation(
                                    type = "type",
                                    id = "id",
                                    contentType = "contentType",
                                    cellTypes = null,
                                    status = null,
                                    imageUrl = null,
                                    exposureTracking = null,
                                    clickTracking = null
                                ),
                                deeplinks = emptyList(),
                                subtitle = "subtitle",
                                statsIndex = null,
                                logEventProxy = null
                            ),
                            PortraitCell(
                                title = "title",
                                cellType = "cellType",
                                media = null,
                                relation = ContentRelation(
                                    type = "type",
                                    id = "id2",
                                    contentType = "contentType",
                                    cellTypes = null,
                                    status = null,
                                    imageUrl = null,
                                    exposureTracking = null,
                                    clickTracking = null
                                ),
                                deeplinks = emptyList(),
                                subtitle = "subtitle",
                                statsIndex = null,
                                logEventProxy = null
                            ),
                            PortraitCell(
                                title = "title",
                                cellType = "cellType",
                                media = null,
                                deeplinks = emptyList(),
                                relation = ContentRelation(
                                    type = "type",
                                    id = "id3",
                                    contentType = "contentType",
                                    cellTypes = null,
                                    status = null,
                                    imageUrl = null,
                                    exposureTracking = null,
                                    clickTracking = null
                                ),
                                subtitle = "subtitle",
                                statsIndex = null,
                                logEventProxy = null
                            )
                        )
                    )
                )
        }
    }
}
