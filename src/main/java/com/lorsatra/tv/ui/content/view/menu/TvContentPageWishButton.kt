/*
 * A ConstraintLayout wish button whose initView sets the title from the wish string and picks the
 * icon from the selected flag.
 */
package com.lorsatra.tv.ui.content.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.wplay.R
import databinding.WishButtonBinding

class TvContentPageWishButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = WishButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * For example, true gives malt_ic_check_24 and false gives malt_ic_add_24.
     */
    private fun selectIconRes(isSelected: Boolean) = if (isSelected) R.drawable.malt_ic_check_24 else R.drawable.malt_ic_add_24
    private fun getTitle() = context.getString(R.string.wish)

    /**
     * Nothing is cached, so calling this again with a new flag is how the icon state gets updated.
     */
    fun initView(isSelected: Boolean) {
        binding.title.text = getTitle()
        binding.icon.setImageResource(selectIconRes(isSelected))
    }
}
