/*
 * A shapeable image view that implements Checkable with one boolean flag. The flag starts from an
 * XML attribute, is exposed as the checked drawable state, and survives instance-state save and
 * restore. setChecked and toggle both change the flag and then call refreshDrawableState. The
 * framework then calls onCreateDrawableState, which merges in state_checked so state-list
 * drawables and tints can react. SavedState carries the flag through a Parcel as an int after the
 * superclass state.
 */
package com.lorsatra.malt_android.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.Checkable
import com.google.android.material.imageview.ShapeableImageView
import app.ids.CellStyleables

class MaltCheckableShapeableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ShapeableImageView(context, attrs, defStyleAttr), Checkable {

    private var checked = false

    init {
        val attributeSet = context.obtainStyledAttributes(attrs, CellStyleables.MaltCheckableShapeableImageView)
        // The view starts unchecked when the attribute is absent.
        checked = attributeSet.getBoolean(CellStyleables.MaltCircleCell_android_checkable, false)
        attributeSet.recycle()
    }

    override fun setChecked(check: Boolean) {
        checked = check
        // Without this refresh, drawables keep their old state until some other state change.
        refreshDrawableState()
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        checked = !checked
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so mergeDrawableStates can write state_checked into the same
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    public override fun onSaveInstanceState(): Parcelable {
        // Wraps the superclass state so restore can hand it back unchanged.
        val ss = SavedState(super.onSaveInstanceState())
        ss.checked = isChecked
        return ss
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // States this class did not create go straight to the superclass.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        val ss = state as SavedState?
        super.onRestoreInstanceState(ss!!.superState)
        // This assignment goes through setChecked, so the drawable state is refreshed after
        // restoring.
        isChecked = ss.checked
    }

    class SavedState : BaseSavedState {
        var checked = false

        constructor(superState: Parcelable?) : super(superState)

        private constructor(inParcel: Parcel) : super(inParcel) {
            // Reads in the order writeToParcel writes: superclass state first, then the flag. Any
            // int other than 1 reads as unchecked.
            checked = inParcel.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (checked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(inParcel: Parcel): SavedState {
                    return SavedState(inParcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
