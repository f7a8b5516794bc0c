/*
 * Maps rating code strings to display entries, each pairing a code with an optional icon and a
 * required string resource, and getByValue resolves a code by a linear scan over values().
 */
package app.deliberation3

import app.resources11.Drawable2
import app.resources11.ResourceStrings

enum class AgeRating(val value: String, val iconRes: Int?, val stringRes: Int) {
    /**
     * RATING_ALL is the only entry without an icon, so it sends the notice UI to its plain framed
     * layout.
     */
    RATING_ALL("ALL", null, ResourceStrings.aos_tv_deliberation_all),
    RATING_7("7", Drawable2.ic_broadcating_deliberation_rating_7, ResourceStrings.aos_tv_deliberation_7),
    RATING_12("12", Drawable2.ic_broadcating_deliberation_rating_12, ResourceStrings.aos_tv_deliberation_12),
    RATING_15("15", Drawable2.ic_broadcating_deliberation_rating_15, ResourceStrings.aos_tv_deliberation_15),
    RATING_19("19", Drawable2.ic_broadcating_deliberation_rating_19, ResourceStrings.aos_tv_deliberation_19);

    companion object {
        // Unknown rating codes fall back to RATING_ALL.
        fun getByValue(value: String): AgeRating {
            // Matching is exact and case-sensitive, and the first match in declaration order wins.
            values().forEach {
                if (it.value == value) return it
            }
            return RATING_ALL
        }
    }
}
