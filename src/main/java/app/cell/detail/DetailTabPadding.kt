package app.cell.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.theme.ScreenSize

/**
 * Side padding of the content detail tabs per screen size class: 20, 30 and 40dp, the same side
 * paddings the detail cells use.
 */
internal val ScreenSize.detailTabEdgePadding: PaddingValues
    get() = when (this) {
        ScreenSize.SMALL -> PaddingValues(horizontal = 20.dp)
        ScreenSize.MEDIUM -> PaddingValues(horizontal = 30.dp)
        ScreenSize.LARGE -> PaddingValues(horizontal = 40.dp)
    }
