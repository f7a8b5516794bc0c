package app.error.ui

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags

class TitledMessageLambda(private val placeholder: Int,
            private val dpSize: Long,
            private val modifier: Float,
            private val title: String,
            private val alpha: Float,
            private val message: String,
            private val actionContent: Function2<Composer, Int, Unit>,
            private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored; only the stored changed value, with bit 1 forced on, reaches
     * ErrorContent.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments keep the constructor order, so the Float named modifier is passed in the third
        // slot.
        ErrorContent(placeholder,
                dpSize,
                modifier,
                title,
                alpha,
                message,
                actionContent,
                composer,
                updateChangedFlags(changed or 1))
    }
}
