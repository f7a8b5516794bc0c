package app.tv.injection

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.detail.LabeledText

/**
 * Recomposition block for two-string composables; [kind] 0 calls [ProfileImageHeader]
 * with a name and an image URL, every other kind calls [LabeledText].
 */
internal class ComposeDialogContent(
    private val title: String,
    private val content: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Any kind other than 0 calls LabeledText.
        when (kind) {
            // Bit 1 forces recomposition of either composable; the incoming flags are not used.
            DialogNameImage -> ProfileImageHeader(title, content, modifier, composer, updateChangedFlags(changed or 1))
            else -> LabeledText(title, content, modifier, composer, updateChangedFlags(changed or 1))
        }
    }

    companion object {
        const val DialogNameImage: Int = 0
    }
}
