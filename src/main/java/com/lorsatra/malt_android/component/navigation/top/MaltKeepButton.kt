/*
 * A checkable ConstraintLayout whose checked flag drives its icon, background and drawable state.
 * Every change to the flag goes through setChecked, including the initial value read from the
 * layout attribute, toggling on click, and restoring after recreation. Instance state is saved and
 * restored through MaltCheckableShapeableImageView.SavedState, which wraps the parent's state
 * together with the flag.
 */
package com.lorsatra.malt_android.component.navigation.top

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorsatra.malt_android.view.MaltCheckableShapeableImageView
import app.ui.binding2.KeepButtonBinding
import app.ids.CellStyleables
import com.lorsatra.wplay.R.dimen
import app.ids.DrawableIds

class MaltKeepButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    private var checked: Boolean = false

    /**
     * The binding is declared before the init block, so the views already exist when init calls
     * setChecked.
     */
    private val binding: KeepButtonBinding = KeepButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The checked flag defaults to false when the attribute is absent, and it goes through
        // setChecked so the icon and background match from the start.
        val typedArray = context.obtainStyledAttributes(attrs, CellStyleables.MaltKeepButton)
        isChecked = typedArray.getBoolean(CellStyleables.MaltKeepButton_android_checked, false)
        typedArray.recycle()
        val horizontalPadding = resources.getDimensionPixelOffset(dimen.malt_keep_horizontal_padding)
        val verticalPadding = resources.getDimensionPixelOffset(dimen.malt_keep_vertical_padding)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * The checked flag is exposed as android.R.attr.state_checked, so state-list drawables and
     * colors can react to it.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot for the checked state
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (isChecked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    /**
     * Only the matching SavedState type is unwrapped. Any other Parcelable is passed to the parent
     * unchanged, and the checked flag keeps its current value.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is MaltCheckableShapeableImageView.SavedState) {
            super.onRestoreInstanceState(state.superState)
            isChecked = state.checked
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return MaltCheckableShapeableImageView.SavedState(super.onSaveInstanceState()).also { saveState ->
            saveState.checked = isChecked
        }
    }

    /**
     * The icon and background are chosen from the new value before it is stored.
     * refreshDrawableState then rebuilds the state set that onCreateDrawableState reports.
     */
    override fun setChecked(checked: Boolean) {
        val iconRes = if (checked) DrawableIds.malt_ic_check_24 else DrawableIds.malt_ic_add_24
        val backgroundRes = if (checked) DrawableIds.background_malt_keep_button_selected else DrawableIds.background_malt_keep_button
        binding.maltKeepIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        setBackgroundResource(backgroundRes)
        this.checked = checked
        refreshDrawableState()
    }

    fun setOnClickKeepListener(clickListener: (MaltKeepButton) -> Unit) {
        // A click toggles the button; the callback then receives this button, in its new state,
        // rather than the clicked View.
        setOnClickListener {
            toggle()
            clickListener(this)
        }
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    /**
     * Holds the checked flag on top of the parent's saved state. It is written as 1 or 0 after the
     * parent's data and read back in the same order.
     */
    class SavedState : BaseSavedState {
        var checked = false

        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            checked = parcel.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (checked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel) =
                    SavedState(parcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

}
