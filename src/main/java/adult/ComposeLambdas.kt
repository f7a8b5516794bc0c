/*
 * Keeps one reusable composable that renders AdultPlusInfo inside MaltTheme, stored as object
 * fields.
 */
package adult

import androidx.compose.runtime.Composable
import app.theme.MaltTheme

internal object ComposeLambdas {
    private val adultPlusInfoLambda: @Composable () -> Unit = {
        AdultPlusInfo()
    }

    val maltThemeLambda: @Composable () -> Unit = {
        MaltTheme { adultPlusInfoLambda() }
    }
}
