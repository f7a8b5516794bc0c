/*
 * Defines the deferred actions the app can carry, each a Parcelable subclass that can also travel
 * as JSON. Every data subclass writes its fields to a Parcel in one fixed order and reads them
 * back in that same order through a Parcel constructor that its CREATOR calls. The two singleton
 * objects write and read one placeholder int instead. For JSON, toJson in PendingActionKt adds a
 * type tag, and fromJson here reads that tag, maps it to a subclass and lets Gson build the
 * instance. Every failure along that path yields null.
 */
package com.lorsatra.wplay.core.dto.action

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.content.Content
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.dto.info.DownloadInfo
import com.lorsatra.wplay.core.dto.stats.SearchStats
import com.lorsatra.wplay.core.stats.HomeRecommendationStats
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import app.event.readBooleanExt
import app.event.writeBooleanExt

/**
 * Being sealed lets getTypeString switch over all subclasses without an else branch, so a new
 * subclass fails to compile there until it gets a tag. getClassLoaderFromType has an else branch,
 * so the same tag must be added there by hand.
 */
sealed class PendingAction : Parcelable {

    class ContentDetail(val code: String?) : PendingAction() {
        /**
         * Reads back the single string that writeToParcel writes, and a null code comes back as
         * null.
         */
        constructor(parcel: Parcel) : this(parcel.readString())

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
        }

        companion object CREATOR : Parcelable.Creator<ContentDetail> {
            override fun createFromParcel(parcel: Parcel): ContentDetail = ContentDetail(parcel)
            override fun newArray(size: Int): Array<ContentDetail?> = arrayOfNulls(size)
        }
    }

    class Watch @JvmOverloads constructor(
        val code: String?,
        val content: Content? = null,
        val playStats: Bundle? = null,
        val homeRecommendationStats: HomeRecommendationStats? = null,
        val mappingSource: MappingSource? = null,
        val searchStats: SearchStats? = null,
        val startPositionSec: Int = -1,
        val playSkippedDetailPage: Boolean = false
    ) : PendingAction() {
        /**
         * Reads fields in exactly the order writeToParcel writes them, and reordering either side
         * shifts every later read. A null code comes back here as an empty string, while
         * ContentDetail and WatchOffline keep null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readParcelable(Content::class.java.classLoader),
            parcel.readBundle(),
            parcel.readParcelable(HomeRecommendationStats::class.java.classLoader),
            parcel.readParcelable(MappingSource::class.java.classLoader),
            parcel.readParcelable(SearchStats::class.java.classLoader),
            parcel.readInt(),
            parcel.readBooleanExt()
        )

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            // Nested parcelables may be null and are written with the caller's flags. The matching
            // reads pass each class's own class loader.
            parcel.writeParcelable(content, flags)
            parcel.writeBundle(playStats)
            parcel.writeParcelable(homeRecommendationStats, flags)
            parcel.writeParcelable(mappingSource, flags)
            parcel.writeParcelable(searchStats, flags)
            parcel.writeInt(startPositionSec)
            parcel.writeBooleanExt(playSkippedDetailPage)
        }

        companion object CREATOR : Parcelable.Creator<Watch> {
            override fun createFromParcel(parcel: Parcel): Watch = Watch(parcel)
            override fun newArray(size: Int): Array<Watch?> = arrayOfNulls(size)
        }
    }

    class WatchOffline @JvmOverloads constructor(
        val code: String?,
        val downloadInfo: DownloadInfo? = null,
        val homeRecommendationStats: HomeRecommendationStats? = null,
        val startPositionSec: Int = -1,
    ) : PendingAction() {
        /**
         * Same order contract as writeToParcel: the string, then DownloadInfo, then
         * HomeRecommendationStats, then the int.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(DownloadInfo::class.java.classLoader),
            parcel.readParcelable(HomeRecommendationStats::class.java.classLoader),
            parcel.readInt()
        )

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeParcelable(downloadInfo, flags)
            parcel.writeParcelable(homeRecommendationStats, flags)
            parcel.writeInt(startPositionSec)
        }

        companion object CREATOR : Parcelable.Creator<WatchOffline> {
            override fun createFromParcel(parcel: Parcel) = WatchOffline(parcel)
            override fun newArray(size: Int): Array<WatchOffline?> = arrayOfNulls(size)
        }
    }

    class StaffMade(val schemeApi: String?) : PendingAction() {
        constructor(parcel: Parcel) : this(parcel.readString())

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(schemeApi)
        }

        companion object CREATOR : Parcelable.Creator<StaffMade> {
            override fun createFromParcel(parcel: Parcel): StaffMade {
                return StaffMade(parcel)
            }

            override fun newArray(size: Int): Array<StaffMade?> = arrayOfNulls(size)
        }
    }

    class Search(val query: String?) : PendingAction() {
        constructor(parcel: Parcel) : this(parcel.readString())

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(query)
        }

        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search = Search(parcel)
            override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
        }
    }

    class Wish(val contentCode: String?) : PendingAction() {
        constructor(parcel: Parcel) : this(parcel.readString())

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contentCode)
        }

        companion object CREATOR : Parcelable.Creator<Wish> {
            override fun createFromParcel(parcel: Parcel): Wish = Wish(parcel)
            override fun newArray(size: Int): Array<Wish?> = arrayOfNulls(size)
        }
    }

    class ShareStaffmade(val apiPath: String?) : PendingAction() {
        constructor(parcel: Parcel) : this(parcel.readString())

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(apiPath)
        }

        companion object CREATOR : Parcelable.Creator<ShareStaffmade> {
            override fun createFromParcel(parcel: Parcel): ShareStaffmade = ShareStaffmade(parcel)
            override fun newArray(size: Int): Array<ShareStaffmade?> = arrayOfNulls(size)
        }
    }

    /**
     * position defaults to 0, while Watch and WatchOffline default their start position to -1.
     */
    class PlayContinue(val position: Int = 0) : PendingAction() {
        constructor(parcel: Parcel) : this(parcel.readInt())

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(position)
        }

        companion object CREATOR : Parcelable.Creator<PlayContinue> {
            override fun createFromParcel(parcel: Parcel): PlayContinue = PlayContinue(parcel)
            override fun newArray(size: Int): Array<PlayContinue?> = arrayOfNulls(size)
        }
    }

    /**
     * Has no state, yet writeToParcel still emits one int and the CREATOR consumes it, so reader
     * and writer stay in step.
     */
    object Quiz : PendingAction() {

        @JvmField
        val CREATOR: Parcelable.Creator<Quiz> = object : Parcelable.Creator<Quiz> {

            override fun createFromParcel(parcel: Parcel): Quiz {
                // The value is discarded, but the read must stay for as long as writeToParcel
                // writes the int. Without it, whatever was parceled after this object would be
                // read starting at that int.
                parcel.readInt() // dummy
                return Quiz
            }

            override fun newArray(size: Int): Array<Quiz?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1) // dummy
        }
    }

    /**
     * Uses the same placeholder-int scheme as Quiz, so writeToParcel and createFromParcel must
     * change together.
     */
    object HelpRequests : PendingAction() {

        @JvmField
        val CREATOR: Parcelable.Creator<HelpRequests> = object : Parcelable.Creator<HelpRequests> {

            override fun createFromParcel(parcel: Parcel): HelpRequests {
                parcel.readInt() // dummy
                return HelpRequests
            }

            override fun newArray(size: Int): Array<HelpRequests?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1) // dummy
        }
    }

    companion object {
        /**
         * Must equal the property name that toJson adds in PendingActionKt, or fromJson cannot
         * find the tag and returns null.
         */
        const val KEY_TYPE = "pending_action_type"

        /**
         * Parses the string twice: first with org.json only to read the tag, then with Gson into
         * the chosen subclass, and Gson skips the tag because no field has that name. For example,
         * {"pending_action_type":"search","query":"x"} becomes Search with query "x", while a
         * missing tag or an unknown one such as "foo" gives null.
         */
        @JvmStatic
        fun fromJson(gson: Gson, pendingActionJson: String): PendingAction? {

            // A malformed string gives null here, like the other error paths.
            val json = try {
                JSONObject(pendingActionJson)
            } catch (_: JSONException) {
                return null
            }
            val classLoader = try {
                // getString throws JSONException when the key is absent, and the catch turns that
                // into null, the same result as an unknown tag.
                val type = json.getString(KEY_TYPE)
                getClassLoaderFromType(type)
            } catch (_: JSONException) {
                null
            } ?: return null

            return try {
                // Any exception from Gson, such as a field of the wrong type, yields null instead
                // of propagating. The cast holds because every class the mapping returns extends
                // PendingAction.
                gson.fromJson(pendingActionJson, classLoader) as PendingAction
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Tags here must match those emitted by getTypeString in PendingActionKt. A tag added
         * there but not here produces JSON that fromJson rejects.
         */
        private fun getClassLoaderFromType(type: String): Class<*>? =
            when (type) {
                "watch" -> Watch::class.java
                "content_detail" -> ContentDetail::class.java
                "play_continue" -> PlayContinue::class.java
                "search" -> Search::class.java
                "share_staffmade" -> ShareStaffmade::class.java
                "staffmade" -> StaffMade::class.java
                "watch_offline" -> WatchOffline::class.java
                "wish" -> Wish::class.java
                "quiz" -> Quiz::class.java
                "help_requests" -> HelpRequests::class.java
                else -> null
            }
    }
}
