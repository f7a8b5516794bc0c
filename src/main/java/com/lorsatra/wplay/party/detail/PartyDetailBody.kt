/*
 * Lays out a party's content summary as a row: a tappable thumbnail on the left and a column of
 * details on the right. PartyDetailBody hands the PartyContent and the optional start time to
 * ThumbnailImage and ContentInfo, and ContentInfo builds the column from smaller composables. The
 * thumbnail and the title both call the same onClickContent callback through clickableThrottling.
 * The last line of the column is either the start time or a progress bar, never both.
 */
package com.lorsatra.wplay.party.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.event2.clickableThrottling
import app.cell.mapper.toMaltContentBadgeState
import app.purchase.MultiModeHelper
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import coil.compose.rememberAsyncImagePainter
import com.lorsatra.domain.cell.entity.data.CellBadge
import malt.badge.MaltContentBadge

/**
 * Sample content for the preview, shown with no start time, so the preview draws the progress bar
 * branch.
 */
val defaultPartyDetailBodyPreview = run {
    PartyContent(
        "", "체인소 맨", "애니메이션 - TVA", null, listOf(), 100, 200
    )
}

/**
 * FlowRow needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ContentBadges(
    modifier: Modifier = Modifier,
    badges: List<CellBadge>,
) {
    // Badges that do not fit on one line wrap onto new rows, with 2dp between badges and 4dp
    // between rows.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each CellBadge is converted to a badge state before it is drawn, so the output keeps the
        // input list's order.
        badges.map { it.toMaltContentBadgeState() }.forEach { MaltContentBadge(state = it) }
    }
}

@Composable
internal fun ContentDescription(description: String) {
    MaltText(
        text = description,
        modifier = Modifier,
        color = ThemeAccessor.color.secondaryText,
        style = ThemeAccessor.typography.body4,
    )
}

@Composable
internal fun ContentInfo(
    content: PartyContent,
    startAt: String?,
    onClickContent: () -> Unit,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each spacer sits inside the same check as the item it precedes, so a missing item leaves
        // no gap behind.
        if (content.compositeBadges.isNotEmpty()) {
            ContentBadges(badges = content.compositeBadges)
            Spacer(modifier = Modifier.height(8.dp))
        }
        ContentTitle(title = content.title, onClickContent = onClickContent)
        val desc = content.description
        if (!desc.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(4.dp))
            ContentDescription(desc)
        }
        val episodeTitle = content.episodeTitle
        if (!episodeTitle.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            EpisodeTitle(episodeTitle)
        }
        // A start time of null or "" falls back to the progress bar, which gets a larger 16dp gap
        // instead of 10dp.
        if (!startAt.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            StartTime(startAt)
        } else {
            Spacer(modifier = Modifier.height(16.dp))
            ContentProgress(content.progress, content.duration)
        }
    }
}

/**
 * Fills the bar by the ratio of progress to duration, where 1 is full.
 */
@Composable
private fun ContentProgress(progress: Int, duration: Int) {
    // Converting to float before dividing avoids integer division; for example, progress 50 and
    // duration 200 give 0.25, a quarter-filled bar.
    LinearProgressIndicator(
        progress = progress.toFloat() / duration,
        modifier = Modifier
            .height(3.dp)
            .fillMaxWidth()
            .padding(end = 20.dp),
        color = ThemeAccessor.color.primary10,
        trackColor = ThemeAccessor.color.whiteOpacity20,
    )
}

@Composable
internal fun ContentTitle(
    title: String,
    onClickContent: () -> Unit,
) {
    // Tapping the title triggers the same callback as tapping the thumbnail; long titles stop at
    // three lines with an ellipsis.
    MaltText(
        text = title,
        modifier = Modifier.clickableThrottling { onClickContent() },
        fontWeight = FontWeight.Medium,
        color = ThemeAccessor.color.primaryText,
        style = ThemeAccessor.typography.body1,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}

@Composable
internal fun EpisodeTitle(episodeTitle: String) {
    // The thin rounded border wraps the text's padding, so the episode title looks like a small
    // tag.
    Box(
        modifier = Modifier.border(
            width = 1.dp, ThemeAccessor.color.gray20, RoundedCornerShape(2.dp)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        MaltText(
            text = episodeTitle,
            color = ThemeAccessor.color.secondaryText,
            style = ThemeAccessor.typography.body4,
            modifier = Modifier.padding(horizontal = 7.dp, vertical = 6.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun PartyDetailBody(
    modifier: Modifier = Modifier,
    content: PartyContent,
    startAt: String?,
    onClickContent: () -> Unit,
) {

    // Vertical centring lines up the fixed-height thumbnail with an info column whose height
    // depends on which optional parts are shown.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ThumbnailImage(image = content.image, onClickContent)
        Spacer(modifier = Modifier.width(12.dp))
        ContentInfo(content = content, startAt = startAt, onClickContent)
    }
}

@Composable
@Preview
internal fun PartyDetailBodyPreview(content: PartyContent = defaultPartyDetailBodyPreview) {
    // The trailing lambda is the onClickContent callback, and it does nothing in the preview.
    PartyDetailBody(content = content, startAt = null) { }
}

@Composable
internal fun StartTime(startAt: String) {
    MaltText(
        text = startAt,
        color = ThemeAccessor.color.primary10,
        style = ThemeAccessor.typography.body2,
        fontWeight = FontWeight.Medium
    )
}

@Composable
internal fun ThumbnailImage(
    image: String,
    onClickImage: () -> Unit,
) {
    // Coil loads the image asynchronously, and the remembered painter keeps that load across
    // recompositions.
    Image(
        painter = rememberAsyncImagePainter(image),
        contentDescription = "content image",
        modifier = MultiModeHelper
            .clipRoundedCorners(
                Modifier
                    .width(80.dp)
                    .height(117.dp), cornerRadius = 4f
            )
            .clickableThrottling { onClickImage() }
            .background(ThemeAccessor.color.background60),
    )
}
