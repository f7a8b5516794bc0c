/*
 * Data for a placeholder card: a drawable resource id and its label text.
 */
package ui.cards

import androidx.annotation.DrawableRes

class EmptyLabelItem(
    @DrawableRes val icon: Int,
    val label: String,
)
