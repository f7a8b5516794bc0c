/*
 * Shows the splash ad from the view model's ad config and starts a timed countdown to onFinished
 * once the image has loaded or failed. The ad type picks the image composable and its size, and
 * the screen size class picks which URL is used. The countdown runs in the supplied scope, so it
 * is not tied to this composition.
 */
package splash

import domain.SplashAd
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import com.lorsatra.wplay.viewmodel.SplashUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.ScreenSize
import app.theme.ThemeAccessor

/**
 * Holds the view model, the coroutine scope for the countdown and the callback that ends the ad.
 */
internal class SplashAdContent(
    private val viewModel: SplashUiState,
    private val scope: CoroutineScope,
    private val onFinished: () -> Unit,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // With no ad config, nothing is drawn, so onFinished is never started from here.
        val adConfig = viewModel.splashAds ?: return
        // Image state callback that starts the ad countdown once the image has loaded or failed.
        val onState = remember<(Any?) -> Unit>(scope, adConfig, onFinished) {
            { state ->
                if (state is AsyncImagePainter.State.Success || state is AsyncImagePainter.State.Error) {
                    // Each Success or Error state passed in launches its own countdown in the
                    // outer scope. Loading states launch nothing.
                    scope.launch {
                        SplashAdDurationDelay(
                            splashAd = adConfig,
                            onFinished = onFinished,
                        ).run()
                    }
                }
            }
        }
        // Large screens always use imageUrl. Smaller screens use smallImageUrl when it is
        // non-empty and fall back to imageUrl otherwise. For example, a small screen with an empty
        // smallImageUrl gets imageUrl.
        val imageUrl = when {
            ThemeAccessor.sizeClass >= ScreenSize.LARGE -> adConfig.imageUrl
            adConfig.smallImageUrl.isNotEmpty() -> adConfig.smallImageUrl
            else -> adConfig.imageUrl
        }

        when (adConfig.type) {
            // Full ads use a 1366×1366 dp poster on large screens and 800×1000 dp otherwise.
            SplashAd.SplashAdType.FULL -> {
                AsyncPosterImage(
                    modifier = if (ThemeAccessor.sizeClass >= ScreenSize.LARGE) {
                        Modifier.size(width = 1366.dp, height = 1366.dp)
                    } else {
                        Modifier.size(width = 800.dp, height = 1000.dp)
                    },
                    url = imageUrl,
                    description = adConfig.title,
                    onState = onState,
                )
            }

            SplashAd.SplashAdType.PARTIAL -> {
                AsyncThumbnailImage(
                    modifier = Modifier.width(360.dp).height(200.dp),
                    url = imageUrl,
                    description = adConfig.title,
                    onState = onState,
                )
            }

            // No image is drawn, so onState never fires and no countdown starts.
            SplashAd.SplashAdType.NONE -> Unit
        }
    }
}
