/*
 * Builds the header of a content detail screen in Compose: a title block, with optional version
 * selectors above the title, then one or more summary lines led by image badges and an age rating
 * badge. ContentDetailHeaderFeatures passes its data to renderTitledItems and
 * renderFeatureSummary, and each of them reads the theme's size class again to pick spacing and
 * type sizes. Below the MEDIUM size class the layout counts as mobile, which means tighter
 * spacing, smaller fonts and summaries split over two lines. Taps on summary text are resolved to
 * an annotation string and passed to onAnnotationClick.
 */
package app.cell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.detail.ContentDetailHeader
import app.content.detail.AnnotatedItem as FeatureSummary
import app.injection.contentdetail.DrawableRes
import app.ui.malt.MaltVersionSelector
import app.ui.rating.MaltText
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import coil.compose.AsyncImage
import com.lorsatra.malt_android.component.badge.MaltFeatureBadge
import com.lorsatra.wplay.core.dto.aiocontent.Badge

@Composable
fun ContentDetailHeaderFeatures(
    modifier: Modifier = Modifier,
    versionSelectors: List<ContentDetailHeader.VersionSelector> = emptyList(),
    title: ContentDetailHeader.Title,
    badges: ContentDetailHeader.ContentBadges = ContentDetailHeader.ContentBadges.EMPTY,
    ageRatingBadgeData: ContentDetailHeader.AgeRatingBadge? = null,
    featureSummaries: List<FeatureSummary> = emptyList(),
    featureSummaryWithLinks: List<FeatureSummary.TagItem> = emptyList(),
    onClickVersionSelector: (ContentDetailHeader.VersionSelector.VersionSelectorType) -> Unit = {},
    onAnnotationClick: (String) -> Unit = {},
) {
    val sizeClass = ThemeAccessor.sizeClass
    // Keyed on sizeClass, so the comparison is recomputed whenever the size class changes;
    // anything smaller than MEDIUM counts as mobile.
    val isMobile by remember(sizeClass) { derivedStateOf { sizeClass < ScreenSize.MEDIUM } }

    // The gap between the title block and the summary block is 4dp on mobile and 6dp otherwise.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(if (isMobile) 4.dp else 6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        renderTitledItems(
            title = title.title,
            selectors = versionSelectors,
            onClickVersionSelector = onClickVersionSelector,
        )
        renderFeatureSummary(
            badges = badges,
            ageRatingBadgeData = ageRatingBadgeData,
            featureSummaries = featureSummaries,
            summaryDetails = featureSummaryWithLinks,
            onAnnotationClick = onAnnotationClick,
        )
    }
}

@Composable
internal fun renderTitledItems(
    title: String,
    selectors: List<ContentDetailHeader.VersionSelector>,
    onClickVersionSelector: (ContentDetailHeader.VersionSelector.VersionSelectorType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val sizeClass = ThemeAccessor.sizeClass
    val isMobile = remember(sizeClass) { derivedStateOf { sizeClass < ScreenSize.MEDIUM } }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The selector row is left out when there are no selectors, so no empty row or extra 10dp
        // gap appears above the title.
        if (selectors.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                selectors.forEach {
                    MaltVersionSelector(
                        text = it.text,
                        isSelected = it.isEnabled,
                        onClick = { onClickVersionSelector(it.type) },
                    )
                }
            }
        }

        // Mobile layouts use h3Long for the title and wider ones use h2Long.
        val typography =
            if (isMobile.value) ThemeAccessor.typography.h3Long
            else ThemeAccessor.typography.h2Long
        MaltText(
            text = title,
            color = ThemeAccessor.color.primaryText,
            textAlign = TextAlign.Start,
            style = typography,
        )
    }
}

@Composable
internal fun renderFeatureSummary(
    badges: ContentDetailHeader.ContentBadges,
    ageRatingBadgeData: ContentDetailHeader.AgeRatingBadge?,
    featureSummaries: List<FeatureSummary>,
    summaryDetails: List<FeatureSummary.TagItem>,
    onAnnotationClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This uses the same threshold as isMobile, written the other way round: MEDIUM and larger get
    // body2, smaller sizes get body3.
    val summaryTypography =
        if (ThemeAccessor.sizeClass >= ScreenSize.MEDIUM) ThemeAccessor.typography.body2
        else ThemeAccessor.typography.body3
    val hasBadge = ageRatingBadgeData != null
    val sizeClass = ThemeAccessor.sizeClass
    // Each inner list is rendered as one line of summaries
    val splitSummaries by remember(sizeClass, featureSummaries, summaryDetails) {
        derivedStateOf {
            // Below MEDIUM there are always two lines, one for each list, even when a list is
            // empty; otherwise the two lists are joined in order into one line. For example,
            // summaries [A, B] and details [C] give [[A, B], [C]] on mobile and [[A, B, C]] on
            // wider screens.
            if (sizeClass < ScreenSize.MEDIUM) listOf(featureSummaries, summaryDetails)
            else listOf(featureSummaries + summaryDetails)
        }
    }

    val summaryTexts = splitSummaries.mapIndexed { lineIndex, summaries ->
        buildAnnotatedString {
            if (hasBadge && lineIndex == 0) {
                append(" · ")
            }
            summaries.forEachIndexed { index, content ->
                append(content.getAnnotationString())
                // The separator goes between items by position, so only the line's last item gets
                // no " · " after it, and a line with one item gets none.
                if (index != summaries.lastIndex) {
                    append(" · ")
                }
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        summaryTexts.forEachIndexed { index, text ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Badges appear only on the first row, before its text. Each content badge carries
                // its own trailing separator, so the text after the last one needs no leading
                // separator.
                if (index == 0) {
                    badges.badges.forEach { badge ->
                        renderBadge(badge)
                        MaltText(text = " · ", color = ThemeAccessor.color.secondaryText, fontWeight = FontWeight.Normal, style = summaryTypography)
                    }

                    if (ageRatingBadgeData != null) {
                        // The age rating badge is drawn after the content badges and just before
                        // the text; the text's leading " · " separates the two.
                        MaltFeatureBadge(Modifier, ageRatingBadgeData.badge)
                    }
                }
                val secondaryTextColor = ThemeAccessor.color.secondaryText
                val style = summaryTypography.copy(fontWeight = FontWeight.Normal, color = secondaryTextColor)
                // On a tap, the offset is used as both ends of the range, so only annotations
                // covering that character are found. The first one's item goes to
                // onAnnotationClick, and a tap on plain text does nothing.
                ClickableText(
                    text = text,
                    style = style,
                    onClick = {
                        val annotation = text.getStringAnnotations(it, it).firstOrNull()?.item
                        if (annotation != null) {
                            onAnnotationClick(annotation)
                        }
                    }
                )
            }
        }
    }
}

@Composable
internal fun renderBadge(
    badge: Badge,
    modifier: Modifier = Modifier,
) {
    // isInEditMode is true when the view renders in an IDE preview. Only then is the local
    // drawable used as a placeholder; at runtime no placeholder is set.
    val isInPreview = LocalView.current.isInEditMode
    // Coil loads badge.icon asynchronously and fits it into a fixed 17dp height, with 1dp of
    // padding above and 2dp below. badge.text is used as the image's content description.
    AsyncImage(
        model = badge.icon,
        placeholder = if (isInPreview) painterResource(DrawableRes.as_logo_12_4) else null,
        contentDescription = badge.text,
        modifier = modifier
            .padding(top = 1.dp, bottom = 2.dp)
            .height(17.dp),
        contentScale = ContentScale.Fit,
    )
}
