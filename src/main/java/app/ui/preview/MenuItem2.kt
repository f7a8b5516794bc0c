package app.ui.preview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Variants a menu button can show. Each one exposes contentPadding and onClick, so the button
 * reads them without checking the variant.
 */
sealed class MenuItem2
() {
    abstract val contentPadding: PaddingValues
    abstract val onClick: () -> Unit

    data class Text(
        val resId: Int,
        override val contentPadding: PaddingValues = TextPadding,
        override val onClick: () -> Unit
    ) : MenuItem2()

    data class Icon(
        val resId: Int,
        val backgroundColor: Color? = null,
        val contentDescription: String?,
        override val contentPadding: PaddingValues = IconPadding,
        override val onClick: () -> Unit
    ) : MenuItem2()

    data class Custom(
        val content: @Composable () -> Unit) : MenuItem2() {
        /**
         * Zero padding and a no-op click satisfy the abstract members; the button doesn't read
         * them for Custom items.
         */
        override val contentPadding = PaddingValues(0.dp)
        override val onClick: () -> Unit = { }
    }
}
