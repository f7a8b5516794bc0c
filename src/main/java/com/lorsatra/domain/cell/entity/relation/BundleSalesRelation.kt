package com.lorsatra.domain.cell.entity.relation

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.cell.entity.cell.BundleSalesCell

/**
 * Relation of a bundle sale: its sale code, the contents sold together, and the server relation
 * type (tag).
 */
data class BundleSalesRelation(
    val saleCode: SalesCode,
    val contents: List<BundleSalesCell.Content>,
    val tag: String,
    val bundleCode: String?,
) : Relation() {

    override val type: String
        get() = tag

    override val relationId: String
        get() = saleCode.value

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(saleCode.value)
        parcel.writeTypedList(contents)
        parcel.writeString(tag)
        parcel.writeString(bundleCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleSalesRelation> = object : Parcelable.Creator<BundleSalesRelation> {
            // Same order as writeToParcel.
            override fun createFromParcel(parcel: Parcel) = BundleSalesRelation(
                saleCode = SalesCode(parcel.readString()!!),
                contents = parcel.createTypedArrayList(BundleSalesCell.Content.CREATOR)!!,
                tag = parcel.readString()!!,
                bundleCode = parcel.readString(),
            )

            override fun newArray(size: Int): Array<BundleSalesRelation?> = arrayOfNulls(size)
        }
    }
}
