/*
 * A non-focusable menu row that shows a virtual user's image and name, and fades its title and
 * edit control between visible and hidden. expand animates the change, while setExpanded applies
 * it at once. Both first cancel any running fade, so the most recent call decides the final state.
 */
package com.lorsatra.wplay.tv.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.user.VirtualUser
import databinding.TvMenuVirtualUserBinding

class TvMenuVirtualUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: TvMenuVirtualUserBinding

    init {
        // Inflates with this view as the parent, so the layout's views become children of this
        // ConstraintLayout.
        binding = TvMenuVirtualUserBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(R.drawable.bg_tv_main_menu)
        isFocusable = false
    }

    fun expand(isFocusing: Boolean) {
        with(binding) {
            // Cancelling first keeps an earlier fade from finishing after this one and overriding
            // it.
            titleView.animate().cancel()
            profileEdit.animate().cancel()
            if (isFocusing) {
                titleView.animate().alpha(1f).setDuration(200)
                profileEdit.animate().alpha(1f).setDuration(200)
            } else {
                titleView.animate().alpha(0f).setDuration(200)
                profileEdit.animate().alpha(0f).setDuration(200)
            }
        }
    }

    fun setExpanded(isExpanded: Boolean) {
        binding.titleView.animate().cancel()
        binding.profileEdit.animate().cancel()
        binding.titleView.alpha = if (isExpanded) 1f else 0f
        binding.profileEdit.alpha = if (isExpanded) 1f else 0f
    }

    fun setVirtualUser(user: VirtualUser?) {
        binding.imageView.load(user?.photo?.properLargeImage)
        // A null user leaves the title text null.
        binding.titleView.text = user?.name
    }

    companion object {

    }
}
