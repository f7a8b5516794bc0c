/*
 * Renders a clickable featuring cell: a video player with a gradient fade at its base, and an info
 * overlay of logo or title, subtitle and optional average rating that slides and fades in.
 * MaltFeaturingCell reads the size class to pick portrait or wide proportions, then feeds uiState
 * flags to the player and to a local reveal flag. That flag is set only after the cell is
 * attached, not scrolling and focused. MaltCellContent lays out the overlay text, scaling widths,
 * heights, styles and spacing by size class.
 */
package app.comment3

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cell.ui.SizeClassLambda
import app.callbacks.ClickActionAdapter
import app.event2.verticalGradientOverlay
import app.player.ui.ActionLambda
import app.player.ui.FeaturingVideoPlayer
import app.player.ui.ProgressThreshold
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import app.ids.AppResources
import app.ui.rating.MaltText
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
public fun MaltFeaturingCell(modifier: Modifier = Modifier, uiState: FeaturingCellUiState, onClick: () -> Unit, onPlayLoading: (Boolean) -> Unit, onProgress: (ProgressThreshold) -> Unit) {
    // Holds the current density, not a size; it keys the remembered slide-offset function so that
    // function is rebuilt when density changes.
    val screenSize = LocalDensity.current
    val sizeClass = ThemeAccessor.sizeClass
    // Only size classes ordered below MEDIUM count as small; this one flag drives aspect ratios,
    // alignment and text alignment below.
    val isSmallScreen = sizeClass < ScreenSize.MEDIUM

    // Transparent over the top 75% of the height, then darkening to black at the bottom edge;
    // remembered so recompositions reuse one Brush.
    val gradient = remember {
        Brush.verticalGradient(
            0f to Color.Transparent,
            0.75f to Color.Transparent,
            1f to Color.Black
        )
    }

    // The shown code only ever sets this to true, so once revealed the overlay stays visible even
    // if the cell later scrolls or loses focus, and ExitTransition.None below never plays.
    val isFocusedState = remember { mutableStateOf(false) }
    // Reveal the info overlay once the cell is attached, settled and focused.
    LaunchedEffect(uiState.isCellDetached, uiState.isScrollInProgress, uiState.isFocused) {
        // For example, detached false, scrolling false and focused true reveals the overlay; any
        // other combination leaves the flag as it was.
        if (!uiState.isCellDetached && !uiState.isScrollInProgress && uiState.isFocused) {
            isFocusedState.value = true
        }
    }

    // Recomputed when uiState or isSmallScreen changes; its value is cast to String? for
    // thumbnailUrl, so it must yield a String or null.
    val videoUidState = remember(uiState, isSmallScreen) {
        derivedStateOf(ActionLambda(uiState, isSmallScreen))
    }

    val videoUid = videoUidState.value
    // Duration 400 ms after a 100 ms delay with EaseOut, the same timing as the fade, so slide and
    // fade run together.
    val slideSpec = tween<IntOffset>(400, 100, EaseOut)

    // Small screens get a portrait 10:13 cell and others a wide 15:7 one; for a 390 dp wide small
    // cell that is 507 dp tall.
    return Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(if (isSmallScreen) 10f/13f else 15f/7f)
            .clickable(onClick = onClick)
    ) {
        // The video is shorter than the cell: small is square (390 dp in a 507 dp cell), wide is
        // 16:7 against 15:7, leaving room beneath for the overlay.
        val videoModifier = Modifier
                .fillMaxWidth()
                .aspectRatio(if (isSmallScreen) 1f else 16f/7f)
                .verticalGradientOverlay(gradient)

        // Autoplay follows focus alone, while readiness also requires the cell to be attached and
        // not scrolling.
        FeaturingVideoPlayer(
            modifier = videoModifier,
            videoUrl = uiState.video,
            thumbnailUrl = videoUid as String?,
            autoPlay = uiState.isFocused,
            isFullscreen = uiState.isCoveredByPlayer,
            isReady = !uiState.isCellDetached && !uiState.isScrollInProgress,
            showProgress = uiState.showTimeline,
            onPlayLoading = onPlayLoading,
            onProgress = onProgress
        )

        // Pinned to the bottom, centred on small screens and at the start edge otherwise.
        AnimatedVisibility(
            visible = isFocusedState.value,
            modifier = Modifier.align(if (isSmallScreen) Alignment.BottomCenter else Alignment.BottomStart),
            enter = fadeIn(animationSpec = tween(400, 100, EaseOut)) + slideInVertically(
                animationSpec = slideSpec,
                initialOffsetY = remember(screenSize) { ClickActionAdapter(screenSize, 22) as (Int) -> Int }
            ),
            exit = ExitTransition.None
        ) {
            val logoImage = uiState.logoImage
            val title = uiState.title
            val subtitle = uiState.subtitle
            val avgRating = uiState.avgRating

            MaltCellContent(
                sizeClass = sizeClass,
                isSmallScreen = isSmallScreen,
                logoImage = logoImage,
                title = title,
                subtitle = subtitle,
                avgRating = avgRating
            )
        }
    }
}

/**
 * Stacks logo or title, subtitle and optional rating, centred on small screens and start-aligned
 * otherwise.
 */
@Composable
public fun MaltCellContent(modifier: Modifier = Modifier, sizeClass: ScreenSize, isSmallScreen: Boolean, logoImage: String?, title: String, subtitle: String, avgRating: String?) {
    val textAlign = if (isSmallScreen) TextAlign.Center else TextAlign.Start
    // Caps title and logo width at 500 dp for LARGE and 320 dp for MEDIUM or SMALL.
    val titleTextWidth = when (sizeClass) {
        ScreenSize.LARGE -> Modifier.widthIn(max = 500.dp)
        ScreenSize.MEDIUM, ScreenSize.SMALL -> Modifier.widthIn(max = 320.dp)
    }

    // Horizontal padding comes from a remembered derived state keyed on sizeClass, cast to Dp.
    return Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = remember(sizeClass) { derivedStateOf(SizeClassLambda(sizeClass, 15)) }.value as Dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = if (isSmallScreen) Alignment.CenterHorizontally else Alignment.Start
    ) {
        // A non-empty logo URL replaces the text title, and the title then becomes the image's
        // content description.
        if (logoImage != null && logoImage.isNotEmpty()) {
            // Adds a height cap, 190 dp for LARGE and 140 dp otherwise, to the width cap.
            val transformedImageModifier = titleTextWidth.heightIn(
                max = if (sizeClass == ScreenSize.LARGE) 190.dp else 140.dp
            )

            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(logoImage)
                    .allowHardware(Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)
                    .build(),
                contentDescription = title,
                modifier = transformedImageModifier,
            )
        } else {
            MaltText(
                text = title,
                color = ThemeAccessor.color.primaryText,
                style = when (sizeClass) {
                    ScreenSize.LARGE -> ThemeAccessor.typography.display1
                    ScreenSize.MEDIUM, ScreenSize.SMALL -> ThemeAccessor.typography.display3
                },
                textAlign = textAlign,
                modifier = titleTextWidth
            )
        }

        // The gap below the title or logo is 12 dp on LARGE and 10 dp otherwise.
        Spacer(Modifier.height(if (sizeClass == ScreenSize.LARGE) 12.dp else 10.dp))

        MaltText(
            text = subtitle,
            color = ThemeAccessor.color.primaryText,
            style = if (sizeClass == ScreenSize.LARGE) ThemeAccessor.typography.subtitle2 else ThemeAccessor.typography.body3,
            textAlign = textAlign,
            fontWeight = FontWeight.Medium
        )

        // The rating line and its spacer appear only for a non-null, non-empty value; the text
        // joins the localized label and the value with a single space.
        if (!avgRating.isNullOrEmpty()) {
            Spacer(Modifier.height(10.dp))

            MaltText(
                text = "${stringResource(app.ids.StringResources.rating_type_average)} $avgRating",
                color = ThemeAccessor.color.opacity70,
                style = if (sizeClass == ScreenSize.LARGE) ThemeAccessor.typography.body1 else ThemeAccessor.typography.body3,
                textAlign = textAlign,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
