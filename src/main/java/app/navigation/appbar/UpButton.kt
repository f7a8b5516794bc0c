/*
 * Lists the up-button kinds, each tied to exactly one drawable resource id, which @DrawableRes
 * marks as a drawable reference.
 */
package app.navigation.appbar

import androidx.annotation.DrawableRes
import app.ids.AppResources

enum class UpButton(@DrawableRes val iconResId: Int) {
    BACK(iconResId = AppResources.DrawableIds.malt_ic_back_20),
    BACK_ARROW(iconResId = AppResources.DrawableIds.malt_ic_arrow_left_20),
    CLOSE(iconResId = AppResources.DrawableIds.malt_ic_close_20)
    ;
}
