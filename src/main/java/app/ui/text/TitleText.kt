/*
 * Wraps a string as a title whose invoke, which needs a BoxScope receiver, draws it centred in the
 * box at 15sp with a 20sp line height and tight negative letter spacing.
 */
package app.ui.text

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

class TitleText(val text: String) {
    @Composable
    operator fun BoxScope.invoke() {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            fontSize = 15.sp,
            letterSpacing = (-1.3).sp,
            lineHeight = 20.sp
        )
    }
}
