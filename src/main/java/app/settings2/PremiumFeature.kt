/*
 * Lists four premium features. Each entry pairs a drawable icon, a description string resource and
 * a fixed display width for its icon. The @param annotations mark the first two constructor
 * parameters as drawable and string resource IDs for lint.
 */
package app.settings2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources11.Drawable2
import app.resources11.ResourceStrings

/**
 * Widths are set per entry, from 49.dp for COLOR to 76.dp for AUDIO, rather than derived from the
 * drawable.
 */
enum class PremiumFeature(
    @param:DrawableRes
    val iconResource: Int,
    @param:StringRes
    val stringResource: Int,
    val iconWidth: Dp,
) {
    DISPLAY(
        iconResource =Drawable2.ic_ultra_hd_4k,
        stringResource = ResourceStrings.aos_tv_setting_ultra_hd_4k_description,
        iconWidth = 67.dp,
    ),
    AUDIO(
        iconResource =Drawable2.tds_dolby_atmos,
        stringResource = ResourceStrings.aos_tv_setting_dolby_atoms_description,
        iconWidth = 76.dp,
    ),
    COLOR(
        iconResource =Drawable2.ic_hdr_10,
        stringResource = ResourceStrings.aos_tv_setting_hdr_10_description,
        iconWidth = 49.dp,
    ),
    CONCURRENT_PLAY(
        iconResource = Drawable2.ic_four_people,
        stringResource = ResourceStrings.aos_tv_setting_up_to_four_devices_description,
        iconWidth = 55.dp,
    )

    /**
     * This semicolon only closes the entry list; no other members follow it.
     */
    ;
}
