/*
 * Renders a TV screen that lists the items of a sales bundle and offers a purchase-or-library
 * button and a back button. The screen collects the view model's UI state and passes its loading
 * flag, bundle info and content list to two sections stacked in a ConstraintLayout: the item row
 * on top and the action buttons below it. While loading, a progress overlay fades in and both
 * sections fade out their data-driven parts. They fade back in once loading ends. Each item card
 * builds a one-line info string from its rating, age rating and duration, and shows feature badges
 * when the stream spec yields any.
 */
package theater.sales.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import ui.badge.DisplayBadge
import ui.badge.DisplayBadge.RatingBadge as AgeBadge
import ui.badge.MaltFeatureBadge
import ui.badge.getBadge
import coil3.compose.AsyncImage
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.tv.theater.sales.TheaterSalesDetailViewModel
import order.ActionButton
import com.lorsatra.wplay.R
import focus.keys.onDpadEvent
import focus.keys.whiteBorder
import kotlin.math.roundToInt
import app.ui.rating.MaltText
import app.cash.model2.SalesDetail.SalesBundleInfo
import app.cash.model2.SalesDetail.SalesOwnedStatus
import app.cash.model2.SalesContent
import app.tv.text.AppColors.tvGray60
import app.tv.text.AppColors.tvPrimary10
import app.detail.FadeProgressContent as ProgressIndicatorContent
import app.theme.ThemeAccessor
import app.ui.common.TimeUtils

/**
 * The focus requester and view model have defaults, a remembered FocusRequester and a
 * Hilt-provided view model, so callers can pass only the callbacks they need; each callback
 * defaults to a no-op.
 */
@Composable
fun TheaterSalesDetailScreen(
    focusRequester: FocusRequester = remember { FocusRequester() },
    model: TheaterSalesDetailViewModel = hiltViewModel(),
    onOtherClick: () -> Unit = {},
    onPurchaseClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onItemClick: (SalesContent) -> Unit = {},
) {
    // collectAsState recomposes the screen on every new uiState emission, and this one isLoading
    // flag drives the progress overlay and both sections' fade animations.
    val uiState by model.uiState.collectAsState()
    val isLoading = uiState.isLoading

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xF5111213))
            .padding(top = 81.dp)
            ) {
        // textRef positions the bundle items section and listRef positions the action buttons
        // beneath it.
        val (textRef, listRef) = createRefs()

        // The progress content is given no constraints, so it is placed independently of the two
        // sections.
        ContentVisibility(isLoading)

        BundleItemsSection(
            modifier = Modifier.constrainAs(textRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints stretches the items section between the parent's edges, so its
                // centered column centers across the full screen width.
                width = Dimension.fillToConstraints
            },
            isLoading = isLoading,
            title = uiState.salesBundleInfo?.itemsTitle ?: "",
            items = uiState.contentList,
            focusRequester = focusRequester,
            onItemClick = onItemClick
        )

        SalesActionSection(
            modifier = Modifier.constrainAs(listRef) {
                // Anchoring to textRef.bottom keeps the buttons directly under the item row;
                // without fillToConstraints the column wraps its content and is centered between
                // the parent's edges.
                top.linkTo(textRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            isLoading = isLoading,
            salesBundleInfo = uiState.salesBundleInfo,
            focusRequester = focusRequester,
            onPurchaseClick = onPurchaseClick,
            onOtherClick = onOtherClick,
            onBackClick = onBackClick
        )

    }
}

@Composable
fun SalesActionSection(
    modifier: Modifier,
    isLoading: Boolean,
    salesBundleInfo: SalesBundleInfo?,
    focusRequester: FocusRequester,
    onPurchaseClick: () -> Unit,
    onOtherClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the message and buttons fade with loading; the trailing 8dp spacer stays in the
        // layout either way.
        AnimatedVisibility(
            visible = !isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally) {
                // The red ownership message appears only when the bundle info exists and its
                // message is non-empty. The null-safe chain makes isNullOrEmpty true for a null
                // bundle.
                if (salesBundleInfo?.salesOwnedMessage.isNullOrEmpty().not()) {
                    MaltText(
                        text = salesBundleInfo?.salesOwnedMessage ?: "",
                        style = ThemeAccessor.typography.caption11,
                        color = Color(0xFFDA4241),
                        textAlign = TextAlign.Center)

                    Spacer(Modifier.height(8.dp))
                }
                // The shared focusRequester is handed to this button, which carries the purchase
                // or library action.
                ActionButton(
                    modifier = Modifier
                        .width(347.dp)
                        .height(34.dp),
                    text = getButtonText(salesBundleInfo),
                    focusRequester = focusRequester,
                    textStyle = ThemeAccessor.typography.body1,
                    // When everything is already owned the button leads elsewhere instead of purchasing
                    onClick = {
                        if (salesBundleInfo?.salesOwnedStatus == SalesOwnedStatus.AllOwned) onOtherClick() else onPurchaseClick()
                    }
                )

                Spacer(Modifier.height(4.dp))

                // The back button gets no focus requester and always calls onBackClick.
                ActionButton(
                    modifier = Modifier
                        .width(347.dp)
                        .height(34.dp),
                    text = stringResource(R.string.do_back),
                    textStyle = ThemeAccessor.typography.body1,
                    onClick = onBackClick)
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Builds the main button label from the bundle state. AllOwned shows only the library text. A null
 * bundle gives an empty label. Otherwise the label is the rental or possession text, then an
 * optional struck-through original price, then the current price formatted through cash_balance.
 * For example, with an original price of 5000 and a price of 3000 the label reads type, original
 * price crossed out, then price. An UNKNOWN type leaves the label starting with spaces.
 */
@Composable
private fun getButtonText(salesBundleInfo: SalesBundleInfo?): AnnotatedString {
    val builder = AnnotatedString.Builder()
    if (salesBundleInfo?.salesOwnedStatus == SalesOwnedStatus.AllOwned) {
        builder.append(stringResource(R.string.tv_bundle_sales_library_button))
    } else if (salesBundleInfo != null) {
        builder.append(when (salesBundleInfo.type) {
            PurchaseType.RENTAL -> stringResource(id = R.string.tds_rental)
            PurchaseType.POSSESSION -> stringResource(id = R.string.tds_possession)
            PurchaseType.UNKNOWN -> ""
        })
        // The original price is shown only when it exceeds the current price; equal prices, or an
        // original lower than the current price, skip the strike-through part.
        if (salesBundleInfo.originalPrice.price - salesBundleInfo.price.price > 0) {
            builder.append("  ")
            builder.append(AnnotatedString(
                salesBundleInfo.originalPrice.priceFormatted, SpanStyle(tvGray60, textDecoration = TextDecoration.LineThrough)))
        }

        builder.append("  ")
        builder.append(stringResource(id = R.string.cash_balance, salesBundleInfo.price.priceFormatted))
    }
    return builder.toAnnotatedString()
}

@Composable
fun BundleItemsSection(
    modifier: Modifier,
    isLoading: Boolean,
    title: String,
    items: List<SalesContent>,
    focusRequester: FocusRequester,
    onItemClick: (SalesContent) -> Unit) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading carries the focusRequester modifier and stays visible during loading, unlike
        // the list below it.
        MaltText(
            text = stringResource(R.string.tv_bundle_sales_title),
            modifier = Modifier.focusRequester(focusRequester),
            style = ThemeAccessor.typography.h2,
            color = ThemeAccessor.color.primaryText.copy(0.87f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1)

        Spacer(modifier = Modifier.height(8.dp))

        AnimatedVisibility(
            visible = !isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The subtitle formats the bundle's items title with the item count. While
                // loading, the count is items.size, which may be 0.
                MaltText(
                    text = stringResource(R.string.tv_bundle_sales_list_title, title, items.size),
                    style = ThemeAccessor.typography.subtitle3,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = (-1).sp,
                    color = ThemeAccessor.color.primaryText.copy(0.52f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Spacer(Modifier.height(24.dp))

                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(7.dp)
                ) {
                    // Each content item becomes a fixed-width card; every card receives the same
                    // focusRequester and click callback.
                    items(items) {
                        BundleItemCard(
                            Modifier,
                            focusRequester,
                            it,
                            onItemClick
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * While visible, this shows the progress content and passes it the AnimatedVisibility scope, so
 * that content can use the enclosing fade animation.
 */
@Composable
fun ContentVisibility(visible: Boolean) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        ProgressIndicatorContent(this)
    }
}

@Composable
fun BundleItemCard(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    content: SalesContent,
    onItemClick: (SalesContent) -> Unit
) {
    val title = content.title
    val sources = content.sourceBadges
    val badges = getBadge(content.mainSource?.streamSpec ?: listOf())
    val duration = content.playability?.duration
    val predictRating = content.predictRating
    // Both ratings are rounded to one decimal by scaling, rounding and dividing. For example, 3.46
    // becomes 34.6, then 35, then 3.5.
    val predictedRate = (predictRating * 10).roundToInt() / 10.0f
    val averageRating = content.averageRating
    val averageRate = (averageRating * 10).roundToInt() / 10.0f

    // The predicted rating wins over the average rating whenever it rounds above zero. A rounded
    // value of 3.5 or more is colored tvPrimary10 and lower values white, so 3.46 is highlighted
    // after rounding. When both round to zero there is no rating and the segment is dropped.
    val rating = when {
        predictedRate > 0.0f -> {
            AnnotatedString(stringResource(id = R.string.aos_tv_predicted_rating, predictedRate),
                if (predictedRate >= 3.5f) SpanStyle(color = tvPrimary10) else SpanStyle(color = Color.White))
        }

        averageRate > 0f -> {
            AnnotatedString(stringResource(id = R.string.aos_tv_average_rating, averageRate),
                if (averageRate >= 3.5f) SpanStyle(color = tvPrimary10) else SpanStyle(color = Color.White))
        }

        else -> {
            null
        }
    }

    // A missing age rating is passed as an empty badge text. The safe cast yields null for any
    // badge that is not a RatingBadge, which also drops the age segment, and pairs of rating
    // systems map onto one shared age string.
    val ageRatingBadgeResultId = when (DisplayBadge.makeBadge(content.playability?.ageRating?.badgeText ?: "") as? AgeBadge) {
        AgeBadge.ALL, AgeBadge.G -> R.string.tv_deliberation_age_all
        AgeBadge.SEVEN -> R.string.tv_deliberation_age_7
        AgeBadge.TWELVE, AgeBadge.PG12 -> R.string.tv_deliberation_age_12
        AgeBadge.FIFTEEN, AgeBadge.R15 -> R.string.tv_deliberation_age_15
        AgeBadge.NINETEEN, AgeBadge.R18 -> R.string.tv_deliberation_age_19
        null -> null
    }

    // Only a positive duration is formatted; a null or zero duration leaves durationString null.
    val durationString =
        duration?.takeIf { it > 0 }
            ?.let { TimeUtils.getDurationInString(
                LocalContext.current,
                it)
            }

    // Collects the rating, age and duration parts that exist and joins them into one line. For
    // example, with only a rating and a duration the result is rating • duration, and with none it
    // is empty.
    val infoAnnotatedString = buildAnnotatedString {
        val list = mutableListOf<AnnotatedString>()

        if (rating?.isNotEmpty() == true) {
            list.add(rating)
        }

        if (ageRatingBadgeResultId != null) {
            list.add(AnnotatedString(stringResource(ageRatingBadgeResultId)))
        }

        if (durationString?.isNotEmpty() == true) {
            list.add(AnnotatedString(durationString))
        }
        // Appending the separator only when another element follows keeps it between parts, never
        // at the end.
        list.iterator().run {
            while (hasNext()) {
                append(this.next())
                if (hasNext()) append(" • ")
            }
        }
    }

    val cellMedia = content.thumbnail.cellMedia

    // Per-card focus state, reset when the card leaves composition, used to draw the white border
    // around the thumbnail.
    var isFocused by remember { mutableStateOf(false) }

    // onFocusChanged is placed before focusable so it observes this card's own focus. The D-pad
    // enter key triggers onItemClick with this card's content.
    Column(
        modifier = modifier
            .width(170.dp)
            .onFocusChanged {
                isFocused = it.isFocused
            }
            .focusable()
            .onDpadEvent(onEnter = { onItemClick(content) }),
        horizontalAlignment = Alignment.Start
    ) {
        // The thumbnail fills the 170dp card width at 96dp height and is cropped to fit. The
        // border and clip use the same 6dp rounded shape.
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
                .whiteBorder(RoundedCornerShape(6.dp), isFocused)
                .clip(RoundedCornerShape(6.dp)),
            model = cellMedia,
            contentDescription = null,
            contentScale = ContentScale.Crop)

        Spacer(modifier = Modifier.height(5.dp))

        MaltText(
            text = title,
            color = ThemeAccessor.color.primaryText,
            fontWeight = FontWeight.W500,
            lineHeight = 21.sp,
            style = ThemeAccessor.typography.body3,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2)

        Spacer(Modifier.height(2.dp))

        MaltText(
            text = sources.joinToString(", "),
            color = ThemeAccessor.color.secondaryText,
            style = ThemeAccessor.typography.caption10,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1)

        Spacer(Modifier.height(1.dp))

        MaltText(
            text = infoAnnotatedString,
            color = ThemeAccessor.color.secondaryText,
            style = ThemeAccessor.typography.caption10,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1)

        // A null mainSource produces an empty stream-spec list, so no badges are derived and both
        // the badge row and its spacer are skipped.
        if (badges.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))

            LazyRow(horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                items(badges) { MaltFeatureBadge(it) }
            }
        }
    }
}
