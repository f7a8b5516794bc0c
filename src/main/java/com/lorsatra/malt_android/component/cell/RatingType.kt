/*
 * Pairs each rating kind with a color int and a string resource ID, and resolves a kind from its
 * position in the enum.
 */
package com.lorsatra.malt_android.component.cell

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import app.design.color.AccentColors
import app.design.color.NeutralColors
import app.design.color.PrimaryColors
import app.ids.StringResources

enum class RatingType(@ColorInt val color: Int, @StringRes val stringId: Int) {
    NONE(-1, -1),
    EXPECTED_RATING(PrimaryColors.primary10, StringResources.rating_type_expected),
    EVALUATED(AccentColors.yellow10, StringResources.rating_type_evaluated),
    AVERAGE(NeutralColors.secondaryText, StringResources.rating_type_average);

    companion object {
        /**
         * Looks up by declaration order, for example 2 gives EVALUATED, and an index outside 0..3
         * makes entries throw.
         */
        fun getRatingType(index: Int) = entries[index]
    }
}
