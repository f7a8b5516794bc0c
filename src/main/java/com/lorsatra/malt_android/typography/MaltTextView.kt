/*
 * Applies a line-height choice and emoji handling to a text view. Each constructor calls
 * applyAttributes after the superclass has read its own attributes, so a swapped line height
 * replaces the one set from the layout or theme. When lineHeightEnum is not REGULAR, a few regular
 * line-height dimension resources are swapped for their long variants. All-caps and input-filter
 * changes also go through an emoji helper, which is created the first time either is used.
 */
package com.lorsatra.malt_android.typography

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatTextView
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import app.ids.CellStyleables
import app.ids.DimenRes

open class MaltTextView : AppCompatTextView {
    enum class LineHeight {
        REGULAR,
        LONG;

        companion object {
            /**
             * Maps the attribute's integer to a constant by ordinal: 0 gives REGULAR and 1 gives
             * LONG. Any other value throws ArrayIndexOutOfBoundsException.
             */
            fun getLineHeightEnum(index: Int): LineHeight {
                return values()[index]
            }
        }
    }

    private var emojiHelper: EmojiTextViewHelper? = null

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, CellStyleables.MaltTextView)
        // A missing attribute reads as 0, which means REGULAR, so the line height is left alone.
        val lineHeightEnum = LineHeight.getLineHeightEnum(typedArray.getInt(CellStyleables.MaltTextView_lineHeightEnum, 0))

        if (lineHeightEnum != LineHeight.REGULAR) {
            // Regular line heights that have a long variant are swapped for it
            val lineHeightResId = typedArray.getResourceId(R.styleable.AppCompatTextView_lineHeight, DimenRes.caption12_height_regular)
            // Only the h2, h3 and body2 regular ids are swapped. Any other id, including the
            // caption12 default used when no lineHeight attribute is set, is applied unchanged.
            val resourceID = when (lineHeightResId) {
                DimenRes.h2_height_regular -> DimenRes.h2_height_long
                DimenRes.h3_height_regular -> DimenRes.h3_height_long
                DimenRes.body2_height_regular -> DimenRes.body2_height_long
                else -> lineHeightResId
            }
            // The lineHeight setter takes pixels, so the dimension is converted with rounding.
            lineHeight = resources.getDimensionPixelSize(resourceID)
        }
        // The TypedArray goes back to the system pool here and must not be read afterwards.
        typedArray.recycle()
    }

    /**
     * On creation, updateTransformationMethod runs once so the current transformation gets the
     * emoji wrapping.
     */
    private fun getEmojiTextViewHelper(): EmojiTextViewHelper? {
        var helper = emojiHelper
        if (helper == null) {
            helper = EmojiTextViewHelper(this)
            helper.updateTransformationMethod()
            emojiHelper = helper
        }
        return helper
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        getEmojiTextViewHelper()?.setAllCaps(allCaps)
    }

    /**
     * The array installed is the one the helper returns, which may add emoji handling to the given
     * filters. The empty-array branch runs only if that chain yields null.
     */
    override fun setFilters(filters: Array<InputFilter?>) {
        getEmojiTextViewHelper()?.getFilters(filters)
            ?.let { super.setFilters(it) }
            ?: super.setFilters(emptyArray())
    }
}
