/*
 * Wraps an icon in a FrameLayout button. The icon's image comes from the srcCompat XML attribute,
 * and its tint follows the enabled state. setSizeType switches the button size and the icon size
 * together, using the dimension pairs in SizeType.
 */
package com.lorsatra.wplay.video_player.component.controller

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.device4.loadResourceImage
import playerbinding.MobilePlayerControllerSideButtonBinding
import app.resources12.ColorRes
import playerresources.DimenRes
import com.lorsatra.wplay.R.styleable

class MobilePlayerControllerSideButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Each entry pairs a dimension resource for the outer button side with one for the icon side;
     * each value is applied as both width and height, so button and icon come out square.
     */
    enum class SizeType(val button: Int, val icon: Int) {
        SMALL(DimenRes.player_controller_side_button_small_size, DimenRes.player_controller_side_icon_small_size),
        MEDIUM(DimenRes.player_controller_side_button_medium_size, DimenRes.player_controller_side_icon_medium_size)
    }

    /**
     * Declared before the init block, so the icon view already exists when init loads the XML
     * image into it.
     */
    private val binding = MobilePlayerControllerSideButtonBinding.inflate(LayoutInflater.from(context), this)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enabled tints the icon white and disabled tints it gray; only the icon's tint list is
        // changed here.
        val colorRes = if (enabled) ColorRes.white else ColorRes.malt_gray40
        val colorStateList = ContextCompat.getColorStateList(context, colorRes)
        binding.icon.imageTintList = colorStateList
    }

    fun setSizeType(sizeType: SizeType) {
        // The cast throws when the view has no layout params yet, so call this only after the view
        // has been given params, for example by a parent or an XML layout.
        val lp = layoutParams as ViewGroup.LayoutParams
        lp.width = resources.getDimensionPixelSize(sizeType.button)
        lp.height = resources.getDimensionPixelSize(sizeType.button)
        layoutParams = lp

        binding.icon.layoutParams = (binding.icon.layoutParams as ViewGroup.LayoutParams).apply {
            width = resources.getDimensionPixelSize(sizeType.icon)
            height = resources.getDimensionPixelSize(sizeType.icon)
        }
    }

    init {
        // Reuses the AppCompatImageView styleable so the button accepts srcCompat in XML; a
        // missing attribute yields resource id 0.
        context.obtainStyledAttributes(
            attrs,
            styleable.AppCompatImageView,
        ).apply {
            binding.icon.loadResourceImage(getResourceId(styleable.AppCompatImageView_srcCompat, 0))
            recycle()
        }

        clipChildren = false
    }
}
