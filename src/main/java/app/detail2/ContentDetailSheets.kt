/*
 * Builds a content-detail information bottom sheet in Jetpack Compose. The top-level composable
 * opens a bottom sheet dialog and draws each entry of a section list according to its kind: a
 * notice, a titled group of labelled detail items, a title with a description, or a group of
 * clickable credits. Detail items and credits are turned into CategoryItem label/content pairs and
 * handed to Section, which draws a bold heading and lays the pairs out with
 * TwoColumnMeasurePolicy. Clickable text turns a tap offset into the first string annotation at
 * that offset, then passes that annotation's item string up through onItemClick or onCreditClick,
 * so callers get a value rather than a position.
 */
package app.detail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dialog.MaltBottomSheetDialog
import app.injection.contentdetail.DrawableRes
import app.injection.contentdetail.StringResources
import app.theme.ThemeAccessor
import app.theme.copy
import app.ui.rating.MaltText
import content.detail.ui.ContentDetailInformationBottomSheet
import coil.compose.rememberAsyncImagePainter
import kotlin.collections.emptyList
import app.detail2.Category as CategoryItem

/**
 * The function shares its name with the imported content.detail.ui type, and the qualified Section
 * and DetailItem references resolve to that type's nested classes. The sheet's visibility is
 * driven only by isVisible, and closing it calls onDismissRequest. With the default empty
 * rowEntries the sheet shows just the title over an empty scrolling column.
 */
@Composable
fun ContentDetailInformationBottomSheet(
    isVisible: Boolean,
    title: String = "",
    rowEntries: List<ContentDetailInformationBottomSheet.Section> = emptyList(),
    onDismissRequest: () -> Unit = {},
    onItemClick: (String) -> Unit = {},
    onCreditClick: (String) -> Unit = {}
) {
    // Padding comes before verticalScroll, so the 20dp sides and the 40dp bottom inset wrap the
    // scroll container rather than scrolling away with the content, and spacedBy puts 20dp between
    // every emitted child, dividers included.
    MaltBottomSheetDialog(
        isOpen = isVisible,
        title = title,
        onClosed = onDismissRequest,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 40.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Sections are drawn in list order. Each branch emits its own composables, so the
                // gaps depend on how many children a branch emits, and a divider counts as one of
                // them.
                rowEntries.forEach {
                    when (it) {
                        is ContentDetailInformationBottomSheet.Section.Notice -> {
                            // Notice and Credits branches add no trailing Divider. A line
                            // therefore follows only Information and Description sections, e.g.
                            // [Notice, Information, Credits] renders notice, items, divider,
                            // credits.
                            Notice(title = it.getTitle())
                        }
                        is ContentDetailInformationBottomSheet.Section.Information -> {
                            // Taps on genre, tag or nation annotations inside these items reach
                            // the caller through onItemClick with the annotation's item string.
                            DetailItems(
                                title = it.getTitle(),
                                items = it.items,
                                onItemClick = onItemClick,
                            )
                            Divider(
                                color = ThemeAccessor.color.dividerAlt,
                            )
                        }
                        is ContentDetailInformationBottomSheet.Section.Description -> {
                            // The description text in value is shown as plain, non-clickable
                            // secondary text under a bold heading.
                            TitleSubtitle(
                                title = it.getTitle(),
                                subtitle = it.value,
                            )
                            Divider(
                                color = ThemeAccessor.color.dividerAlt,
                            )
                        }
                        is ContentDetailInformationBottomSheet.Section.Credits -> {
                            // Credit taps go to onCreditClick, which is kept separate from
                            // onItemClick so the caller can tell credit links from detail-item
                            // links.
                            ClickableTextSection(
                                title = it.getTitle(),
                                credits = it.credits,
                                onCreditClick = onCreditClick,
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Each credit becomes a CategoryItem whose label is the credit's title and whose content is its
 * annotated string, made clickable. The list is copied into an ArrayList because Section's
 * parameter requires that type.
 */
@Composable
fun ClickableTextSection(
    modifier: Modifier = Modifier,
    title: String,
    credits: List<ContentDetailInformationBottomSheet.DetailItem.Credit>,
    onCreditClick: (String) -> Unit = {},
) {
    Section(
        modifier = modifier,
        title = title,
        items = ArrayList(
            credits.map {
                // The remember below is keyed on both the annotated string and the callback, so
                // the click lambda is rebuilt when either changes and never calls a stale
                // callback. A tap outside every annotation finds an empty list and does nothing;
                // where annotations overlap, the first one returned wins.
                CategoryItem(
                    title = it.getTitle(),
                    content = {
                        val annotatedString = it.getAnnotatedString()
                        ClickableText(
                            text = annotatedString,
                            style = ThemeAccessor.typography.body4.copy(
                                FontWeight.Medium,
                                color = ThemeAccessor.color.secondaryText,
                            ),
                            // Passes the clicked annotation's item to the callback
                            onClick = remember<(Int) -> Unit>(annotatedString, onCreditClick) {
                                { offset ->
                                    annotatedString.getStringAnnotations(offset, offset)
                                        .firstOrNull()
                                        ?.let { annotation -> onCreditClick(annotation.item) }
                                }
                            }
                        )
                    }
                )
            }
        ),
    )
}

/**
 * A bold body1 primary-color title over a medium body4 secondary-color subtitle, 12dp apart. The
 * title matches Section's heading style, so description sections line up visually with item
 * sections.
 */
@Composable
fun TitleSubtitle(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        MaltText(
            text = title,
            color = ThemeAccessor.color.primaryText,
            style = ThemeAccessor.typography.body1,
            fontWeight = FontWeight.Bold,
        )
        MaltText(
            text = subtitle,
            color = ThemeAccessor.color.secondaryText,
            style = ThemeAccessor.typography.body4,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * FlowRow needs the ExperimentalLayoutApi opt-in. Each item becomes a label (getTitle) plus a
 * content slot, chosen by the item's subtype. Credit items emit nothing in their slot; credits are
 * shown through ClickableTextSection instead.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DetailItems(
    modifier: Modifier = Modifier,
    title: String,
    items: List<ContentDetailInformationBottomSheet.DetailItem>,
    onItemClick: (String) -> Unit = {},
) {
    Section(
        modifier = modifier,
        title = title,
        items = ArrayList(
            items.map { item ->
                CategoryItem(
                    title = item.getTitle(),
                    content = {
                        when (item) {
                            is ContentDetailInformationBottomSheet.DetailItem.Year -> {
                                // Year is drawn as non-clickable text, so any annotations in its
                                // string are ignored.
                                MaltText(
                                    text = item.getAnnotatedString(),
                                    style = ThemeAccessor.typography.body4,
                                    color = ThemeAccessor.color.secondaryText,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                            is ContentDetailInformationBottomSheet.DetailItem.Genre,
                            is ContentDetailInformationBottomSheet.DetailItem.Tags,
                            is ContentDetailInformationBottomSheet.DetailItem.Nation -> {
                                // Genre, Tags and Nation share one branch. Their annotated strings
                                // carry string annotations whose item value is sent to onItemClick
                                // when tapped, using the same offset-to-annotation lookup as the
                                // credit section.
                                val annotatedString = item.getAnnotatedString()
                                ClickableText(
                                    text = annotatedString,
                                    style = ThemeAccessor.typography.body4.copy(
                                        FontWeight.Medium,
                                        color = ThemeAccessor.color.secondaryText,
                                    ),
                                    // Passes the clicked annotation's item to the callback
                                    onClick = remember<(Int) -> Unit>(annotatedString, onItemClick) {
                                        { offset ->
                                            annotatedString.getStringAnnotations(offset, offset)
                                                .firstOrNull()
                                                ?.let { annotation -> onItemClick(annotation.item) }
                                        }
                                    }
                                )
                            }
                            is ContentDetailInformationBottomSheet.DetailItem.PublishStatus -> {
                                // Publish status is display-only, styled the same as the other
                                // plain text rows.
                                MaltText(
                                    text = item.getAnnotatedString(),
                                    style = ThemeAccessor.typography.body4,
                                    color = ThemeAccessor.color.secondaryText,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                            is ContentDetailInformationBottomSheet.DetailItem.RunningTime -> {
                                // Running time is display-only text. Any formatting of the
                                // duration happens inside getAnnotatedString.
                                MaltText(
                                    text = item.getAnnotatedString(),
                                    style = ThemeAccessor.typography.body4,
                                    color = ThemeAccessor.color.secondaryText,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                            is ContentDetailInformationBottomSheet.DetailItem.EpisodeCount -> {
                                // Episode count is display-only text, formatted by
                                // getAnnotatedString.
                                MaltText(
                                    text = item.getAnnotatedString(),
                                    style = ThemeAccessor.typography.body4,
                                    color = ThemeAccessor.color.secondaryText,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                            is ContentDetailInformationBottomSheet.DetailItem.AgeRating -> {
                                // Falls back to the bundled rating icon when no icon URL is given
                                val ageRatingIconUrl = item.ageRatingIconUrl ?: ""
                                // The Coil model is either the remote URL or, when the URL is null
                                // or empty, the bundled drawable id. For example, ageRatingIconUrl
                                // = null becomes "", so ratingIcon?.resId is loaded. If ratingIcon
                                // is also null, the model itself is null.
                                val painter = rememberAsyncImagePainter(
                                    if (ageRatingIconUrl.isEmpty()) item.ratingIcon?.resId else ageRatingIconUrl
                                )
                                // The description comes only from ratingIcon, so an icon loaded
                                // from a URL with no ratingIcon has a null contentDescription. The
                                // size is fixed at 32dp whatever the source image size is.
                                Image(
                                    painter = painter,
                                    contentDescription = item.ratingIcon?.textResId?.let { stringResource(it) },
                                    modifier = Modifier.size(32.dp),
                                )
                            }
                            is ContentDetailInformationBottomSheet.DetailItem.Deliberation -> {
                                // The icons wrap onto new lines when the width runs out, with 6dp
                                // between icons and 4dp between wrapped lines.
                                FlowRow(
                                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                ) {
                                    // One 32dp icon is drawn per deliberation level, in list
                                    // order, and an empty list draws an empty FlowRow. The resId
                                    // and textResId here are non-null, unlike the age-rating icon.
                                    item.mediaDeliberations.forEach { level ->
                                        Column(
                                            verticalArrangement = Arrangement.spacedBy(2.dp),
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                        ) {
                                            // painterResource loads the local drawable
                                            // synchronously, unlike the async Coil painter used
                                            // for age ratings.
                                            Image(
                                                painter = painterResource(level.mediaLevelIcon.resId),
                                                contentDescription = stringResource(level.mediaLevelIcon.textResId),
                                                modifier = Modifier.size(32.dp),
                                            )
                                        }
                                    }
                                }
                            }
                            is ContentDetailInformationBottomSheet.DetailItem.Prices -> {
                                // The price text is always followed by the fixed sales-info notice
                                // string in smaller, tertiary-color caption text, 4dp below.
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                ) {
                                    MaltText(
                                        text = item.getAnnotatedString(),
                                        style = ThemeAccessor.typography.body4,
                                        color = ThemeAccessor.color.secondaryText,
                                        fontWeight = FontWeight.Medium,
                                    )
                                    MaltText(
                                        text = stringResource(StringResources.sales_info_notice),
                                        style = ThemeAccessor.typography.caption11,
                                        color = ThemeAccessor.color.tertiaryText,
                                        fontWeight = FontWeight.Normal,
                                    )
                                }
                            }
                            is ContentDetailInformationBottomSheet.DetailItem.Rating -> {
                                // The rating is shown as plain, non-clickable text.
                                MaltText(
                                    text = item.getAnnotatedString(),
                                    style = ThemeAccessor.typography.body4,
                                    color = ThemeAccessor.color.secondaryText,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                            is ContentDetailInformationBottomSheet.DetailItem.Credit -> {
                            }
                        }
                    }
                )
            }
        ),
    )
}

/**
 * A single-line or wrapping info message with a leading icon, used for Notice sections. It has no
 * heading and no divider.
 */
@Composable
fun Notice(
    modifier: Modifier = Modifier,
    title: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The 1dp top padding shifts the 18dp icon down against the top-aligned text.
        // contentDescription is null, so screen readers skip the icon and read only the text.
        Image(
            modifier = Modifier.padding(top = 1.dp).size(18.dp),
            painter = painterResource(id = DrawableRes.malt_ic_info_18),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ThemeAccessor.color.secondaryText),
        )
        MaltText(
            text = title,
            style = ThemeAccessor.typography.body3,
            color = ThemeAccessor.color.secondaryText,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Draws a bold heading, then hands every item's label and content to a custom Layout. spacing sets
 * both the Column gap below the heading and the spacing given to the measure policy.
 */
@Composable
fun Section(
    modifier: Modifier,
    title: String,
    items: ArrayList<CategoryItem>,
    spacing: Dp = 12.dp,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        MaltText(
            text = title,
            style = ThemeAccessor.typography.body1,
            color = ThemeAccessor.color.primaryText,
            fontWeight = FontWeight.Bold,
        )
        // Keyed on spacing, so the same policy instance survives recomposition and a new one is
        // built only when spacing changes.
        val measurePolicy = remember(spacing) {
            TwoColumnMeasurePolicy(spacing = spacing)
        }
        // For each item the label text is emitted right before its content, so the measure policy
        // receives children interleaved in item order: label, content, label, content. Any item
        // whose content emits no node shifts that pattern.
        Layout(
            content = {
                items.forEach {
                    MaltText(
                        text = it.title,
                        style = ThemeAccessor.typography.body4,
                        color = ThemeAccessor.color.primaryText,
                        fontWeight = FontWeight.Medium,
                    )
                    it.content()
                }
            },
            measurePolicy = measurePolicy
        )
    }
}
