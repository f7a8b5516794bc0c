package app.error.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

class TitledMessageLambda(private val placeholder: Int,
            private val dpSize: DpSize,
            private val modifier: Dp,
            private val title: String,
            private val alpha: Dp,
            private val message: String,
            private val actionContent: @Composable (() -> Unit)?,
            private val changed: Int) : @Composable () -> Unit {
    /**
     * The incoming flags are ignored; only the stored changed value, with bit 1 forced on, reaches
     * ErrorContent.
     */
    @Composable
    override fun invoke() {
        // Arguments keep the constructor order, so the Float named modifier is passed in the third
        // slot.
        ErrorContent(placeholder,
                dpSize,
                modifier,
                title,
                alpha,
                message,
                actionContent)
    }
}
