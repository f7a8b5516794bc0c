/*
 * Holds a titled item's rating, content code and two flags. It is Parcelable, writing and reading
 * those five fields in one fixed order.
 */
package com.lorsatra.tv.ui.content.view.evaluate.anoterSeason

import android.os.Parcel
import android.os.Parcelable

data class TvRatingSeason(
    val title: String,
    var rating: Float,
    val contentCode: String,
    var isRated: Boolean = rating > 0.toFloat(),
    var isActivated: Boolean = false
) : Parcelable {

    fun activate() {
        isActivated = true
    }

    fun deactivate() {
        isActivated = false
    }

    override fun toString(): String {
        return "TvRatingSeason(title=$title, rating=$rating, contentCode=$contentCode, isRated=$isRated, isActivated=$isActivated)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeFloat(rating)
        dest.writeString(contentCode)
        dest.writeInt(if (isRated) 1 else 0)
        dest.writeInt(if (isActivated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TvRatingSeason> {
        override fun createFromParcel(parcel: Parcel): TvRatingSeason {
            // Reads the fields in the same order writeToParcel wrote them, with any non-zero int
            // read as true. isRated is passed explicitly, so the parcelled flag is kept rather
            // than recomputed from rating.
            return TvRatingSeason(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TvRatingSeason?> {
            return arrayOfNulls(size)
        }
    }
}
