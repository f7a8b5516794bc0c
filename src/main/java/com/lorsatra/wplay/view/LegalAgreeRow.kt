/*
 * A checkbox row with a label and a secondary "show" text view. The checkbox and the show view are
 * exposed to callers, who can also set or read the checked state and toggle the show view. The
 * label text comes from a string resource given in XML.
 */
package com.lorsatra.wplay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import appresources.AppStyleables
import com.lorsatra.malt_android.typography.MaltTextView
import app.binding2.CheckBoxItemBinding

class LegalAgreeRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: CheckBoxItemBinding

    val isChecked: Boolean
        get() = binding.checkBox.isChecked

    val checkBox: AppCompatCheckBox
        get() = binding.checkBox
    val show: MaltTextView
        get() = binding.show

    fun setChecked(checked: Boolean) {
        binding.checkBox.isChecked = checked
    }

    fun showMore() {
        binding.show.visibility = VISIBLE
    }

    fun hideMore() {
        // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
        binding.show.visibility = GONE
    }

    init {
        binding = CheckBoxItemBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(attrs, AppStyleables.LegalAgreeRow, 0, 0).apply {
            // Reads the first attribute of the LegalAgreeRow styleable; 0 means it was not set,
            // and the label then keeps the text defined in the layout.
            val resId = getResourceId(0, 0)
            if (resId != 0) {
                binding.text.text = context.getString(resId)
            }
            recycle()
        }
    }
}
