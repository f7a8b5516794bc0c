/*
 * Builds the section rows of a content detail screen in Compose, each from a list of CellItem
 * values. Most rows lay their items out horizontally through MaltRow, with an optional section
 * header and usually a 32dp bottom padding. FriendCommentsRow and PopularEpisodesRow instead stack
 * every item in a Column under a MaltSectionHeader. CommentRow and RecLogicRow are LazyListScope
 * extensions rather than composables, so they add items straight into the caller's lazy list. No
 * row handles a click itself: each cell hands its item, or fields of it, to the caller's lambdas.
 */
package app.contentdetail.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.malt_android.component.cell.MaltBestCommentCell
import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import com.lorsatra.malt_android.component.header.MaltSectionHeader
import com.lorsatra.malt_android.component.row.CellType
import app.detail.actions.CellItem
import app.malt.MaltRow
import malt.section.MaltSectionHeaderUiModel as SectionHeaderState
import app.comment3.EpisodeAccessState
import app.comment3.MaltBannerCell
import app.comment3.MaltCommentCell
import app.comment3.MaltEpisodeCell
import com.lorsatra.malt_android.component.cell.MaltMvCell
import com.lorsatra.malt_android.component.cell.MaltRecLogicCell
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import app.cell.mapper.toMaltBadge
import app.injection.contentdetail.StringResources
import app.tv.ui2.CreditCell
import app.tv.ui2.RelatedPackageCell
import app.ui.MaltSubscribeBanner

@Composable
internal fun AdditionalSourcesRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    additionalSources: List<CellItem.AdditionalSource> = emptyList(),
    onClick: (CellItem.AdditionalSource) -> Unit = {},
) {
    // The derived flag is re-created only when the list instance changes. It is true exactly when
    // at least one source exists, so an empty list gets the not-purchased title.
    val purchased by remember(additionalSources) { derivedStateOf { additionalSources.isNotEmpty() } }
    // The title is the only thing that depends on the purchased flag; the cells are built the same
    // way either way.
    val title = stringResource(if (purchased) StringResources.additional_sources_title_purchased else StringResources.additional_sources_title_not_purchased)
    MaltRow(
        modifier = modifier.padding(bottom = 32.dp),
        section = SectionHeaderState(title = title),
        contentPadding = contentPadding,
        count = additionalSources.size,
        itemKey = { it },
        contentType = { "additional_source" },
    ) { index, width ->
        val item = additionalSources[index]
        // The cell is clipped so its content cannot draw outside the size MaltRow gives it; the
        // width supplied by MaltRow is not applied here.
        MaltMvCell(
            modifier = Modifier.clipToBounds(),
            thumbnailUrl = item.thumbnailUri,
            title = item.title,
            onClick = { onClick(item) },
        )
        // For three sources, lastIndex is 2, so only the third cell is followed by the spacer and
        // divider. An empty list has a count of zero, so no cell and no divider are drawn.
        val lastIndex = additionalSources.size - 1
        // The last item closes the row with a spacer and a divider.
        if (index == lastIndex) {
            Spacer(Modifier.height(32.dp))
            Divider(
                color = ThemeAccessor.color.dividerAlt
            )
        }
    }
}

@Composable
internal fun BannersRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    banners: List<CellItem.Banner> = emptyList(),
    onClick: (Relation, BannerCell.Stats) -> Unit = { _, _ -> },
) {
    // There is no section header and no bottom padding here, unlike the other MaltRow rows;
    // spacing between banners comes from the dimension resource of the banner cell type.
    MaltRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(CellType.BANNER.offset)),
        count = banners.size,
        itemKey = { it },
        contentType = { "banner" },
    ) { index, _ ->
        val banner = banners[index]
        // A click reports the banner's relation and stats, not the banner itself.
        MaltBannerCell(
            badge = banner.badge,
            title = banner.title,
            subtitle = banner.subtitle,
            description = banner.description,
            thumbnailUri = banner.thumbnailUri,
            onClick = { onClick(banner.relation, banner.stats) }
        )
    }
}

@Composable
internal fun BestCommentsRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    comments: List<CellItem.BestComment> = emptyList(),
    onClickProfile: (userId: String, userCode: String) -> Unit = { _, _ -> },
    onClickCommentShowMore: (userCode: String) -> Unit = {},
) {
    // The header title is fixed, and the header shows no count or accessory button.
    MaltRow(
        modifier = modifier.padding(bottom = 32.dp),
        section = SectionHeaderState(title = stringResource(StringResources.best_comment)),
        contentPadding = contentPadding,
        count = comments.size,
        itemKey = { it },
        contentType = { "best_comment" },
    ) { index, width ->
        val comment = comments[index]
        // The width supplied by MaltRow is applied to each comment cell. A click forwards only the
        // comment's userCode, and expanded decides whether the cell shows its show-more state.
        MaltBestCommentCell(
            modifier = Modifier.width(width),
            userCode = comment.userCode,
            name = comment.name,
            thumbnailUri = comment.thumbnailUri,
            score = comment.rating,
            content = comment.content,
            badges = comment.badges,
            showMore = comment.expanded,
            onProfileClick = onClickProfile,
            onClick = { onClickCommentShowMore(comment.userCode) },
        )
    }
}

/**
 * This adds to the enclosing lazy list one header item followed by one item per paging slot, so
 * the comments scroll with the rest of the screen instead of in a row of their own.
 */
internal fun LazyListScope.CommentRow(
    commentCount: Int,
    contentPadding: PaddingValues = PaddingValues(),
    commentCellPagingItems: LazyPagingItems<CellItem.Comment>,
    onClickProfile: (userId: String, userCode: String) -> Unit = { _, _ -> },
    onClickCommentShowMore: (userCode: String) -> Unit = {},
) {
    item {
        // The header count comes from commentCount, not from the number of loaded paging items, so
        // it can show a total that is larger than what has been loaded.
        MaltSectionHeader(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth(),
            uiModel = SectionHeaderState(
                title = stringResource(StringResources.recommend_comments),
                count = commentCount,
            ),
        )
    }
    // Reading an item by index through LazyPagingItems also tells Paging which position is being
    // displayed, which is how further pages get requested as the user scrolls.
    items(commentCellPagingItems.itemCount) { index ->
        // Paging placeholders are null and are skipped.
        val comment = commentCellPagingItems[index]
        // A null slot still takes up a lazy item but draws nothing.
        if (comment != null) {
            MaltCommentCell(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxWidth(),
                userCode = comment.userCode,
                name = comment.name,
                thumbnailUri = comment.thumbnailUri,
                rating = comment.rating,
                content = comment.content,
                highlighted = comment.wish,
                onProfileClick = onClickProfile,
                onContentClick = onClickCommentShowMore,
            )
        }
    }
}

@Composable
internal fun CreditRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    isWriter: Boolean = false,
    credits: List<CellItem.Credit> = emptyList(),
    onMore: () -> Unit = {},
    onClick: (id: String, name: String) -> Unit = { _, _ -> },
) {
    // The grid span of this cell type sets how many credits each row item holds, and its offset
    // sets the spacing between row items.
    val type = CellType.LIST_ITEM_HORIZONTAL
    val columns = integerResource(type.gridSpan)
    // Each row item shows one column of credits.
    val chunkedCredits = remember(columns, credits) {
        // For example, seven credits with a span of 3 give chunks of sizes 3, 3 and 1, so MaltRow
        // gets a count of 3. List.chunked throws for a size of zero or less, so the integer
        // resource must be positive.
        credits.chunked(columns)
    }
    // The MORE button depends on the number of credits, not the number of chunks: three credits
    // with a span of 3 form one chunk yet still show the button.
    MaltRow(
        modifier = modifier.padding(bottom = 32.dp),
        section = SectionHeaderState(
            title = stringResource(if (isWriter) StringResources.writer else StringResources.director_credit),
            accessoryButtonType = if (credits.size >= 3) MaltSectionHeader.RowButtonType.MORE else null,
        ),
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(type.offset)),
        onLoadMore = onMore,
        count = chunkedCredits.size,
        itemKey = { it },
        contentType = { "credit" },
    ) { index, width ->
        Column(
            modifier = Modifier.width(if (width >= ScreenSize.LARGE.minSizeWidth) 336.dp else width - 40.dp)
        ) {
            // Each chunk becomes a column whose width is fixed at 336dp once the available width
            // reaches the large screen minimum, and is otherwise the available width minus 40dp,
            // leaving part of the next column visible.
            chunkedCredits[index].forEach { credit ->
                CreditCell(
                    modifier = Modifier.fillMaxWidth(),
                    credit = credit,
                    onClickCredit = onClick,
                )
            }
        }
    }
}

@Composable
internal fun ExtraVideosRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    videos: List<CellItem.ExtraVideo> = emptyList(),
    onClick: (CellItem.ExtraVideo) -> Unit = {},
) {
    // The spacing between videos comes from the offset of the MV cell type.
    MaltRow(
        modifier = modifier.padding(bottom = 32.dp),
        section = SectionHeaderState(title = stringResource(StringResources.related_videos)),
        contentPadding = contentPadding,
        count = videos.size,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(CellType.MV.offset)),
        itemKey = { it },
        contentType = { "extra_video" },
    ) { index, width ->
        val video = videos[index]
        MaltMvCell(
            modifier = Modifier.clipToBounds(),
            thumbnailUrl = video.thumbnailUri,
            title = video.title,
            onClick = { onClick(video) },
        )
    }
}

@Composable
internal fun FriendCommentsRow(
    modifier: Modifier = Modifier,
    writerCount: Int,
    contentPadding: PaddingValues = PaddingValues(),
    comments: List<CellItem.Comment> = emptyList(),
    onClickProfile: (userId: String, userCode: String) -> Unit = { _, _ -> },
    onClickCommentShowMore: (userCode: String) -> Unit = {},
    onMore: () -> Unit = {},
) {
    // Padding is applied before fillMaxWidth, so the header and every comment share the caller's
    // content padding plus 32dp at the bottom.
    Column(
        modifier = modifier
            .padding(contentPadding)
            .padding(bottom = 32.dp)
            .fillMaxWidth()
    ) {
        // The header shows writerCount rather than comments.size. The MORE button appears only
        // when at least three comments are passed, and tapping the header calls onMore.
        MaltSectionHeader(
            modifier = Modifier.fillMaxWidth(),
            uiModel = SectionHeaderState(
                title = stringResource(StringResources.friend_comment),
                count = writerCount,
                accessoryButtonType = if (comments.size >= 3) MaltSectionHeader.RowButtonType.MORE else null,
            ),
            onClick = onMore,
        )
        // Every comment is composed at once because this is not a lazy list, so only the short
        // list shown in this section should be passed.
        comments.forEach { comment ->
            MaltCommentCell(
                modifier = Modifier.fillMaxWidth(),
                userCode = comment.userCode,
                name = comment.name,
                thumbnailUri = comment.thumbnailUri,
                rating = comment.rating,
                content = comment.content,
                highlighted = comment.wish,
                onProfileClick = onClickProfile,
                onContentClick = onClickCommentShowMore,
            )
        }
    }
}

@Composable
internal fun PopularEpisodesRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    headerTitle: String,
    headerSubtitle: String?,
    episodes: List<CellItem.Episode> = emptyList(),
    onMore: () -> Unit = {},
    onClickEpisode: (id: CellItem.Episode, progress: Boolean) -> Unit = { _, _ -> },
    onSelectEpisode: (CellItem.Episode) -> Unit = {},
) {
    Column(
        modifier = modifier
            .padding(contentPadding)
            .padding(bottom = 32.dp)
            .fillMaxWidth()
    ) {
        // The MORE threshold of three episodes matches the friend comments and credits rows.
        MaltSectionHeader(
            modifier = Modifier.fillMaxWidth(),
            uiModel = SectionHeaderState(
                title = headerTitle,
                subtitle = headerSubtitle,
                accessoryButtonType = if (episodes.size >= 3) MaltSectionHeader.RowButtonType.MORE else null,
            ),
            onClick = onMore,
        )
        // Each episode with a lazyContentDownloadState collects its download state. Without one,
        // the holder is null and so is the state passed to the cell.
        episodes.forEach { episode ->
            val downloadStateHolder = episode.lazyContentDownloadState?.collectDownloadState()
            // rememberUpdatedState keeps the latest collected value as the cell's downloadState
            // when the holder emits.
            val downloadState by rememberUpdatedState(downloadStateHolder?.value)
            // Position and duration are reduced to whole seconds, so 90.7 seconds of progress is
            // shown as 90.
            MaltEpisodeCell(
                modifier = Modifier.fillMaxWidth(),
                title = episode.titleAndSubtitle.title,
                badges = episode.cellBadges.map { it.toMaltBadge() },
                maxProgress = episode.positionAndDuration.duration.inWholeSeconds.toInt(),
                subtitle = episode.titleAndSubtitle.subtitle,
                description = episode.description,
                thumbnailUri = episode.thumbnail,
                progress = episode.positionAndDuration.position.inWholeSeconds.toInt(),
                downloadState = downloadState,
                playState = if (!episode.contentType.isWebtoon && episode.playable) EpisodeAccessState.Playable
                else if (episode.playable) EpisodeAccessState.Playable
                else if ((episode.isPurchasable && episode.isTvodService) || episode.isSvodService) EpisodeAccessState.Locked
                else null,
                onClick = { onClickEpisode(episode, false) },
                onDownloadClick = { onSelectEpisode(episode) }
            )
        }
    }
}

@Composable
internal fun PopularListsRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    title: String,
    lists: List<CellItem.PopularList> = emptyList(),
    onClick: (cellType: String, relationId: String, relationType: String) -> Unit = { _, _, _ -> },
) {
    // Spacing between items comes from the square list cell type. The header title is supplied by
    // the caller rather than read from a string resource.
    MaltRow(
        modifier = modifier.padding(bottom = 32.dp),
        section = SectionHeaderState(title = title),
        contentPadding = contentPadding,
        count = lists.size,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(CellType.SQUARE_LIST.offset)),
        itemKey = { it },
        contentType = { "popular_list" },
    ) { index, width ->
        val item = lists[index]
        // A click forwards the item's cellType, relationId and relationType as separate strings
        // instead of the item.
        MaltSquareListCell(
            modifier = Modifier.clipToBounds(),
            state = item.state,
            onClick = { onClick(item.cellType, item.relationId, item.relationType) },
        )
    }
}

internal fun LazyListScope.RecLogicRow(
    contentPadding: PaddingValues = PaddingValues(),
    recLogicCells: List<CellItem.RecLogic> = emptyList(),
) {
    // Keys are built from the index, so a cell keeps its lazy item slot as long as it stays at the
    // same position.
    items(
        count = recLogicCells.size,
        key = { "rec_logic_$it" },
        contentType = { "rec_logic" },
    ) { index ->
        val cell = recLogicCells[index]
        MaltRecLogicCell(
            modifier = Modifier
                .padding(contentPadding),
            text = cell.text,
            iconUrl = cell.iconUri,
        )
    }
    // The trailing spacer is added even when recLogicCells is empty, so the 32dp gap always
    // appears.
    item {
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
internal fun RelatedPackagesRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    packages: List<CellItem.RelatedPackage> = emptyList(),
    onClick: (CellItem.RelatedPackage) -> Unit = {},
) {
    // The span and offset of this cell type are read once per composition and used only to size
    // each cell.
    val type = CellType.RELATED_BUNDLE_SALES
    val columns = integerResource(type.gridSpan)
    val offset = dimensionResource(type.offset)
    // No horizontalArrangement is passed, so the gaps between cells depend on MaltRow's defaults
    // while the offset only reduces each cell's width.
    MaltRow(
        modifier = modifier.padding(bottom = 32.dp),
        section = SectionHeaderState(title = stringResource(StringResources.related_bundle_sales)),
        contentPadding = contentPadding,
        count = packages.size,
        itemKey = { it },
        contentType = { "related_package" },
    ) { index, width ->
        val packageItem = packages[index]
        // Splits the available width into equal columns separated by the offset.
        RelatedPackageCell(
            modifier = Modifier
                .width((width - offset * (columns - 1)) / columns)
                .clipToBounds(),
            imageUrl = packageItem.thumbnailUri.orEmpty(),
            onClick = { onClick(packageItem) },
        )
    }
}

@Composable
internal fun SubscribeBannerRow(
    modifier: Modifier = Modifier,
    title: String,
    actionText: String,
    onClick: () -> Unit = {},
) {
    // The 32dp bottom padding is added after the caller's modifier, so any padding the caller
    // gives is kept and this padding comes on top of it.
    MaltSubscribeBanner(
        modifier = modifier.padding(bottom = 32.dp),
        title = title,
        actionText = actionText,
        onClick = onClick,
    )
}
