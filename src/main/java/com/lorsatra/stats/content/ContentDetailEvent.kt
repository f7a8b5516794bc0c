/*
 * A sealed set of analytics events for the content detail screen, each with a numeric id, an event
 * name and a shared Default payload. The base getEventParams turns Default into the common
 * "w_"-prefixed string map. Each click subclass adds its own keys with map plus, which keeps all
 * entries from both maps because none of the added keys matches a base key. Default is Parcelable,
 * so its fields are written in one fixed order and read back in that same order.
 */
package com.lorsatra.stats.content

import app.analytics.TrackingEvent
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.theater.entity.PurchaseType

sealed class ContentDetailEvent constructor(
    val eventId: kotlin.Int,
    val eventName: kotlin.String
) {
    /**
     * Each subclass supplies this through its constructor property, and the base parameter map is
     * built from it.
     */
    abstract val default: ContentDetailEvent.Default

    open fun getEventParams(): kotlin.collections.Map<kotlin.String, kotlin.String?> {
        // The counts become strings: salesCount 3 gives "3". Only referrer may be null, which is
        // why the map's values are nullable.
        return mapOf("w_path" to "/content_detail", "w_referrer" to default.referrer, "w_content_type" to default.contentType, "w_content_code" to default.contentCode, "w_sod_status" to default.sodStatus, "w_tod_status" to default.todStatus, "w_sales_count" to default.salesCount.toString(), "w_purchased_count" to default.purchasedCount.toString())
    }

    companion object {}

    data class Default constructor(
        val referrer: kotlin.String?,
        val contentType: kotlin.String,
        val contentCode: kotlin.String,
        val sodStatus: kotlin.String,
        val todStatus: kotlin.String,
        val salesCount: kotlin.Int,
        val purchasedCount: kotlin.Int
    ) : android.os.Parcelable {
        companion object {
            /**
             * Holds empty strings and zero counts, so referrer here is "" rather than null and the
             * base map reports "0" for both counts.
             */
            val EMPTY: com.lorsatra.stats.content.ContentDetailEvent.Default = com.lorsatra.stats.content.ContentDetailEvent.Default(
        "",
        "",
        "",
        "",
        "",
        0,
        0
    )
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<com.lorsatra.stats.content.ContentDetailEvent.Default> = com.lorsatra.stats.content.ContentDetailEvent.Default.Creator()
        }

        override fun describeContents(): kotlin.Int {
            return 0
        }

        /**
         * Writes five strings and then two ints. createFromParcel must read them in exactly this
         * order, or the values land in the wrong fields.
         */
        override fun writeToParcel(dest: android.os.Parcel, flags: kotlin.Int) {
            with(dest) {
                writeString(referrer)
                writeString(contentType)
                writeString(contentCode)
                writeString(sodStatus)
                writeString(todStatus)
                writeInt(salesCount)
                writeInt(purchasedCount)
            }
        }

        // Reads the fields back in the order writeToParcel wrote them
        class Creator : android.os.Parcelable.Creator<com.lorsatra.stats.content.ContentDetailEvent.Default> {
            override fun createFromParcel(parcel: android.os.Parcel): com.lorsatra.stats.content.ContentDetailEvent.Default {
                // Only referrer is read without !!. If a null string appears in any of the other
                // four slots, this throws NullPointerException.
                return com.lorsatra.stats.content.ContentDetailEvent.Default(parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt())
            }

            /**
             * Returns an array of nulls of the requested size, as the Creator contract expects.
             */
            override fun newArray(size: kotlin.Int): kotlin.Array<com.lorsatra.stats.content.ContentDetailEvent.Default?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Sends only the base parameters, under event id 5.
     */
    data class OnView constructor(
        override val default: ContentDetailEvent.Default
    ) : com.lorsatra.stats.content.ContentDetailEvent(eventId = 5, eventName = TrackingEvent.VIEW.eventName)

    data class OnClickPlay constructor(
        override val default: ContentDetailEvent.Default,
        val isEpisodePlay: kotlin.Boolean,
        val rootRemyResId: kotlin.String? = null
    ) : com.lorsatra.stats.content.ContentDetailEvent(eventId = 59, eventName = TrackingEvent.CLICK.eventName) {
        override fun getEventParams(): kotlin.collections.Map<kotlin.String, kotlin.String?> {
            // A null rootRemyResId is sent as the literal string "null". w_sub_target is "episode"
            // when isEpisodePlay is true and "play" otherwise.
            return (super.getEventParams() + mapOf("w_target" to "play", "w_root_remy_res_id" to (rootRemyResId ?: "null"), "w_sub_target" to if (isEpisodePlay) "episode" else "play", "w_link" to "/player"))
        }
    }

    data class OnClickRating constructor(
        override val default: ContentDetailEvent.Default,
        val rootRemyResId: kotlin.String? = null
    ) : com.lorsatra.stats.content.ContentDetailEvent(eventId = 57, eventName = TrackingEvent.CLICK.eventName) {
        override fun getEventParams(): kotlin.collections.Map<kotlin.String, kotlin.String?> {
            // Same pattern as OnClickPlay, but with only the target and the root id added.
            return (super.getEventParams() + mapOf("w_target" to "rating", "w_root_remy_res_id" to (rootRemyResId ?: "null")))
        }
    }

    data class OnClickWish constructor(
        override val default: ContentDetailEvent.Default,
        val rootRemyResId: kotlin.String? = null
    ) : com.lorsatra.stats.content.ContentDetailEvent(eventId = 82, eventName = TrackingEvent.CLICK.eventName) {
        override fun getEventParams(): kotlin.collections.Map<kotlin.String, kotlin.String?> {
            // Differs from OnClickRating only in w_target and the event id 82.
            return (super.getEventParams() + mapOf("w_target" to "wish", "w_root_remy_res_id" to (rootRemyResId ?: "null")))
        }
    }

    data class ShowComment constructor(
        override val default: ContentDetailEvent.Default,
        val rootRemyResId: kotlin.String? = null
    ) : com.lorsatra.stats.content.ContentDetailEvent(eventId = 507, eventName = TrackingEvent.CLICK.eventName) {
        override fun getEventParams(): kotlin.collections.Map<kotlin.String, kotlin.String?> {
            // Reported as a click with target "comment" under event id 507.
            return (super.getEventParams() + mapOf("w_target" to "comment", "w_root_remy_res_id" to (rootRemyResId ?: "null")))
        }
    }

    data class SelectSeasonEpisode constructor(
        override val default: ContentDetailEvent.Default,
        val rootRemyResId: kotlin.String? = null
    ) : com.lorsatra.stats.content.ContentDetailEvent(eventId = 505, eventName = TrackingEvent.CLICK.eventName) {
        override fun getEventParams(): kotlin.collections.Map<kotlin.String, kotlin.String?> {
            // Target "content_list" under event id 505.
            return (super.getEventParams() + mapOf("w_target" to "content_list", "w_root_remy_res_id" to (rootRemyResId ?: "null")))
        }
    }

    data class OnClickPurchase constructor(
        override val default: ContentDetailEvent.Default,
        val purchaseType: com.lorsatra.domain.theater.entity.PurchaseType,
        val remyId: kotlin.String? = null
    ) : com.lorsatra.stats.content.ContentDetailEvent(eventId = 300, eventName = TrackingEvent.CLICK.eventName) {
        override fun getEventParams(): kotlin.collections.Map<kotlin.String, kotlin.String?> {
            // The id goes through toString, so a null remyId also becomes "null", matching the
            // elvis fallback used by the other events.
            return (super.getEventParams() + mapOf("w_target" to "purchase", "w_link" to "/payment_tvod", "w_root_remy_res_id" to remyId.toString(), "w_purchase_type" to purchaseType.eventName))
        }
    }
}
