/*
 * Enumerates the accent swatches. Each constant keeps, as colorRes, the matching Int from
 * AppResources.ColorRes.
 */
package app.design.color

import app.ids.AppResources

enum class AccentColor(val colorRes: Int) {
    YELLOW10(AppResources.ColorRes.malt_yellow10),
    RED10(AppResources.ColorRes.malt_red10),
    GREEN10(AppResources.ColorRes.malt_green10),
    BLUE10(AppResources.ColorRes.malt_blue10),
    PURPLE10(AppResources.ColorRes.malt_purple10),
    PINK10(AppResources.ColorRes.malt_pink10),
    /**
     * BLUE20 is the only step-20 entry. Every other hue exists only at step 10.
     */
    BLUE20(AppResources.ColorRes.malt_blue20),
}
