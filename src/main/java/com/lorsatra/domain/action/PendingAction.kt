/*
 * Models a closed set of action kinds as sealed subclasses that can each be written to and read
 * from an Android Parcel, and most can also be rebuilt from JSON. fromJson reads the type field
 * named by KEY_TYPE and picks a subclass through classForActionType. Gson then fills that subclass
 * from the same string. Every failure ends in null rather than an exception. Each subclass writes
 * its fields in a fixed order that its CREATOR reads back in the same order, so both sides must
 * change together.
 */
package com.lorsatra.domain.action

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.billing.entity.PurchaseLoadData
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.stats.HomeRecommendationStats
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

sealed class PendingAction : Parcelable {

    companion object {

        /**
         * Name of the JSON field whose string value selects the subclass in fromJson; only the
         * exact strings matched in classForActionType are accepted.
         */
        const val KEY_TYPE = "pending_action_type"

        @JvmStatic
        fun fromJson(gson: Gson, pendingActionJson: String): PendingAction? {
            // A string that is not a JSON object gives null here, like the other error paths.
            val jsonObject = try {
                JSONObject(pendingActionJson)
            } catch (e: JSONException) {
                return null
            }

            // getString throws JSONException when the field is absent, so a missing type and an
            // unknown type both leave clazz null, and the method returns null.
            val clazz = try {
                val actionType = jsonObject.getString(KEY_TYPE)
                classForActionType(actionType)
            } catch (e: JSONException) {
                null
            }

            return if (clazz != null) {
                try {
                    // Gson parses the original string again, not jsonObject, into the chosen
                    // class; for example a type of "wish" makes the whole string bind to a Wish.
                    gson.fromJson(pendingActionJson, clazz) as PendingAction
                } catch (e: Exception) {
                    null
                }
            } else null
        }

        // Maps the serialized action type to the concrete class to deserialize into
        private fun classForActionType(actionType: String): Class<*>? {
            // Matching is exact and case-sensitive, so "Watch" gives null; ActionUri has no entry
            // and can never come out of fromJson.
            return when (actionType) {
                "purchase" -> Purchase::class.java
                "watch" -> Watch::class.java
                "play_continue" -> PlayContinue::class.java
                "staffmade" -> StaffMade::class.java
                "share_staffmade" -> ShareStaffmade::class.java
                "help" -> Help::class.java
                "content_detail" -> ContentDetail::class.java
                "search" -> Search::class.java
                "wish" -> Wish::class.java
                else -> null
            }
        }

    }

    data class Search(
        val query: String?,
    ) : PendingAction() {
        /**
         * The nullable string goes in with writeString and comes back with readString, so a null
         * query survives the round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(query)
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors; every subclass here does
         * the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the companion is exposed as the static CREATOR field that Android's
         * Parcelable machinery looks up on each subclass.
         */
        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                return Search(parcel.readString())
            }

            override fun newArray(size: Int): Array<Search?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Wish(
        val contentCode: String?,
    ) : PendingAction() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contentCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Wish> {
            override fun createFromParcel(parcel: Parcel): Wish {
                return Wish(parcel.readString())
            }

            override fun newArray(size: Int): Array<Wish?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Purchase(
        val purchaseLoadData: PurchaseLoadData,
        val hasRedirection: Boolean,
    ) : PendingAction(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // purchaseLoadData is itself written as a Parcelable with the same flags, before the
            // boolean, matching the read order in createFromParcel.
            parcel.writeParcelable(purchaseLoadData, flags)
            // The flag is stored as the int 1 or 0; createFromParcel treats any non-zero value as
            // true.
            parcel.writeInt(if (hasRedirection) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Purchase> {
            override fun createFromParcel(parcel: Parcel): Purchase {
                // The !! throws NullPointerException if a null Parcelable was read, because
                // purchaseLoadData is non-null.
                return Purchase(
                    parcel.readParcelable(Purchase::class.java.classLoader)!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Purchase?> {
                return arrayOfNulls(size)
            }
        }
    }


    class Watch @JvmOverloads constructor(
        val code: String?,
        val homeRecommendationStats: HomeRecommendationStats? = null,
        val mappingSource: MappingSource? = null,
        val startPositionSec: Int = -1,
        val contentType: ContentType = ContentType.MOVIES
    ) : PendingAction(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Write order is code, stats, mapping source, start position, content type, and the
            // constructor call in createFromParcel reads in exactly that order.
            parcel.writeString(code)
            parcel.writeParcelable(homeRecommendationStats, flags)
            parcel.writeParcelable(mappingSource, flags)
            parcel.writeInt(startPositionSec)
            // The enum is stored by name and rebuilt with valueOf, which throws
            // IllegalArgumentException for a name ContentType does not define.
            parcel.writeString(contentType.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Watch> {
            override fun createFromParcel(parcel: Parcel): Watch {
                // Both nullable Parcelables are read with this class's loader; a null written by
                // writeParcelable reads back as null and is accepted by the nullable parameters.
                return Watch(
                    parcel.readString(),
                    parcel.readParcelable(Watch::class.java.classLoader),
                    parcel.readParcelable(Watch::class.java.classLoader),
                    parcel.readInt(),
                    ContentType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Watch?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * position defaults to 0 and travels as a single int.
     */
    data class PlayContinue(val position: Int = 0) : PendingAction(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(position)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PlayContinue> {
            override fun createFromParcel(parcel: Parcel): PlayContinue {
                return PlayContinue(parcel.readInt())
            }

            override fun newArray(size: Int): Array<PlayContinue?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Also a plain class, so two ContentDetail objects with the same code are not equal, unlike
     * the data class subclasses.
     */
    class ContentDetail(val code: String?) : PendingAction(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContentDetail> {
            override fun createFromParcel(parcel: Parcel): ContentDetail {
                return ContentDetail(parcel.readString())
            }

            override fun newArray(size: Int): Array<ContentDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * schemeApi is written as one nullable string and read back unchanged; equality is by
     * identity, as with Watch.
     */
    class StaffMade(val schemeApi: String?) : PendingAction(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(schemeApi)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StaffMade> {
            override fun createFromParcel(parcel: Parcel): StaffMade {
                return StaffMade(parcel.readString())
            }

            override fun newArray(size: Int): Array<StaffMade?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class, so instances with the same apiPath are equal; the one nullable string is its
     * whole parcel content.
     */
    data class ShareStaffmade(val apiPath: String?) : PendingAction(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(apiPath)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShareStaffmade> {
            override fun createFromParcel(parcel: Parcel): ShareStaffmade {
                return ShareStaffmade(parcel.readString())
            }

            override fun newArray(size: Int): Array<ShareStaffmade?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The only subclass whose payload is an enum rather than a string or number.
     */
    data class Help(val helpType: HelpType) : PendingAction(), Parcelable {

        enum class HelpType {
            HOME, MY_REQUESTS, NEW
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Storing the constant's name keeps the parcel independent of enum ordinal order, but
            // renaming a constant changes what is written.
            parcel.writeString(helpType.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Help> {
            override fun createFromParcel(parcel: Parcel): Help {
                // readString()!! throws if no string was written, and valueOf throws for a name
                // outside HOME, MY_REQUESTS and NEW.
                return Help(HelpType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Help?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ActionUri(val uri: Uri) : PendingAction(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Uri is written as a Parcelable and read back with this class's loader.
            parcel.writeParcelable(uri, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ActionUri> {
            override fun createFromParcel(parcel: Parcel): ActionUri {
                // The !! throws NullPointerException if the parcel held null at this position,
                // since uri is non-null.
                return ActionUri(parcel.readParcelable(ActionUri::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ActionUri?> {
                return arrayOfNulls(size)
            }
        }
    }
}
