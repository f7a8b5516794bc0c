package app.ui.preview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each size sets the button's minimum height, the padding around its content and the icon size;
 * the text style follows the size in MaltButton.
 */
enum class MaltButtonSize(
    val minHeight: Dp,
    val contentPadding: PaddingValues,
    val iconSize: Dp,
) {
    SMALL(32.dp, PaddingValues(horizontal = 12.dp, vertical = 6.dp), 16.dp),
    MEDIUM(40.dp, PaddingValues(horizontal = 16.dp, vertical = 8.dp), 18.dp),
    LARGE(48.dp, PaddingValues(horizontal = 20.dp, vertical = 12.dp), 20.dp),
}
