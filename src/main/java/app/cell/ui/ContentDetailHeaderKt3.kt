package app.cell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import app.actions.SwitchAction
import app.content.actions.PreviewActionListener
import app.content.detail.ContentDetailHeader
import app.contentdetail.rows.BannersRow
import app.detail.actions.CellItem
import app.ui.preview.MaltPreviewButton
import app.ui.rating.MaltText
import app.theme.ThemeAccessor
import app.cell.mapper.toMaltUiData
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.malt_android.component.cell.MaltAdsBannerCell
import kotlin.math.roundToInt

@Composable
fun ContentDetailHeader(
    modifier: Modifier = Modifier,
    contentDetailHeader: ContentDetailHeader,
    headerHandler: PreviewActionListener,
    onActionUrlRelationClick: (ActionUrlRelation) -> Unit = {},
    onEventBannerCellClick: (EventBannerCell) -> Unit = {},
) {
    // The size class is read on each composition, and every remembered value below is keyed on it,
    // so a size class change rebuilds the paddings, spacing and ratio.
    val sizeClass = ThemeAccessor.sizeClass
    // The horizontal padding applied to each section of the column; its remember key means it is
    // only recomputed when the size class changes.
    val widthPadding = remember(sizeClass) { derivedStateOf { sizeClass.widthPadding() } }
    val widthInPadding = remember(sizeClass) { derivedStateOf { sizeClass.widthInPadding() } }
    // The ratio depends on the header's thumbnail kind too, so the remember key includes the
    // header, and a new thumbnail kind with the same size class recomputes the ratio.
    val previewRatio = remember(sizeClass, contentDetailHeader) { derivedStateOf { SwitchAction(7, contentDetailHeader, sizeClass)() as Float } }
    val verticalPadding = remember(sizeClass) { derivedStateOf { sizeClass.verticalPadding() } }

    // The content below the thumbnail starts at a ratio of the thumbnail's height.
    val measurePolicy = remember(previewRatio) {
        // Each child is measured with the incoming constraints unchanged, so the column is not
        // limited to the thumbnail's width.
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            // The layout width is that of the widthest child. The content lambda always emits
            // exactly two children, so the list is never empty and index 0 exists.
            val width = placeables.maxOf { it.width }
            // Index 0 is the Box holding the thumbnail and preview button.
            val thumbnail = placeables[0]
            // For example, a ratio of 0.75 and a thumbnail 400 px tall give 300, so the column
            // starts at y = 300. A ratio of 1 places it directly below, and a ratio above 1 leaves
            // a gap.
            val thumbnailHeight = (previewRatio.value * thumbnail.height).roundToInt()
            // Sums the heights of every child after the thumbnail; with this content that is only
            // the column.
            var restHeight = 0
            for (placeable in placeables.subList(1, placeables.size)) {
                restHeight += placeable.height
            }
            // The reported height counts only the part of the thumbnail above thumbnailHeight, so
            // the parent sizes this header by the column's end.
            layout(width, thumbnailHeight + restHeight) {
                thumbnail.placeRelative(0, 0)
                // Children after the thumbnail are stacked top to bottom, starting at the scaled
                // offset.
                var y = thumbnailHeight
                for (placeable in placeables.subList(1, placeables.size)) {
                    placeable.placeRelative(0, y)
                    y += placeable.height
                }
            }
        }
    }

    Layout(
        content = {
            Box(contentAlignment = Alignment.Center) {
                // The Box centres the preview button over the thumbnail.
                ContentDetailHeaderThumbnail(
                    modifier = Modifier.wrapContentWidth(),
                    thumbnail = contentDetailHeader.thumbnail,
                )
                // No button is emitted when previewButton is null. The click passes the button's
                // own type to the handler.
                contentDetailHeader.previewButton?.let { previewButton ->
                    MaltPreviewButton(text = previewButton.type.text, onClick = { headerHandler.handelPreviewClick(previewButton.type) })
                }
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(verticalPadding.value),
                horizontalAlignment = Alignment.Start,
            ) {
                // The features section gets the same horizontal padding as the other sections, and
                // its width is also capped at widthInPadding.
                ContentDetailHeaderFeatures(
                    modifier = Modifier
                        .padding(horizontal = widthPadding.value)
                        .widthIn(max = widthInPadding.value)
                        .fillMaxWidth(),
                    versionSelectors = contentDetailHeader.selectors,
                    title = contentDetailHeader.title,
                    badges = contentDetailHeader.contentBadges,
                    ageRatingBadgeData = contentDetailHeader.ageRatingBadge,
                    featureSummaries = contentDetailHeader.metadataList,
                    featureSummaryWithLinks = contentDetailHeader.tagMetadataList,
                    onClickVersionSelector = headerHandler::handleSelectorClick,
                    onAnnotationClick = headerHandler::handleTagClick,
                )

                // The actions section is skipped when there is no play progress and both button
                // lists are empty. spacedBy adds spacing only between emitted children, so the
                // column then has no extra gap.
                if (contentDetailHeader.lastPlayProgress != null ||
                    contentDetailHeader.buttons.isNotEmpty() || contentDetailHeader.subButtons.isNotEmpty()
                ) {
                    ContentDetailHeaderActions(
                        modifier = Modifier
                            .padding(horizontal = widthPadding.value)
                            .fillMaxWidth(),
                        lastPlayProgress = contentDetailHeader.lastPlayProgress,
                        mainButtons = contentDetailHeader.buttons,
                        subButtons = contentDetailHeader.subButtons,
                        onClickButton = headerHandler::handleMainButtonClick,
                        onClickSubButton = headerHandler::handleSubButtonClick,
                    )
                }

                // Extra information is always emitted, even when its lists are empty.
                ContentDetailHeaderExtraInformation(
                    modifier = Modifier
                        .padding(horizontal = widthPadding.value)
                        .fillMaxWidth(),
                    notifications = contentDetailHeader.notifications,
                    description = contentDetailHeader.description,
                    playSpecList = contentDetailHeader.playSpecList,
                    onActionUrlRelationClick = onActionUrlRelationClick,
                    onMoreInformationClick = headerHandler::handleMoreInformationClick,
                )

                // The event banner is mapped again on every composition, using the current size
                // class.
                contentDetailHeader.eventBannerCell?.let { eventBannerCell ->
                    val maltUiData = eventBannerCell.toMaltUiData(sizeClass = sizeClass)
                    Box(
                        modifier = Modifier.padding(horizontal = widthPadding.value),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        MaltAdsBannerCell(data = maltUiData, onClick = { onEventBannerCellClick(eventBannerCell) })
                    }
                }

                if (contentDetailHeader.bannerCells.isNotEmpty()) {
                    // The horizontal padding is passed as contentPadding here, not as a modifier.
                    BannersRow(
                        contentPadding = PaddingValues(horizontal = widthPadding.value),
                        banners = contentDetailHeader.bannerCells,
                        onClick = headerHandler::handleBannerClick,
                    )
                }

                if (contentDetailHeader.copyrights.isNotEmpty()) {
                    MaltText(
                        text = contentDetailHeader.copyrights,
                        modifier = Modifier
                            .padding(horizontal = widthPadding.value)
                            .fillMaxWidth(),
                        color = ThemeAccessor.color.tertiaryText,
                        fontWeight = FontWeight.Normal,
                        style = ThemeAccessor.typography.caption12,
                    )
                }
            }
        },
        modifier = modifier.padding(bottom = 20.dp),
        measurePolicy = measurePolicy,
    )
}
