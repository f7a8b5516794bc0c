package compose
// The compiled (Composer-driven) form of compose.ComposableLambdas, kept verbatim: a composableLambdaInstance
// singleton over the mangled MaltText_pwYgJwg and ThemeAccessor's $stable getters, which the tree's Kotlin
// forms do not declare. ComposableLambdas.kt holds the same "reset" button label as a @Composable lambda.

import app.theme.ThemeAccessor
import app.ui.rating.MaltText_pwYgJwg
import lambda.composableLambdaInstance
import androidx.compose.runtime.Composer
import scope.ButtonScope

public object ComposableLambdas {
    internal var lambda_1: Function3<ButtonScope, Composer, Int, Unit> =
        composableLambdaInstance(1528841434, false) { scope: ButtonScope, composer: Composer, flags: Int ->
            // Skip when nothing changed and the composer allows skipping.
            if ((flags and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val stable = ThemeAccessor.`$stable`
                val body1 = ThemeAccessor.getTypography(composer, stable).body1
                // Draws the "reset" label in primary text colour with the body1 style.
                MaltText_pwYgJwg("reset", null, ThemeAccessor.getColor(composer, stable).primaryText, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, body1, composer, 6, 0, 32762)
            }
        } as Function3<ButtonScope, Composer, Int, Unit>
}
