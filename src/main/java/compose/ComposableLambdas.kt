package compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

public object ComposableLambdas {
    /**
     * Button content: draws the "reset" label in primary text colour with the body1 style (the
     * compiled form stands in ComposableLambdas.2.kt).
     */
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        MaltText(
            text = "reset",
            color = ThemeAccessor.color.primaryText,
            style = ThemeAccessor.typography.body1,
        )
    }
}
