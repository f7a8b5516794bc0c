/*
 * Models three kinds of purchase request (a bundle, a single item, a gift) as a sealed Parcelable
 * hierarchy that shares a referrer string. Each subclass writes its fields by hand, and its
 * CREATOR reads them back in exactly the same order. Lists are stored as a count followed by each
 * element. Nested SalesCode and MappingSource values are written through their own writeToParcel.
 * Non-null strings are read back with !!, so a parcel holding a null string in those slots throws
 * on restore.
 */
package com.lorsatra.domain.billing.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.content.entity.MappingSource

/**
 * Every subtype must expose a non-null referrer; the parcel layout of each subtype is independent.
 */
sealed class PurchaseLoadData : Parcelable {
    abstract val referrer: String

    data class Bundle(
        val salesCode: SalesCode,
        val contentTitle: String,
        override val referrer: String,
    ) : PurchaseLoadData() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Write order (sales code, title, referrer) must match the argument order in
            // createFromParcel below.
            salesCode.writeToParcel(parcel, flags)
            parcel.writeString(contentTitle)
            parcel.writeString(referrer)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Bundle> {
            /**
             * Arguments are evaluated left to right, so each read consumes the parcel in the same
             * order the values were written.
             */
            override fun createFromParcel(parcel: Parcel): Bundle = Bundle(
                parcelableCreator<SalesCode>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<Bundle>(size)
        }
    }

    data class Individual(
        val contentCode: String,
        private val mappingSources: List<MappingSource>,
        override val referrer: String,
        val isPreOrder: Boolean = false
    ) : PurchaseLoadData() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contentCode)
            // Size first, then each element
            parcel.writeInt(mappingSources.size)
            for (source in mappingSources) {
                source.writeToParcel(parcel, flags)
            }
            parcel.writeString(referrer)
            // The Boolean is stored as an Int; reading treats any nonzero value as true.
            parcel.writeInt(if (isPreOrder) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Drops null and empty values and joins the rest with commas, e.g. values "a", null, "",
         * "b" give "a,b"; an empty list or all-blank values give "basic".
         */
        val mappingSource: String
            get() = mappingSources.asSequence().mapNotNull { it.value?.ifEmpty { null } }.takeIf { it.any() }
                ?.joinToString(separator = ",") ?: "basic"

        companion object CREATOR : Parcelable.Creator<Individual> {
            override fun createFromParcel(parcel: Parcel): Individual {
                // Reads in write order: code, count, that many sources, referrer, then the
                // pre-order flag.
                val contentCode = parcel.readString()!!
                val size = parcel.readInt()
                // The count from the parcel presizes the list; a negative count makes the
                // ArrayList constructor throw.
                val mappingSources = ArrayList<MappingSource>(size)
                repeat(size) { mappingSources.add(MappingSource.CREATOR.createFromParcel(parcel)) }
                return Individual(
                    contentCode,
                    mappingSources,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Individual>(size)
        }
    }

    data class Gift(
        override val referrer: String,
        val contentCode: String,
        private val mappingSources: List<MappingSource>,
        val title: String
    ) : PurchaseLoadData() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Gift writes the referrer first, unlike Individual, so its reader starts with the
            // referrer too.
            parcel.writeString(referrer)
            parcel.writeString(contentCode)
            // Size first, then each element
            parcel.writeInt(mappingSources.size)
            for (source in mappingSources) {
                source.writeToParcel(parcel, flags)
            }
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same fallback rule as Individual: blank or missing values collapse to "basic".
         */
        val mappingSource: String
            get() = mappingSources.asSequence().mapNotNull { it.value?.ifEmpty { null } }.takeIf { it.any() }
                ?.joinToString(separator = ",") ?: "basic"

        companion object CREATOR : Parcelable.Creator<Gift> {
            override fun createFromParcel(parcel: Parcel): Gift {
                val referrer = parcel.readString()!!
                val contentCode = parcel.readString()!!
                val size = parcel.readInt()
                val mappingSources = ArrayList<MappingSource>(size)
                repeat(size) { mappingSources.add(MappingSource.CREATOR.createFromParcel(parcel)) }
                return Gift(
                    referrer,
                    contentCode,
                    mappingSources,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Gift>(size)
        }
    }
}
