package app.tv.ui

import app.res.DrawableIds

/**
 * Icons shared by the TV screens.
 */
object AppIcons {
    /** The back arrow of TvBackButton, the design system's left arrow. */
    val BackArrow: IconResource = IconResource.ImageVector(DrawableIds.malt_ic_arrow_left_24)
}
