/*
 * Draws the splash screen and calls onFinished when the app may move on. SplashView collects the
 * view model's splash state against the given lifecycle and uses DeviceHelper to choose a TV path
 * or a phone path. On phones, SplashContent stacks a static logo, an optional ad image that fades
 * in, and an optional admin text; a loaded ad, a failed ad load or a state error leads to
 * onFinished. On TV, TelevisionSplash plays a Lottie logo whose end, or failed load, leads to
 * onFinished, and shows a static logo when the animation is skipped or fails.
 */
package splash

import androidx.compose.material3.Text
import domain.SplashAd
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.viewmodel.SplashUiState
import com.lorsatra.wplay.viewmodel.SplashViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.ThemeAccessor
import app.event2.clickableThrottling

@Composable
fun SplashView(
    lifecycle: Lifecycle,
    viewModel: SplashViewModel,
    isLogoVisible: Boolean = true,
    onRetry: () -> Unit = {},
    onFinished: () -> Unit = {},
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // this function.
    val uiState by viewModel.splashUiState.collectAsStateWithLifecycle(lifecycle)

    // The TV path never receives uiState, so ads, the admin text and state errors only affect
    // phones.
    if (DeviceHelper.isTelevision()) {
        TelevisionSplash(isLogoVisible = isLogoVisible, onFinished = onFinished)
    } else {
        SplashContent(
            uiState = uiState,
            onRetry = onRetry,
            onFinished = onFinished,
        )
    }
}

// The ads API sends one image for both themes, so the dark theme shows it too.
private val SplashAd.imageUrlOrDark: String?
    get() = imageUrl

/**
 * Coil loads the url and crops it to fill the bounds; every painter state change is forwarded to
 * onState so the caller can react to Success or Error.
 */
@Composable
fun AsyncPosterImage(
    modifier: Modifier = Modifier,
    url: String,
    description: String,
    onState: (AsyncImagePainter.State) -> Unit,
) {
    AsyncImage(
        model = url,
        contentDescription = description,
        modifier = modifier,
        onState = onState,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Same loading and cropping as AsyncPosterImage, kept as a separate entry for thumbnail-sized use.
 */
@Composable
fun AsyncThumbnailImage(
    modifier: Modifier = Modifier,
    url: String,
    description: String,
    onState: (AsyncImagePainter.State) -> Unit,
) {
    AsyncImage(
        model = url,
        contentDescription = description,
        modifier = modifier,
        onState = onState,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Draws a drawable with no content description, so accessibility services treat it as decorative.
 */
@Composable
fun ResourceImage(
    resId: Int,
    modifier: Modifier,
) {
    Image(
        painter = androidx.compose.ui.res.painterResource(resId),
        contentDescription = null,
        modifier = modifier,
    )
}


/**
 * Plays a raw Lottie resource once and calls onLogoEnd when progress reaches the end; if the
 * composition fails to load, onLogoStart and then onLogoEnd are called instead.
 */
@Composable
fun LottieSplashAnimation(
    modifier: Modifier,
    onLogoStart: () -> Unit,
    onLogoEnd: () -> Unit,
    rawRes: Int,
) {
    val coroutineScope = rememberCoroutineScope()
    // Gives up on a failed composition load and moves on past the logo
    val handleError: suspend (Int, Throwable) -> Boolean = remember(coroutineScope, onLogoStart, onLogoEnd) {
        { _, _ ->
            coroutineScope.launch {
                // onLogoStart runs before onLogoEnd so a caller can put up a fallback before
                // finishing; TelevisionSplash uses it to show its static logo.
                onLogoStart()
                onLogoEnd()
            }
            // Returning false tells Lottie not to retry loading the composition.
            false
        }
    }
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(rawRes),
        onRetry = handleError,
    )

    // With the default of one iteration, progress moves from 0f to 1f once and stays at 1f.
    val progress = animateLottieCompositionAsState(
        composition = composition,
    )

    LottieAnimation(
        composition = composition,
        progress = {
            if (progress.progress == 1f) {
                // This lambda is read when the animation draws, so the check can pass on more than
                // one frame while progress sits at 1f.
                onLogoEnd()
            }
            progress.progress
        },
        modifier = modifier,
    )
}

@Composable
fun SplashContent(
    uiState: SplashUiState,
    onRetry: () -> Unit,
    onFinished: () -> Unit,
) {
    // The scope is tied to this composition, so a pending delayed onFinished is cancelled if
    // SplashContent leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ThemeAccessor.color.background),
        contentAlignment = Alignment.TopStart
    ) {
        ResourceImage(
            resId = R.drawable.splash_logo_wwe,
            modifier = Modifier.align(Alignment.Center),
        )

        // Any non-null ad counts, including type NONE, for which the visible content draws
        // nothing.
        val hasSplashAd = uiState.splashAds != null
        // Unbounded wrapping lets the ad measure at its own size even if it exceeds the Box's
        // constraints.
        var adsModifier = Modifier.wrapContentSize(unbounded = true)
        // PARTIAL ads sit at the bottom and FULL ads in the center; null and NONE keep the Box's
        // TopStart alignment.
        when (uiState.splashAds?.type) {
            null -> Unit
            SplashAd.SplashAdType.PARTIAL -> adsModifier = adsModifier.align(Alignment.BottomCenter)
            SplashAd.SplashAdType.FULL -> adsModifier = adsModifier.align(Alignment.Center)
            SplashAd.SplashAdType.NONE -> Unit
        }
        // Both fades take 300 ms with no delay and use EaseInOut.
        AnimatedVisibility(
            visible = hasSplashAd,
            modifier = adsModifier,
            enter = fadeIn(animationSpec = tween(300, 0, EaseInOut)),
            exit = fadeOut(animationSpec = tween(300, 0, EaseInOut))
        ) {
            // During the exit fade, the content keeps composing after splashAds has become null;
            // returning early leaves it empty rather than dereferencing null.
            val splashAd = uiState.splashAds ?: return@AnimatedVisibility
            val isLightTheme = !isSystemInDarkTheme()
            when (splashAd.type) {
                SplashAd.SplashAdType.PARTIAL -> {
                    AsyncThumbnailImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 90.dp),
                        url = if (isLightTheme) {
                            // Light and dark both end up with imageUrl through imageUrlOrDark; a
                            // null url becomes an empty string, which Coil reports as an Error, so
                            // onFinished still runs.
                            splashAd.imageUrl
                        } else {
                            splashAd.imageUrlOrDark
                        } ?: "",
                        description = splashAd.title,
                    ) { state ->
                        if (state is AsyncImagePainter.State.Success) {
                            // After a successful load the ad stays on screen for 2,000 ms before
                            // finishing; an Error finishes at once, and Loading or Empty states do
                            // nothing.
                            coroutineScope.launch {
                                delay(2_000L)
                                onFinished()
                            }
                        } else if (state is AsyncImagePainter.State.Error) {
                            onFinished()
                        }
                    }
                }

                SplashAd.SplashAdType.FULL -> {
                    // Same finish rules as the PARTIAL ad, but full width with no bottom padding
                    // and centered by adsModifier.
                    AsyncPosterImage(
                        modifier = Modifier.fillMaxWidth(),
                        url = if (isLightTheme) {
                            splashAd.imageUrl
                        } else {
                            splashAd.imageUrlOrDark
                        } ?: "",
                        description = splashAd.title,
                    ) { state ->
                        if (state is AsyncImagePainter.State.Success) {
                            coroutineScope.launch {
                                delay(2_000L)
                                onFinished()
                            }
                        } else if (state is AsyncImagePainter.State.Error) {
                            onFinished()
                        }
                    }
                }

                // A NONE ad never calls onFinished from here; finishing then depends on the error
                // branch below.
                SplashAd.SplashAdType.NONE -> Unit
            }

        }

        // The admin text sits at the bottom end, and its throttled click hands control back to the
        // caller through onRetry.
        if (uiState.isAdminChangeEnabled) {
            Text(
                text = stringResource(R.string.admin_change_api_server),
                modifier = Modifier
                    .padding(10.dp)
                    .clickableThrottling {
                        onRetry()
                    }
                    .align(Alignment.BottomEnd),
                color = Color.White,
                fontSize = 14.sp,
            )
        }

        if (uiState.error != null) {
            // This runs during composition, so it fires again on each recomposition while error
            // stays non-null.
            onFinished()
        }
    }
}

@Composable
fun TelevisionSplash(
    isLogoVisible: Boolean,
    onFinished: () -> Unit,
) {
    // Pairs the Lottie raw resource played as the animated title with the drawable shown as the
    // static logo.
    val wipi = R.raw.splash_title to R.drawable.splash_logo_tv
    val (title, icon) = wipi
    // The static logo is shown right away only when the animated logo is skipped
    val logoVisible = rememberSaveable {
        // rememberSaveable keeps the flag across activity recreation, so a shown static logo stays
        // shown.
        mutableStateOf(!isLogoVisible)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ThemeAccessor.color.background),
        contentAlignment = Alignment.TopStart
    ) {
        // For example, with isLogoVisible false the animation is skipped, logoVisible starts true,
        // and the static logo and onFinished follow at once.
        if (isLogoVisible) {
            LottieSplashAnimation(
                modifier = Modifier.align(Alignment.Center),
                onLogoStart = { logoVisible.value = true },
                onLogoEnd = onFinished,
                rawRes = title,
            )
        }
        if (logoVisible.value) {
            ResourceImage(
                resId = icon,
                modifier = Modifier.align(Alignment.Center),
            )

            // Keyed on Unit, this runs once each time the static logo enters composition and
            // finishes right after it first appears.
            LaunchedEffect(Unit) {
                onFinished()
            }
        }
    }


}
