/*
 * Chip group that rebuilds its chips from a list of titles, one chip per title, in either input or
 * choice style. render replaces every child and reports taps by position. select then checks a
 * chip by that same position, so it relies on the order in which render added the chips.
 */
package com.lorsatra.malt_android.component.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.ids.DimenRes
import app.ids.LayoutIds

class MaltChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChipGroup(context, attrs, defStyleAttr) {

    init {
        val spacingHorizontal = context.resources.getDimension(DimenRes.malt_chip_group_spacing_horizontal).toInt()
        setChipSpacingHorizontal(spacingHorizontal)
    }

    /**
     * Chip ids and callbacks both use the list index: titles ["A", "B"] give chips with ids 0 and
     * 1, and tapping "B" calls callback(1).
     */
    fun render(type: ChipType, state: State, current: Int = 0, callback: (Int) -> Unit) {
        val titles = state.titles
        val inflater = LayoutInflater.from(context)
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val view: Chip = inflater.inflate(type.layout, this, false) as Chip
            view.id = index
            view.text = title
            when (type) {
                ChipType.INPUT -> Unit
                ChipType.CHOICE -> {
                    // Choice mode allows exactly one checked chip and never none; only the chip at
                    // current starts checked.
                    isSingleSelection = true
                    isSelectionRequired = true
                    view.isChecked = index == current
                }
            }
            view.setOnClickListener { callback(index) }
            addView(view)
        }
    }

    /**
     * Clears every check first, so -1 leaves no chip checked and any other value is used as a
     * child position.
     */
    fun select(index: Int) {
        clearCheck()
        if (index != -1) {
            (getChildAt(index) as Chip).isChecked = true
        }
    }

    enum class ChipType(val layout: Int) {
        INPUT(LayoutIds.malt_item_chip_input),
        CHOICE(LayoutIds.malt_item_chip_choice),
    }

    data class State(val titles: List<String>)
}
