/*
 * Builds a Compose screen that lists the items in a sales bundle and pins one action button below
 * them. TheaterSalesDetailScreen collects uiState and the error flow from
 * TheaterSalesDetailViewModel. It shows a spinner while loading, and otherwise a LazyColumn of
 * SalesContent rows. Each row draws a thumbnail beside SalesTitleAndBadges, which hosts
 * design-system badge views through the MaltFeatureBadge wrapper. The button label comes from
 * getButtonText. Clicks are passed to caller lambdas rather than handled here, and an ErrorPage is
 * drawn over everything while the error flow holds a non-null value.
 */
package theater.sales

import android.annotation.SuppressLint
import app.billing.PaymentResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import app.cash.model2.SalesContent as SalesContentItem
import app.cash.model2.SalesDetail.SalesBundleInfo
import app.cash.model2.SalesDetail.SalesOwnedStatus
import app.error.ui.ErrorPage
import app.player.ui.MaltTopAppBar
import app.theater.R
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import app.ui.common.TimeUtils
import app.ui.rating.MaltText
import coil.compose.AsyncImage
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.malt_android.component.badge.MaltFeatureBadge
import com.lorsatra.theater.sales.TheaterSalesDetailViewModel
import kotlin.math.roundToInt

/**
 * Shares its name with the imported view class, so the factory names the view by its fully
 * qualified path; a bare name there would resolve to this composable. The factory runs once per
 * view, and the update block applies the spec again on each recomposition.
 */
@Composable
fun MaltFeatureBadge(badge: MaltFeatureBadge.FeatureBadgeSpec) {
    // Hosts the view-based badge from the design system
    AndroidView(
        factory = { context ->
            com.lorsatra.malt_android.component.badge.MaltFeatureBadge(context).apply { setBadge(badge) }
        },
        update = { view -> view.setBadge(badge) },
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    )
}

/**
 * Stacks the title, subtitle and account lines above a row of badges. Each text line is cut to one
 * line with an ellipsis, so long values never push the badges down.
 */
@SuppressLint("PrivateResource")
@Composable
fun SalesTitleAndBadges(
    title: String,
    subtitle: String,
    account: AnnotatedString,
    badges: List<MaltFeatureBadge.FeatureBadgeSpec>,
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        MaltText(
            title,
            maxLines = 1,
            color = ThemeAccessor.color.primaryText,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            style = ThemeAccessor.typography.body1,
        )
        Spacer(Modifier.height(4.dp))
        MaltText(
            subtitle,
            maxLines = 1,
            color = ThemeAccessor.color.secondaryText,
            overflow = TextOverflow.Ellipsis,
            style = ThemeAccessor.typography.body4,
        )
        Spacer(Modifier.height(2.dp))
        // The account text is an AnnotatedString, so the rating span styles built in SalesContent
        // reach this line.
        MaltText(
            account,
            maxLines = 1,
            color = ThemeAccessor.color.secondaryText,
            overflow = TextOverflow.Ellipsis,
            style = ThemeAccessor.typography.body4,
        )

        Spacer(Modifier.height(12.dp))

        // The badges are spaced 4dp apart, and the row scrolls sideways when they do not fit the
        // available width.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each badge hosts its own Android view, created once by the factory. Later changes to
            // the badge data reach an existing view through the AndroidView update block.
            items(badges) { badge ->
                MaltFeatureBadge(badge)
            }
        }
    }
}

/**
 * Renders one bundle item as a row. It derives a subtitle, a duration-and-rating line and an
 * ordered badge list from the content, then passes them to SalesTitleAndBadges beside a cropped
 * thumbnail.
 */
@Composable
fun SalesContent(
    modifier: Modifier = Modifier,
    content: SalesContentItem,
) {
    val title = content.title
    // Source badges are joined with ", ", so an empty list yields an empty subtitle line.
    val grade = content.sourceBadges.joinToString(", ")
    val playability = content.playability

    // Duration is included only when it is positive; a null or zero duration drops it from the
    // line entirely.
    val classifications = buildAnnotatedString {
        // Duration
        val duration = playability?.duration?.takeIf { it > 0 }?.let { duration ->
            TimeUtils.getDurationInString(LocalContext.current, duration)
        }
        // Ratings
        val formattedPredictedRating = (content.predictRating * 10).roundToInt() / 10f
        val formattedAverageRating = (content.averageRating * 10).roundToInt() / 10f
        // The predicted rating takes precedence and is drawn at weight W500. The average rating is
        // used only when the predicted rating rounds to zero. Either one switches to primary10 at
        // 3.5 or above.
        val ratings = if (formattedPredictedRating > 0) {
            AnnotatedString(
                text = stringResource(
                    R.string.aos_tv_predicted_rating,
                    formattedPredictedRating
                ),
                spanStyle = SpanStyle(
                    color = if (formattedPredictedRating >= 3.5f) ThemeAccessor.color.primary10 else ThemeAccessor.color.primaryText,
                    fontWeight = FontWeight.W500,
                )
            )
        } else if (formattedAverageRating > 0) {
            AnnotatedString(
                text = stringResource(
                    R.string.aos_tv_average_rating,
                    formattedAverageRating
                ),
                spanStyle = SpanStyle(
                    color = if (formattedAverageRating >= 3.5f) ThemeAccessor.color.primary10 else ThemeAccessor.color.primaryText,
                ),
            )
        } else {
            // When neither rating rounds above zero, there is no rating part, and the line holds
            // at most the duration.
            null
        }

        if (!duration.isNullOrEmpty()) {
            append(duration)
        }

        // The " · " separator is added only when both parts are present, so a lone duration or a
        // lone rating never gets a stray separator.
        if (!duration.isNullOrEmpty() && !ratings.isNullOrEmpty()) {
            append(" · ")
        }

        if (!ratings.isNullOrEmpty()) {
            append(ratings)
        }
    }
    val classificationsVersion = run {

        val duration =
            playability?.duration?.takeIf { it > 0 }?.let { duration ->
                TimeUtils.getDurationInString(LocalContext.current, duration)
            }

        val rating = when {
            content.predictRating > 0 -> {
                stringResource(R.string.aos_tv_predicted_rating, content.predictRating)
            }

            content.averageRating > 0 -> {
                stringResource(R.string.aos_tv_predicted_rating, content.predictRating)
            }

            else -> null
        }
        listOfNotNull(
            duration,
            rating
        ).joinToString(" · ")

    }

    // The thumbnail's cellMedia is handed to AsyncImage as its model.
    val thumbnail = content.thumbnail.cellMedia
    val ageRating = content.playability?.ageRating

    // Each stream spec code is mapped to a badge spec, and codes without a badge are dropped. A
    // null mainSource or streamSpec gives an empty list.
    val videoBadges = content.mainSource?.streamSpec.orEmpty()
        .mapNotNull { spec ->
            MaltFeatureBadge.FeatureBadgeSpec.getVideoBadge(spec.code)
        }

    // A missing age rating still calls getAgeBadge, with empty text, and any null result is
    // filtered out when feature is built.
    val ageBadge = ageRating?.badgeText.orEmpty()
        .let { MaltFeatureBadge.FeatureBadgeSpec.getAgeBadge(it) }

    // Only the first badge of each type is kept, so repeated colour, resolution or audio specs
    // collapse to one badge.
    val color = videoBadges.firstOrNull { badge ->
        badge.type == MaltFeatureBadge.FeatureBadgeType.COLOR
    }

    val resolution = videoBadges.firstOrNull { badge ->
        badge.type == MaltFeatureBadge.FeatureBadgeType.RESOLUTION
    }

    val audio = videoBadges.firstOrNull { badge ->
        badge.type == MaltFeatureBadge.FeatureBadgeType.AUDIO
    }

    // The badge order is fixed as age, colour, resolution, audio, whatever the stream spec order
    // was. Missing entries are skipped.
    val feature = listOfNotNull(
        ageBadge,
        color,
        resolution,
        audio
    )

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // The thumbnail has a fixed 80 by 119dp size, crops to fill it, has 4dp rounded corners
        // and no content description.
        AsyncImage(
            model = thumbnail,
            contentDescription = null,
            modifier = Modifier
                .width(80.dp)
                .height(119.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.width(14.dp))

        SalesTitleAndBadges(
            title = title,
            subtitle = grade,
            account = classifications,
            badges = feature
        )
    }
}

/**
 * All callbacks default to no-ops. The bottom button calls either onLibraryClick or
 * onSalesCodeClick, depending on the bundle's owned status.
 */
@Composable
fun TheaterSalesDetailScreen(
    model: TheaterSalesDetailViewModel = hiltViewModel(),
    onSalesCodeClick: (SalesCode) -> Unit = {},
    onLibraryClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onContentClick: (SalesContentItem) -> Unit = {},
    onClickAction: (PaymentResult) -> Unit = {},
) {
    // Both flows are collected as Compose state, so every emission recomposes the screen. A
    // non-null value from needToHandleError brings up the error page.
    val uiState by model.uiState.collectAsState()
    val unknownException by model.needToHandleError.collectAsState()

    val isLoading = uiState.isLoading
    Scaffold(
        topBar = {
            MaltTopAppBar(
                title =
                    stringResource(
                        R.string.bundle_sales_title
                    ),
                navigationIconRes = R.drawable.malt_ic_close_20,
                onNavigationClick = onBackClick,
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // On large screens the content is limited to a 464dp column, which the Box centres
            // through align(Alignment.Center). Small and medium screens use the full width.
            val sizeModifier = when (ThemeAccessor.sizeClass) {
                ScreenSize.SMALL, ScreenSize.MEDIUM -> Modifier.fillMaxSize()
                ScreenSize.LARGE -> Modifier.fillMaxHeight().width(464.dp)
            }
            ConstraintLayout(
                modifier = sizeModifier
                    .padding(paddingValues)
                    .background(ThemeAccessor.color.background)
                    .align(Alignment.Center)
            ) {
                // contentRef fills the space above the button, and buttonRef stays anchored to the
                // bottom edge.
                val (contentRef, buttonRef) = createRefs()

                // The spinner has no constraints. Because it fills the whole layout, the centred
                // indicator sits in the middle of the screen during loading.
                AnimatedVisibility(
                    visible = isLoading,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }

                // Both dimensions fill their constraints, so the list's height runs from the
                // parent top to the button's top and the last rows never slide under the button.
                Column(
                    modifier = Modifier.constrainAs(contentRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(buttonRef.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                ) {
                    AnimatedVisibility(
                        visible = !isLoading,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        LazyColumn(
                            modifier = Modifier
                                .padding(start = 20.dp, end = 20.dp)
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // The header formats the bundle's itemsTitle, which falls back to
                            // empty text when bundle info is null, together with the number of
                            // items in contentList.
                            item {
                                Spacer(Modifier.height(24.dp))
                                MaltText(
                                    stringResource(
                                        R.string.bundle_sales_list_title,
                                        uiState.salesBundleInfo?.itemsTitle.orEmpty(),
                                        uiState.contentList.size
                                    ),
                                    maxLines = 1,
                                    color = ThemeAccessor.color.primaryText,
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    style = ThemeAccessor.typography.subtitle2,
                                )
                                Spacer(Modifier.height(4.dp))
                            }
                            // Each row forwards its own content item to onContentClick when
                            // tapped.
                            items(uiState.contentList) { content ->
                                SalesContent(
                                    modifier = Modifier.clickable { onContentClick(content) },
                                    content = content,
                                )
                            }
                        }
                    }
                }

                // The button area keeps a minimum height of 64dp and grows to fit the owned
                // message when one is shown.
                Column(
                    modifier = Modifier
                        .heightIn(min = 64.dp)
                        .constrainAs(buttonRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }
                ) {
                    Spacer(Modifier.height(8.dp))
                    AnimatedVisibility(
                        visible = !isLoading,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        Column {
                            val salesBundleInfo = uiState.salesBundleInfo
                            val salesOwnedMessage = salesBundleInfo?.salesOwnedMessage
                            // The owned message appears above the button, with a 10dp gap, only
                            // when bundle info carries one.
                            if (salesOwnedMessage != null) {
                                MaltText(
                                    salesOwnedMessage,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = Color(0xFFDA4241),
                                    textAlign = TextAlign.Center,
                                    style = ThemeAccessor.typography.body3,
                                )
                                Spacer(Modifier.height(10.dp))
                            }
                            val buttonText = getButtonText(salesBundleInfo)
                            // Only the AllOwned status routes to the library. Any other status,
                            // including null bundle info, sends the view model's salesCode to
                            // onSalesCodeClick.
                            Button(
                                onClick = {
                                    if (salesBundleInfo?.salesOwnedStatus == SalesOwnedStatus.AllOwned) {
                                        onLibraryClick()
                                    } else {
                                        onSalesCodeClick(model.salesCode)
                                    }
                                },
                                modifier = Modifier
                                    .padding(start = 20.dp, end = 20.dp)
                                    .fillMaxWidth()
                                    .height(48.dp)
                                    .background(
                                        color = ThemeAccessor.color.primary10,
                                        shape = RoundedCornerShape(4.dp),
                                    ),
                            ) {
                                MaltText(
                                    buttonText,
                                    modifier = Modifier.padding(0.dp),
                                    style = ThemeAccessor.typography.body2,
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                }
            }

            // The error page comes after the ConstraintLayout in the same Box, so it draws on top
            // of the list and button. A null or empty title or message falls back to the default
            // strings. For example, an errorTitle of "" shows defaultTitle.
            if (unknownException != null) {
                val defaultTitle = stringResource(R.string.error_server_connection_unstable_title)
                val defaultMessage = stringResource(R.string.error_server_connection_unstable_message)
                ErrorPage(
                    title = unknownException?.exception?.errorTitle?.ifEmpty { defaultTitle } ?: defaultTitle,
                    message = unknownException?.exception?.errorMessage?.ifEmpty { defaultMessage } ?: defaultMessage,
                )
            }
        }
    }
}

/**
 * Builds the button label. AllOwned gives the library label, and null bundle info otherwise gives
 * an empty label. In all other cases the label is an optional struck-through original price, the
 * current price, then a verb for the purchase type.
 */
@SuppressLint("PrivateResource")
@Composable
private fun getButtonText(
    bundleInfo: SalesBundleInfo?
) = buildAnnotatedString {
    if(bundleInfo?.salesOwnedStatus == SalesOwnedStatus.AllOwned){
        append(stringResource(R.string.bundle_sales_library_button))
    } else {
        bundleInfo?.let { bundle ->
            if (bundle.originalPrice.price - bundle.price.price > 0) {
                append(
                    AnnotatedString(
                        text = stringResource(
                            R.string.cash_balance,
                            bundle.originalPrice.priceFormatted
                        ),
                        spanStyle = SpanStyle(
                            color = ThemeAccessor.color.primaryText.copy(alpha = 0.6f),
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                )
                append(" ")
            }
            // The current price always uses the cash_balance format, the same one used for the
            // struck-through original price.
            append(
                stringResource(
                    R.string.cash_balance,
                    bundle.price.priceFormatted,
                )
            )
            append(" ")
            // UNKNOWN adds no verb text, so the label ends with the price followed by a space.
            append(
                when (bundle.type) {
                    PurchaseType.RENTAL -> {
                        stringResource(R.string.do_rental)
                    }

                    PurchaseType.POSSESSION -> {
                        stringResource(R.string.do_possession)
                    }

                    PurchaseType.UNKNOWN -> {
                        ""
                    }
                }
            )
        }
    }

}
