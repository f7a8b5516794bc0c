/*
 * Shows a Banner2 notice through the imported lower-level BannerView, optionally wrapped in a
 * slide-and-fade animation. AnimatedBannerView handles showing and hiding and guards the action
 * button, then passes control to the Banner2 overload. That overload picks the background colour
 * and decides whether a close callback is supplied, both from the banner type.
 */
package banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.banner2.Banner2
import app.banner2.BannerType
import app.banner.BannerView
import app.theme.ThemeAccessor

@Composable
fun AnimatedBannerView(
    banner: Banner2,
    expanded: Boolean,
    visible: Boolean,
    onClickButton: () -> Unit,
    onClickClose: () -> Unit
) {
    // Both enter and exit offsets are the negative full height, so the banner slides down from
    // above while fading in and slides back up while fading out.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(initialOffsetY = { -it }) + fadeIn(initialAlpha = 0f),
        exit = slideOutVertically(targetOffsetY = { -it }) + fadeOut(targetAlpha = 0f)
    ) {
        // Button clicks are ignored while the banner is hidden
        val onClickVisibleButton = remember(visible, onClickButton) {
            { if (visible) onClickButton() }
        }
        // Keyed on onClickClose, so the same lambda instance is reused across recompositions until
        // the caller passes a different callback.
        val onClickCloseButton = remember(onClickClose) { { onClickClose() } }
        BannerView(
            banner = banner,
            expanded = expanded,
            onClickButton = onClickVisibleButton,
            onClickClose = onClickCloseButton
        )
    }
}

@Composable
fun BannerView(
    banner: Banner2,
    expanded: Boolean,
    onClickButton: () -> Unit,
    onClickClose: () -> Unit
) {
    BannerView(
        icon = banner.iconImageUrl,
        title = banner.title,
        description = banner.message,
        buttonTitle = banner.button?.text,
        backgroundColor = when (banner.bannerType) {
            // Alert banners get the pink background and Info banners the blue one; adding a
            // BannerType case forces both whens in this function to be extended.
            BannerType.Alert -> ThemeAccessor.color.pink10
            BannerType.Info -> ThemeAccessor.color.blue20
        },
        isTablet = expanded,
        callback = onClickButton,
        closeButtonCallback = when (banner.bannerType) {
            // Alert banners receive a null close callback; only Info banners pass onClickClose
            // through.
            BannerType.Alert -> null
            BannerType.Info -> onClickClose
        }
    )
}
