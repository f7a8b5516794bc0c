/*
 * A checkbox row with a title and subtitle read from the PartyCheckView styleable; a tap anywhere
 * on the row flips the box. isChecked reads and writes the checkbox directly, and the state
 * listener forwards every change.
 */
package com.lorsatra.wplay.party.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.wplay.R
import app.binding2.CheckBoxItemBinding2
import app.passcode.ui.ViewUtil2

class PartyCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        CheckBoxItemBinding2.inflate(LayoutInflater.from(context), this)

    init {
        // Gives a minimum height of 69 dp and 15 dp padding at top and bottom, keeping the
        // existing left and right padding.
        minimumHeight = ViewUtil2.convertDpToPixel(context, 69f).toInt()
        setPadding(
            paddingLeft,
            ViewUtil2.convertDpToPixel(context, 15f).toInt(),
            paddingRight,
            ViewUtil2.convertDpToPixel(context, 15f).toInt()
        )
        // Created from code without attrs, the title and subtitle keep whatever text the inflated
        // layout has.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.PartyCheckView)
            // getString returns null when the attribute is absent, which clears the text.
            binding.title.text = array.getString(R.styleable.PartyCheckView_title)
            binding.subTitle.text = array.getString(R.styleable.PartyCheckView_sub_title)
            array.recycle()
        }
        // A tap on the row toggles the box, which also fires the listener set by
        // setCheckBoxStateChangedListener.
        binding.root.setOnClickListener { toggleCheckBoxOnClick(binding, it) }
    }

    var isChecked: Boolean
        get() = binding.checkBox.isChecked
        set(checked) {
            binding.checkBox.isChecked = checked
        }

    fun setCheckBoxStateChangedListener(checked: (checked: Boolean) -> Unit) {
        // The listener fires on every actual state change, including those made through isChecked
        // or a row tap.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> checked(isChecked) }
    }

    companion object {
        @JvmStatic
        fun toggleCheckBoxOnClick(binding: CheckBoxItemBinding2, view: View) {
            // Flips the checkbox in the given binding; the view argument is not read.
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
    }
}
