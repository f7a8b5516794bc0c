package app.focus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.MaltColors

/** The palette and typography that [TvMaltTheme] provides to TV screens. */
object TvTheme {
    val colors: MaltColors
        @Composable
        @ReadOnlyComposable
        get() = localCustomColors.current

    val typography: TvMaltTypography
        @Composable
        @ReadOnlyComposable
        get() = localCustomTypography.current
}
