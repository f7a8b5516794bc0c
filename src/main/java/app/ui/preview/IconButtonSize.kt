/*
 * Pairs each button's overall size with the size of the icon drawn inside it, in three fixed
 * steps.
 */
package app.ui.preview

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class IconButtonSize(
    val buttonSize: Dp,
    val iconSize: Dp,
) {
    SMALL(32U.toInt().dp, 16U.toInt().dp),
    MEDIUM(36U.toInt().dp, 20U.toInt().dp),
    LARGE(46U.toInt().dp, 24U.toInt().dp),
}
