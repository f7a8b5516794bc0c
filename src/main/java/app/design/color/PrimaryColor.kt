/*
 * Lists six primary steps, PRIMARY10 to PRIMARY60, each keeping its Int from AppResources.ColorRes
 * as colorRes. Declaration order matches step order.
 */
package app.design.color

import app.ids.AppResources

enum class PrimaryColor(val colorRes: Int) {
    PRIMARY10(AppResources.ColorRes.malt_primary10),
    PRIMARY20(AppResources.ColorRes.malt_primary20),
    PRIMARY30(AppResources.ColorRes.malt_primary30),
    PRIMARY40(AppResources.ColorRes.malt_primary40),
    PRIMARY50(AppResources.ColorRes.malt_primary50),
    PRIMARY60(AppResources.ColorRes.malt_primary60),
}
