package app.cell.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ScreenSize

/**
 * Side padding of the content detail tabs per screen size class: 20, 30 and 40dp, the same side
 * paddings the detail cells use.
 */
internal val ScreenSize.detailTabHorizontalPadding: Dp
    get() = when (this) {
        ScreenSize.SMALL -> 20.dp
        ScreenSize.MEDIUM -> 30.dp
        ScreenSize.LARGE -> 40.dp
    }

/** The side padding above as the content padding of a tab's list. */
internal val ScreenSize.detailTabEdgePadding: PaddingValues
    get() = PaddingValues(horizontal = detailTabHorizontalPadding)
