/*
 * Lists ten background steps, BACKGROUND10 to BACKGROUND100, each bound to its Int in
 * AppResources.ColorRes as colorRes.
 */
package app.design.color

import app.ids.AppResources

/**
 * Declaration order follows the step number, so ordinal 0 is BACKGROUND10 and ordinal 9 is
 * BACKGROUND100. Reordering the entries changes both ordinal and values() order.
 */
enum class BackgroundColor(val colorRes: Int) {
    BACKGROUND10(AppResources.ColorRes.malt_background10),
    BACKGROUND20(AppResources.ColorRes.malt_background20),
    BACKGROUND30(AppResources.ColorRes.malt_background30),
    BACKGROUND40(AppResources.ColorRes.malt_background40),
    BACKGROUND50(AppResources.ColorRes.malt_background50),
    BACKGROUND60(AppResources.ColorRes.malt_background60),
    BACKGROUND70(AppResources.ColorRes.malt_background70),
    BACKGROUND80(AppResources.ColorRes.malt_background80),
    BACKGROUND90(AppResources.ColorRes.malt_background90),
    BACKGROUND100(AppResources.ColorRes.malt_background100),
}
