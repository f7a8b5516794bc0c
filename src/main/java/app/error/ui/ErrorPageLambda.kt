package app.error.ui

import androidx.compose.runtime.Composable
import runtime.updateChangedFlags

class ErrorPageLambda(private val title: String,
            private val message: String,
            private val actionContent: @Composable (() -> Unit)?,
            private val changed: Int,
            private val changed1: Int,
            private val variant: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Setting bit 1 on changed marks the call as forced before the flags are passed on to the
        // page.
        val changed2 = updateChangedFlags(changed or 1)
        // variant 0 renders the full-size page, anything else the regular one
        when (variant) {
            // Only variant 0 picks the full-size page; every other value, including negatives,
            // falls through to the regular page.
            0 -> FullSizeErrorPage(title,
                    message,
                    actionContent)
            else -> ErrorPage(title,
                    message,
                    actionContent)
        }
    }
}
