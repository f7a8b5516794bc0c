package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static locals: changing the provided value recomposes the whole subtree, acceptable because
 * themes rarely change.
 */
val LocalReplacementColor = staticCompositionLocalOf { MaltColors() }
val LocalReplacementTypography = staticCompositionLocalOf { MaltTypography() }

@Composable
fun MaltTheme(
    darkTheme: Boolean = true,
    content: @Composable () -> Unit
) {

    // Typography does not depend on darkTheme, so it is built once per composition.
    val maltTypography = remember { MaltTypography() }
    val maltColors = remember(darkTheme) { MaltColors(darkTheme) }
    // Keyed on darkTheme like maltColors, so the Material colors are rebuilt whenever the palette
    // is.
    val colors = remember(darkTheme) { maltColors.toColors(darkTheme) }

    CompositionLocalProvider(
        LocalReplacementTypography provides maltTypography,
        LocalReplacementColor provides maltColors,
    ) {
        // Material components read these derived colors, while custom components read the Malt
        // locals provided above.
        MaterialTheme(colors = colors) {
            // Text without a colour of its own reads primaryText, as it does on a Surface of these colors.
            CompositionLocalProvider(LocalContentColor provides maltColors.primaryText, content = content)
        }
    }
}

/**
 * isLight is the inverse of darkTheme; every "on" color except onSecondary uses primaryText.
 */
fun MaltColors.toColors(darkTheme: Boolean): Colors {

    return Colors(
        primary = primary10,
        primaryVariant = background10,
        secondary = gray10,
        secondaryVariant = gray20,
        background = dark,
        surface = background40,
        error = red10,
        onPrimary = primaryText,
        onSecondary = secondaryText,
        onBackground = primaryText,
        onSurface = primaryText,
        onError = primaryText,
        isLight = !darkTheme
    )
}

/**
 * Callers read the palette and type scale as MaltTheme.color / MaltTheme.typography, the way
 * MaterialTheme is read; both names stand for the same accessor.
 */
typealias MaltTheme = ThemeAccessor
