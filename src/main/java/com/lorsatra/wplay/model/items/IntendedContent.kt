/*
 * Pairs a Content with a ContentIntent as a parcelable Item. writeToParcel writes the content
 * first and then the intent as a serializable, and the Parcel constructor reads them back in that
 * same order, so the two must stay in step.
 */
package com.lorsatra.wplay.model.items

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.Item
import com.lorsatra.remote.legacy.Content

data class IntendedContent(
    val content: Content,
    val intent: ContentIntent
) : Item(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Content>(Content::class.java.classLoader)!!,
        parcel.readSerializable() as ContentIntent
    )

    override fun equals(other: Any?): Boolean =
        other is IntendedContent && content == other.content && intent == other.intent

    /**
     * The content hash is multiplied by 10 and the intent ordinal is added, so the same content
     * gives hash h*10 for NORMAL and h*10+1 for WATCHING.
     */
    override fun hashCode(): Int = content.hashCode() * 10 + intent.ordinal

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(content, flags)
        parcel.writeSerializable(intent)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntendedContent> {
        override fun createFromParcel(parcel: Parcel): IntendedContent = IntendedContent(parcel)

        override fun newArray(size: Int): Array<IntendedContent?> = arrayOfNulls(size)
    }
}
