/*
 * The button reads a type attribute once at construction and applies either a normal look with
 * drawable padding or a small look with no text. setNormalType and setSmallType repeat that switch
 * later. Enabling or disabling tints text and compound drawables with one of two color resources.
 */
package com.lorsatra.wplay.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat
import androidx.core.content.ContextCompat
import com.lorsatra.wplay.R
import app.ui.common.DimensionUtils
import com.lorsatra.wplay.R.styleable

open class PlayerOptionButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : AppCompatButton(context, attributeSet, defStyle) {

    enum class ButtonType {
        NORMAL, SMALL;

        companion object {
            /**
             * Index 1 maps to SMALL; 0, which is the default, and any other value map to NORMAL.
             */
            fun get(index: Int): ButtonType {
                return when (index) {
                    1 -> SMALL
                    else -> NORMAL
                }
            }
        }
    }

    var currentType = ButtonType.NORMAL
        private set

    init {
        context.obtainStyledAttributes(attributeSet, styleable.PlayerOptionButton).also {
            // Reads the first attribute of the styleable with 0 as default, so an absent attribute
            // gives NORMAL.
            currentType = ButtonType.get(it.getInt(0, 0))
            it.recycle()

        }
        when (currentType) {
            ButtonType.NORMAL -> {
                compoundDrawablePadding = DimensionUtils.getDp(6).toInt()
            }
            ButtonType.SMALL -> {
                // With text and padding cleared, the compound drawable shows with no gap beside
                // it.
                text = ""
                compoundDrawablePadding = 0
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The same color list drives drawable tint and text color, so both change together.
        val imageTintColor = ContextCompat.getColorStateList(context, getImageTintColor(enabled))
        TextViewCompat.setCompoundDrawableTintList(this, imageTintColor)
        setTextColor(imageTintColor)
    }

    open fun setNormalType() {
        currentType = ButtonType.NORMAL
        compoundDrawablePadding = DimensionUtils.getDp(6).toInt()
    }

    /**
     * Text cleared here is not restored by setNormalType.
     */
    open fun setSmallType() {
        currentType = ButtonType.SMALL
        text = ""
        compoundDrawablePadding = 0
    }

    private fun getImageTintColor(enabled: Boolean) = if (enabled) R.color.text_010 else R.color.randomColor5
}
