/*
 * Supplies the TV theme's colors and typography to composables through composition locals.
 * TvMaltTheme provides values for its content, and the locals' defaults apply outside it.
 */
package app.focus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.MaltColors as ReplacementColors

/**
 * With a static local, changing the provided colors recomposes the whole subtree under the
 * provider.
 */
val localCustomColors: ProvidableCompositionLocal<ReplacementColors> = staticCompositionLocalOf { ReplacementColors(true) }

val localCustomTypography: ProvidableCompositionLocal<TvMaltTypography> = compositionLocalOf { TvMaltTypography() }

@Composable
fun TvMaltTheme(darkTheme: Boolean = true, content: @Composable () -> Unit) {
  val typography = TvMaltTypography()
  // Keyed on darkTheme, the colors are built again only when that flag changes.
  val colors = remember(darkTheme) {
    ReplacementColors(darkTheme)
  }
  CompositionLocalProvider(localCustomTypography provides typography, localCustomColors provides colors) {
    content()
  }
}
