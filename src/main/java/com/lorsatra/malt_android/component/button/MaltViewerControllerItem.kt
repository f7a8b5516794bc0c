/*
 * Builds a viewer navigation control that shows a label with side arrow images, laid out as
 * previous, next or list. The controller_type XML attribute is read once at construction and
 * mapped by ordinal to a ControllerType. That type decides which images are hidden, the root
 * gravity and the label text. After construction the only state that changes is the label and
 * arrow colour, which setSelectedState applies and which setting a click listener switches.
 */
package com.lorsatra.malt_android.component.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import androidx.core.content.ContextCompat
import app.ui.binding2.ViewerControllerBinding
import app.ids.CellStyleables
import app.ids.ColorRes
import app.ids.StringResources

class MaltViewerControllerItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with this view as parent and attaches at once, so the child views exist before the
     * init block reads attributes.
     */
    private val binding = ViewerControllerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(
            attrs,
            CellStyleables.MaltViewerControllerItem,
        ).run {
            // A missing attribute gives 0, which selects PRE; an int outside 0..2 makes
            // getButtonType throw.
            setButtonType(ControllerType.getButtonType(getInt(CellStyleables.MaltViewerControllerItem_controller_type, 0)))
            recycle()
        }
    }

    private fun setButtonType(controllerType: ControllerType) {
        setRootGravity(controllerType)
        // Only hides views and never shows any, so the images on screen are those the inflated
        // layout left visible.
        when (controllerType) {
            ControllerType.LIST -> {
                binding.rightControllerImage.visibility = View.GONE
                binding.leftControllerImage.visibility = View.GONE
            }

            ControllerType.PRE -> {
                binding.centerControllerImage.visibility = View.GONE
                binding.rightControllerImage.visibility = View.GONE
            }

            ControllerType.NEXT -> {
                binding.centerControllerImage.visibility = View.GONE
                binding.leftControllerImage.visibility = View.GONE
            }
        }
        binding.controllerName.setText(controllerType.text)
    }

    private fun setRootGravity(controllerType: ControllerType) {
        binding.root.gravity = when (controllerType) {
            ControllerType.LIST -> Gravity.CENTER
            // Previous controls sit at the left edge and next controls at the right, both centred
            // vertically.
            ControllerType.PRE -> Gravity.LEFT or Gravity.CENTER_VERTICAL
            ControllerType.NEXT -> Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
    }

    fun setSelectedState(selected: Boolean) {
        val color = if (selected) {
            ContextCompat.getColor(context, ColorRes.white)
        } else {
            ContextCompat.getColor(context, ColorRes.malt_gray40)
        }
        binding.controllerName.setTextColor(color)
        // Tint the side arrow that is shown: left unless it is hidden
        ImageViewCompat.setImageTintList(
            if (binding.leftControllerImage.visibility != View.VISIBLE) binding.rightControllerImage else binding.leftControllerImage,
            ColorStateList.valueOf(color),
        )
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Having a listener counts as selected: a non-null listener colours the label white, and
        // null turns it gray.
        setSelectedState(l != null)
        super.setOnClickListener(l)
    }

    enum class ControllerType(
        @StringRes val text: Int,
    ) {
        PRE(StringResources.viewer_item_pre),
        NEXT(StringResources.viewer_item_next),
        LIST(StringResources.viewer_list);

        companion object {
            /**
             * The index follows declaration order: 0 is PRE, 1 is NEXT, 2 is LIST.
             */
            fun getButtonType(index: Int): ControllerType {
                return values()[index]
            }
        }
    }
}
