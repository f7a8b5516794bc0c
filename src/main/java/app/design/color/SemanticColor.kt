/*
 * Names colors by role rather than by step: four text levels, three backgrounds and two dividers.
 * Each keeps its Int from AppResources.ColorRes as colorRes.
 */
package app.design.color

import app.ids.AppResources

enum class SemanticColor(val colorRes: Int) {
    PRIMARY_TEXT(AppResources.ColorRes.malt_primaryText),
    SECONDARY_TEXT(AppResources.ColorRes.malt_secondaryText),
    TERTIARY_TEXT(AppResources.ColorRes.malt_tertiaryText),
    DISABLED_TEXT(AppResources.ColorRes.malt_disabledText),
    /**
     * The three background roles (plain, elevated and elevated alternate) each point to a separate
     * resource entry.
     */
    BACKGROUND(AppResources.ColorRes.malt_background),
    BACKGROUND_ELEVATED(AppResources.ColorRes.malt_backgroundElevated),
    BACKGROUND_ELEVATED_ALT(AppResources.ColorRes.malt_backgroundElevatedAlt),
    DIVIDER(AppResources.ColorRes.malt_divider),
    DIVIDER_ALT(AppResources.ColorRes.malt_dividerAlt),
}
