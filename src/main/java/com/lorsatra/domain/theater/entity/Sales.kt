/*
 * Describes one sale offer and makes it Parcelable by hand. writeToParcel and
 * SalesCreator.createFromParcel must keep the same field order. Nested values use their own
 * writeToParcel, and nullable ones are preceded by a 0/1 flag. The source list is written as a
 * count followed by its entries, and the boolean is written as an int. sourceNames and
 * joinedSourceType are computed on each read from the stored fields. The internal constructor
 * keeps direct construction inside the module.
 */
package com.lorsatra.domain.theater.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.domain.cash.entity.Price
import com.lorsatra.domain.cash.entity.RatioDiscount
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.content.entity.ContentSource
import com.lorsatra.domain.content.entity.ContentSourceName

@Suppress("DataClassPrivateConstructor")
data class Sales internal constructor(
    val code: SalesCode,
    val type: PurchaseType,
    val typeDescription: String,
    val price: Price,
    val originalPrice: Price,
    val discount: RatioDiscount?,
    val sources: List<ContentSource>,
    val hasMultipleSources: Boolean,
    private val _sourceNames: ContentSourceName?,
    val duration: String,
    val episodeSaleCodes: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            code.writeToParcel(this, flags)
            writeString(type.name)
            writeString(typeDescription)
            price.writeToParcel(this, flags)
            originalPrice.writeToParcel(this, flags)
            // The reader decodes this same flag, then reads a RatioDiscount only when the flag is
            // 1.
            if (discount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                discount.writeToParcel(this, flags)
            }
            // Sources are written as a count followed by each entry
            writeInt(sources.size)
            for (item in sources) {
                item.writeToParcel(this, flags)
            }
            // Stored as 1 or 0; the reader treats any nonzero value as true.
            writeInt(if (hasMultipleSources) 1 else 0)
            if (_sourceNames == null) {
                writeInt(0)
            } else {
                writeInt(1)
                _sourceNames.writeToParcel(this, flags)
            }
            writeString(duration)
            // Read back with createStringArrayList, which expects the length-prefixed layout this
            // call writes.
            writeStringList(episodeSaleCodes)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sales> = SalesCreator()

        /**
         * Serves as the join transform; a source whose type value is null contributes an empty
         * string.
         */
        internal fun getSourceTypeName(it: ContentSource): CharSequence = it.type.value ?: ""
    }

    /**
     * Prefers the explicit name and otherwise falls back to the first source's name; it is null
     * when both are absent.
     */
    val sourceNames: ContentSourceName?
        get() = _sourceNames ?: sources.firstOrNull()?.name
    /**
     * Joins with the default ", " separator, so types "A" and null give "A, ". An empty list gives
     * "", which ifEmpty turns into null.
     */
    val joinedSourceType: String?
        get() = sources.joinToString(transform = Companion::getSourceTypeName).ifEmpty { null }

    class SalesCreator : Parcelable.Creator<Sales> {
        override fun createFromParcel(parcel: Parcel): Sales {
            // parcelableCreator fetches the type's generated creator; each read consumes the next
            // bytes, so this sequence must mirror writeToParcel exactly.
            val code = parcelableCreator<SalesCode>().createFromParcel(parcel)
            val type = PurchaseType.valueOf(parcel.readString()!!)
            val typeDescription = parcel.readString()!!
            val price = parcelableCreator<Price>().createFromParcel(parcel)
            val originalPrice = parcelableCreator<Price>().createFromParcel(parcel)
            val discount = if (parcel.readInt() == 0) null else parcelableCreator<RatioDiscount>().createFromParcel(parcel)
            // The count written ahead of the entries sizes the list and tells repeat how many
            // ContentSource entries to read; a count of 0 yields an empty list.
            val sourceCount = parcel.readInt()
            val sources = ArrayList<ContentSource>(sourceCount)
            repeat(sourceCount) {
                sources.add(ContentSource.CREATOR.createFromParcel(parcel))
            }
            val hasMultipleSources = parcel.readInt() != 0
            // Same presence-flag scheme as discount: 0 means no name was written.
            val sourceNames = if (parcel.readInt() == 0) null else ContentSourceName.CREATOR.createFromParcel(parcel)
            val duration = parcel.readString()!!
            val episodeSaleCodes = parcel.createStringArrayList()!!
            return Sales(
                code,
                type,
                typeDescription,
                price,
                originalPrice,
                discount,
                sources,
                hasMultipleSources,
                sourceNames,
                duration,
                episodeSaleCodes
            )
        }

        override fun newArray(size: Int): Array<Sales?> = arrayOfNulls(size)
    }
}
