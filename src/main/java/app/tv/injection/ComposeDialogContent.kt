package app.tv.injection

import androidx.compose.runtime.Composable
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
) : @Composable () -> Unit {

    /** changed is kept from the restart form and not read. */
    @Composable
    override fun invoke() {
        // Any kind other than 0 calls LabeledText.
        when (kind) {
            // Kind 0 (ProfileImageHeader) waits in ComposeDialogContent.2.kt.
            else -> LabeledText(title, content, modifier)
        }
    }

    companion object {
        const val DialogNameImage: Int = 0
    }
}
