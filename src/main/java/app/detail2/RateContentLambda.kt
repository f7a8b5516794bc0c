/*
 * Captures the arguments of the rating dialog so that a parameterless composable invoke can render
 * RateContentBottomSheetDialog, with the enabled flag setting its visibility.
 */
package app.detail2

import androidx.compose.runtime.Composable
import com.lorsatra.wplay.core.view.text.FormatString

private class RateContentLambda(
    private val enabled: Boolean,
    private val title: FormatString,
    private val contentCode: String,
    private val rating: Float,
    private val onRateContent: (String, Float?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        RateContentBottomSheetDialog(
            visible = enabled,
            title = title,
            contentCode = contentCode,
            rating = rating,
            onRateContent = onRateContent,
        )
    }
}
