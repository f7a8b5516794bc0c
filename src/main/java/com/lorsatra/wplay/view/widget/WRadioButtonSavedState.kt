/*
 * Keeps a view's checked flag across state saving: writeToParcel appends it after the superclass
 * state, and the private parcel constructor reads it back in the same order.
 */
package com.lorsatra.wplay.view.widget

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class WRadioButtonSavedState : View.BaseSavedState {
    var checked: Boolean = false

    constructor(parcelable: Parcelable?) : super(parcelable)
    private constructor(parcel: Parcel) : super(parcel) {
        // A missing or null value restores as unchecked.
        checked = parcel.readValue(Boolean::class.java.classLoader) as Boolean? ?: false
    }

    override fun toString(): String {
        return "WRadioButton.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " checked=" + checked + "}"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeValue(checked)
    }

    companion object {
        /**
         * The framework rebuilds instances through this CREATOR, the only caller of the private
         * parcel constructor.
         */
        @JvmField val CREATOR: Parcelable.Creator<WRadioButtonSavedState> = object : Parcelable.Creator<WRadioButtonSavedState> {
            override fun createFromParcel(parcel: Parcel): WRadioButtonSavedState {
                return WRadioButtonSavedState(parcel)
            }

            override fun newArray(size: Int): Array<WRadioButtonSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
