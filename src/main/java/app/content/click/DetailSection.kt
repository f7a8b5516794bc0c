/*
 * Models every kind of section as one variant of a sealed type, so a `when` over a `DetailSection`
 * must cover each variant below or add an else branch.
 */
package app.content.click

import app.detail.actions.CellItem
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData

sealed interface DetailSection {
    data class AdditionalSources(
        val additionalSourceCells: List<CellItem.AdditionalSource>,
    ) : DetailSection

    data class BestComments(
        val bestComments: List<CellItem.BestComment>,
    ) : DetailSection

    /**
     * `totalCount` is kept apart from the paging flow because `PagingData` yields items page by
     * page and exposes no overall count.
     */
    data class Comments(
        val totalCount: Int,
        val commentsPagingFlow: Flow<PagingData<CellItem.Comment>>,
    ) : DetailSection

    data class Credits(
        val isWebtoon: Boolean,
        val credits: List<CellItem.Credit>,
        val showMore: NavDestination,
    ) : DetailSection

    data class ExtraVideos(
        val extraVideoCells: List<CellItem.ExtraVideo>
    ) : DetailSection

    /**
     * Holds a plain list rather than a paging flow, and `totalCount` is a separate field, so it
     * need not equal `friendComments.size`.
     */
    data class FriendComments(
        val totalCount: Int,
        val friendComments: List<CellItem.Comment>,
        val showMore: NavDestination,
    ) : DetailSection

    /**
     * `episodeCells` is a `Flow`, so the episode list can change after the section is built;
     * `subtitle` and `showMore` may be null here.
     */
    data class PopularEpisodes(
        val title: String,
        val subtitle: String?,
        val episodeCells: Flow<List<CellItem.Episode>>,
        val showMore: NavDestination?,
    ) : DetailSection

    data class PopularLists(
        val title: String,
        val popularListCells: List<CellItem.PopularList>,
    ) : DetailSection

    data class RecLogics(
        val recLogicCells: List<CellItem.RecLogic>
    ) : DetailSection

    data class RelatedPackages(
        val relatedPackageCells: List<CellItem.RelatedPackage>
    ) : DetailSection

    /**
     * Carries only display text, with no cells and no navigation destination.
     */
    data class SubscribeBanner(
        val title: String,
        val actionText: String,
    ) : DetailSection
}
