/*
 * A spinner that applies the malt selector background and padding from dimension resources when it
 * is built. createFromList then fills it with title strings and picks the closed-view layout from
 * its enable and large flags.
 */
package com.lorsatra.malt_android.component.selector

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.lorsatra.wplay.R

class MaltSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    init {
        setBackgroundResource(R.drawable.malt_selector)
        setPadding(
            resources.getDimensionPixelOffset(R.dimen.malt_selector_start_padding),
            resources.getDimensionPixelOffset(R.dimen.malt_selector_vertical_padding),
            resources.getDimensionPixelOffset(R.dimen.malt_selector_end_padding),
            resources.getDimensionPixelOffset(R.dimen.malt_selector_vertical_padding)
        )
    }

    /**
     * For example, enable=false with large=true gives malt_selector_disable_large_item,
     * enable=false alone gives the disabled item, large alone gives the large item, and anything
     * else gives the default. Dropdown rows follow only large, so a disabled selector still uses
     * the enabled row layouts in its dropdown.
     */
    fun <T> createFromList(items: List<T>, titles: List<String>, enable: Boolean = true, large: Boolean = false) {
        val layout = when {
            enable.not() && large -> R.layout.malt_selector_disable_large_item
            enable.not() && large.not() -> R.layout.malt_selector_disable_item
            large -> R.layout.malt_selector_large_item
            else -> R.layout.malt_selector_item
        }
        adapter = ArrayAdapter<String>(context, layout, titles).apply {
            setDropDownViewResource(if (large) R.layout.malt_selector_large_item else R.layout.malt_selector_item)
        }
    }

}
