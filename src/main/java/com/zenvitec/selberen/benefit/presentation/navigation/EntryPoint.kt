/*
 * Records which entry route opened a screen: a Type plus an optional unit id, session UUID, name
 * suffix, overlay content type and deep link. EntryPoint is Parcelable, so it can be passed
 * between Android components. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order, and name joins the type key with the suffix.
 */
package com.zenvitec.selberen.benefit.presentation.navigation

import android.net.Uri
import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable

data class EntryPoint @JvmOverloads constructor(
    val type: Type,
    val unitId: String? = null,
    val biSessionId: ParcelUuid? = null,
    val namePostfix: String? = null,
    val overlayContentType: String? = null,
    val deeplink: Uri? = null,
) : Parcelable {
    /**
     * toString returns the lowercase key, while the parcel stores the constant's name, for example
     * FEED rather than feed.
     */
    enum class Type(private val key: String) {
        FEED("feed"),
        NATIVE("native"),
        NATIVE_TO_FEED_OVERLAY("native_to_feed_overlay"),
        NATIVE2_TO_FEED_OVERLAY("native2_to_feed_overlay"),
        INTERSTITIAL("interstitial"),
        POP("pop"),
        POP_SERVICE_NOTI("pop_service_noti"),
        PUSH_SERVICE_NOTI("push_service_noti"),
        IN_APP_POP("in_app_pop"),
        CAROUSEL_SLIDE("carousel_slide"),
        CUSTOM_ENTRY_POINT("custom_entry_point"),
        CUSTOM_FRAGMENT("custom_fragment"),
        DEEPLINK("deeplink"),
        UNKNOWN("unknown");

        override fun toString(): String {
            return key
        }
    }

    /**
     * For example, type NATIVE with namePostfix "x" yields "native_x", and with no postfix it
     * yields "native".
     */
    val name: String
        get() = namePostfix?.let {
            "${type}_$it"
        } ?: type.toString()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in Creator; swapping any two lines would misassign
     * fields on the way back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(unitId)
        parcel.writeParcelable(biSessionId, flags)
        parcel.writeString(namePostfix)
        parcel.writeString(overlayContentType)
        parcel.writeParcelable(deeplink, flags)
    }

    class Creator : Parcelable.Creator<EntryPoint> {
        override fun createFromParcel(parcel: Parcel): EntryPoint {
            return EntryPoint(
                type = Type.valueOf(parcel.readString()!!),
                unitId = parcel.readString(),
                biSessionId = parcel.readParcelable(EntryPoint::class.java.classLoader),
                namePostfix = parcel.readString(),
                overlayContentType = parcel.readString(),
                deeplink = parcel.readParcelable(EntryPoint::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<EntryPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
