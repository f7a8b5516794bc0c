/*
 * A focusable row that shows a source title and a check icon, with its padding and background set
 * in code.
 */
package app.bradenex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import util.dp
import app.ui.binding3.MappingSourceItemBinding
import com.lorsatra.wplay.R

class MappingSourceItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: MappingSourceItemBinding = MappingSourceItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        val horizontalPadding = 7.5f.dp.toInt()
        // Only the start edge gets 7.5dp and the end edge gets 17.6dp; top and bottom padding stay
        // as inflated.
        val rightPadding = 17.6f.dp.toInt()
        setPaddingRelative(horizontalPadding, paddingTop, rightPadding, paddingBottom)
        setBackgroundResource(R.drawable.bg_tv_watching_source_button)
        clipToPadding = false
        isFocusable = true
    }

    fun setText(text: String) {
        binding.title.text = text
    }

    fun setChecked(isChecked: Boolean) {
        // GONE rather than INVISIBLE, so an unchecked row is laid out without the icon's space.
        binding.icon.visibility = if (isChecked) VISIBLE else GONE
    }
}
