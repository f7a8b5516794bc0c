/*
 * A MaterialButton that reads two integer attributes at construction, a background style index and
 * an icon placement index, and maps each to an enum. Construction then sets default padding, text
 * color, text appearance and centered gravity. setLargeType can later replace the appearance,
 * padding and icon size. The setText override keeps icon padding at zero whenever there is no
 * text, so an icon shown alone gets no gap.
 */
package com.lorsatra.malt_android.component.button

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import app.ids.CellStyleables
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.DrawableIds
import com.lorsatra.wplay.R
import androidx.core.content.res.ResourcesCompat

internal class MaltButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * NONE keeps MaterialButton's default icon gravity, but the icon size, padding and tint are
     * still applied for every type.
     */
    private fun setButtonType(type: ButtonType) {
        when (type) {
            ButtonType.NONE -> {}
            ButtonType.START -> iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            ButtonType.END -> iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
        }
        iconSize = dimenPixels(DimenRes.malt_button_icon_size)
        iconPadding = dimenPixels(DimenRes.malt_button_icon_padding)
        setIconTintResource(ColorRes.malt_button_text)
    }

    fun dimenPixels(i: Int): Int {
        return resources.getDimensionPixelOffset(i)
    }

    /**
     * Call this after construction. It overrides the text appearance, padding and icon size that
     * init set.
     */
    fun setLargeType() {
        TextViewCompat.setTextAppearance(this, R.style.MaltButtonTextLargeStyle)
        val horizontalPadding =
            dimenPixels(DimenRes.malt_button_large_horizontal_padding)
        val verticalPadding =
            dimenPixels(DimenRes.malt_button_large_vertical_padding)
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        iconSize = dimenPixels(DimenRes.malt_button_large_icon_size)
        iconPadding =
            if (text.isNullOrEmpty()) 0 else dimenPixels(DimenRes.malt_button_icon_padding)
    }

    fun setStyle(style: ButtonStyle) {
        // The tint list is cleared so the drawable from the style is drawn with its own colors
        // rather than the button's background tint.
        backgroundTintList = null
        backgroundTintMode = PorterDuff.Mode.ADD
        setBackgroundResource(style.buttonBackground)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        iconPadding = when {
            text.isNullOrEmpty() -> 0
            else -> dimenPixels(DimenRes.malt_button_icon_padding)
        }
    }

    enum class ButtonStyle(val buttonBackground: Int) {
        PRIMARY(DrawableIds.malt_button_primary),
        SECONDARY(DrawableIds.malt_button_secondary),
        OUTLINE(DrawableIds.malt_button_outline);

        companion object {
            /**
             * The index is the enum's ordinal; for example, 0 gives PRIMARY and 2 gives OUTLINE.
             * An out-of-range index throws.
             */
            fun getButtonStyle(index: Int) = ButtonStyle.values()[index]
        }
    }

    enum class ButtonType {
        NONE, START, END;

        companion object {
            fun getButtonType(index: Int) = ButtonType.values()[index]
        }
    }

    /**
     * Works like setStyle(ButtonStyle) but accepts any drawable resource instead of one of the
     * three presets.
     */
    fun setStyle(resId: Int) {
        backgroundTintList = null
        backgroundTintMode = PorterDuff.Mode.ADD
        setBackgroundResource(resId)
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, CellStyleables.MaltButtonView)
        // An attribute that is absent falls back to index 0, which gives the PRIMARY style and the
        // NONE icon type.
        setStyle(ButtonStyle.getButtonStyle(ta.getInt(CellStyleables.MaltButtonView_button_style, 0)))
        setButtonType(ButtonType.getButtonType(ta.getInt(CellStyleables.MaltButtonView_malt_icon_style, 0)))
        val horizontalPadding =
            dimenPixels(DimenRes.malt_button_horizontal_padding)
        val verticalPadding =
            dimenPixels(DimenRes.malt_button_vertical_padding)
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        setTextColor(ResourcesCompat.getColorStateList(resources, ColorRes.malt_button_text, null))
        // This is applied after setTextColor, so a text color defined in this style replaces the
        // one set above.
        TextViewCompat.setTextAppearance(this, R.style.MaltButtonTextStyle)
        gravity = Gravity.CENTER
        // The typed array must not be read after recycle().
        ta.recycle()
    }
}
