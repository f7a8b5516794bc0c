/*
 * Selectable grid cell inflated from a layout with a title, an icon, and a background image that
 * shows a colored oval while the cell is pressed or selected. init reads the title, icon, text
 * color and selected color from XML. It also logs a warning if the layout tries to set background,
 * padding or textAppearance. Each click toggles the selected state; setSelected and setPressed
 * then show or hide the oval and switch the title between regular and bold styles. setBackground
 * and setPadding pass only values the view manages itself and log a warning for anything else.
 */
package com.zenvitec.buzzresource

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zenvitec.booster.internal.library.logger.BuzzLog

public class ZenvitecGridItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.zenvitec_grid_item_padding_horizontal)
    private val paddingVertical = resources.getDimensionPixelSize(R.dimen.zenvitec_grid_item_padding_vertical)

    private val backgroundImage: ImageView
    private val titleView: TextView
    private val iconView: ImageView

    @ColorInt
    private var textColor: Int = 0
    @ColorInt
    private var selectedBackgroundColor: Int = 0

    private var backgroundDrawable: GradientDrawable? = null

    init {
        // Inflates the layout with this view as parent, so the child views looked up below exist.
        inflate(context, R.layout.zenvitec_view_grid_item, this)

        attrs?.apply {
            // The checks form an else-if chain, so at most one warning is logged even when several
            // of these attributes are set; they only warn and do not remove the attributes.
            if (getAttributeValue("http://schemas.android.com/apk/res/android", "background") != null) {
                BuzzLog.w(TAG, "do not set the background; ZenvitecGridItem manages its own background drawable.")
            } else if (!(getAttributeValue("http://schemas.android.com/apk/res/android", "padding") == null
                        && getAttributeValue("http://schemas.android.com/apk/res/android", "paddingLeft") == null
                        && getAttributeValue("http://schemas.android.com/apk/res/android", "paddingTop") == null
                        && getAttributeValue("http://schemas.android.com/apk/res/android", "paddingRight")  == null
                        && getAttributeValue("http://schemas.android.com/apk/res/android", "paddingBottom") == null
                        && getAttributeValue("http://schemas.android.com/apk/res/android", "paddingHorizontal") == null
                        && getAttributeValue("http://schemas.android.com/apk/res/android", "paddingVertical") == null)) {
                BuzzLog.w(TAG, "Do not set padding; ZenvitecGridItem manages its own padding.")
            } else if (getAttributeValue("http://schemas.android.com/apk/res/android", "textAppearance") != null) {
                BuzzLog.w(TAG, "Do not set textAppearance; ZenvitecGridItem manages its own textAppearance")
            }
        }

        // !! throws if the inflated layout lacks any of these ids.
        backgroundImage = findViewById<ImageView>(R.id.zenvitecGridItemBackground)!!
        titleView = findViewById<TextView>(R.id.zenvitecGridItemTitle)!!
        iconView = findViewById<ImageView>(R.id.zenvitecGridItemIcon)!!

        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ZenvitecGridItem,
                0,
                0
        ).apply {
            try {
                getString(R.styleable.ZenvitecGridItem_zenvitec_grid_item_title)?.let {
                    setText(it)
                }

                // When the icon attribute is absent, the check drawable is used instead.
                val resId = getResourceId(R.styleable.ZenvitecGridItem_zenvitec_grid_item_icon_src,
                        R.drawable.bzv_ic_check)
                setIcon(resId)

                // The text and selected colors are read as resource ids and resolved through
                // ContextCompat, with library colors as defaults.
                textColor = ContextCompat.getColor(
                        context,
                        getResourceId(
                                R.styleable.ZenvitecGridItem_zenvitec_grid_item_text_color,
                                R.color.zenvitec_grid_item_text_color_default
                        )
                )

                selectedBackgroundColor = ContextCompat.getColor(
                        context,
                        getResourceId(
                                R.styleable.ZenvitecGridItem_zenvitec_grid_item_bg_color,
                                R.color.zenvitec_grid_item_bg_color_default
                        )
                )
            } finally {
                // finally releases the TypedArray even if a lookup above throws.
                recycle()
            }
        }

        titleView.setTextColor(textColor)

        // Makes the cell clickable and focusable so touches reach performClick, which drives the
        // selection toggle, and update the pressed state.
        isClickable = true
        isFocusable = true

        // Builds the oval once with the color read above; the selected-color setters rebuild it
        // later.
        updateBackground()
    }

    public override fun performClick(): Boolean {
        // Toggled before super.performClick, so click listeners already see the new selected
        // state.
        isSelected = !isSelected
        return super.performClick()
    }

    public fun setText(text: String) {
        titleView.text = text
    }

    public fun setText(resId: Int) {
        titleView.text = context.getString(resId)
    }

    public fun setTextColorRes(@ColorRes resId: Int) {
        textColor = ContextCompat.getColor(context, resId)
        titleView.setTextColor(textColor)
    }

    public fun setTextColor(@ColorInt color: Int) {
        textColor = color
        titleView.setTextColor(textColor)
    }

    /**
     * Takes effect at once, because updateBackground replaces the oval on backgroundImage.
     */
    public fun setSelectedBackgroundColorRes(@ColorRes resId: Int) {
        selectedBackgroundColor = ContextCompat.getColor(context, resId)
        updateBackground()
    }

    public fun setSelectedBackgroundColor(@ColorInt color: Int) {
        selectedBackgroundColor = color
        updateBackground()
    }

    public fun setIcon(resId: Int) {
        val icon = ContextCompat.getDrawable(context, resId)
        iconView.setImageDrawable(icon)
    }

    public fun setIcon(drawable: Drawable?) {
        iconView.setImageDrawable(drawable)
    }

    /**
     * Only the drawable held in backgroundDrawable passes. That drawable sits on backgroundImage
     * rather than on this view, so other callers get a warning and their call is dropped.
     */
    override fun setBackground(background: Drawable?) {
        if (background != backgroundDrawable) {
            BuzzLog.w(TAG, "Do not set the background; ZenvitecGridItem manages its own background drawable.")
        } else {
            super.setBackground(background)
        }
    }

    /**
     * Only the exact managed combination passes, horizontal padding left and right and vertical
     * padding top and bottom, both from dimension resources; any other set is logged and ignored.
     */
    override fun setPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        if (paddingLeft != paddingHorizontal
                || paddingTop != paddingVertical
                || paddingRight != paddingHorizontal
                || paddingBottom != paddingVertical) {
            BuzzLog.w(TAG, "Do not set padding; ZenvitecGridItem manages its own padding")
        } else {
            super.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // The oval shows while the cell is pressed or selected, so releasing a press on a selected
        // cell keeps it visible.
        backgroundImage.visibility = if (pressed || isSelected) View.VISIBLE else View.INVISIBLE
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (isSelected != selected) {
            isSelected = selected
            refreshDrawableState()
        }
        backgroundImage.visibility = if (isPressed || isSelected) View.VISIBLE else View.INVISIBLE

        // Selected cells use the bold title style and unselected cells the regular one.
        if (isSelected) {
            titleView.setTextAppearance(context, R.style.bzv_h8_bold)
        } else {
            titleView.setTextAppearance(context, R.style.bzv_h8)
        }
    }

    private fun updateBackground() {
        // Each call creates a new drawable and stores it in backgroundDrawable, the reference that
        // setBackground compares against.
        backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(selectedBackgroundColor)
        }.also {
            backgroundImage.setImageDrawable(it)
        }
    }

    companion object {
        private const val TAG: String = "ZenvitecGridItem"
    }
}
