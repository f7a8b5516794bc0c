/*
 * Describes where a buy-now screen was opened from, so analytics code can read an event id for
 * showing the screen, another for the purchase, a path and a parameter map from one value. Each of
 * the three Parcelable variants hard-codes its ids and path, and every eventParams map repeats the
 * path under "w_path", so the value can travel inside a Bundle.
 */
package com.lorsatra.billing.buynow

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmInline

/**
 * Being sealed, a when over these three variants needs no else branch.
 */
sealed interface BuyNowReferrer : Parcelable {
    val showEventId: Int
    val purchaseEventId: Int
    val path: String
    val eventParams: Map<String, String?>

    @JvmInline
    @Parcelize
    value class WebtoonViewer(private val entryPoint: EntryPoint) : BuyNowReferrer {
        override val showEventId: Int
            get() = 4000
        override val purchaseEventId: Int
            get() = 4001
        override val path: String
            get() = "/webtoon/buynow"
        override val eventParams: Map<String, String?>
            get() = mapOf(
                "w_referrer" to "/webtoon_viewer",
                "w_path" to path,
            )

        // Declared only on WebtoonViewer, so callers must first check for that variant to read it.
        val buyEventExtraParams: Map<String, String?>
            get() = mapOf(
                "w_link" to "/webtoon_viewer",
                "w_webtoon_viewer_type" to entryPoint.webtoonViewerType,
                "w_payment_type" to "cash",
                "w_coupon" to "false",
            )

        // The Null constant yields a null "w_webtoon_viewer_type" value rather than a missing key.
        enum class EntryPoint(val webtoonViewerType: String?) {
            WebtoonViewerPrevious("previous_content"),
            WebtoonViewerNext("next_content"),
            WebtoonViewerEpisodeList("content_list"),
            Null(null)
        }
    }

    /**
     * A data class rather than a value class, because it holds two fields.
     */
    @Parcelize
    data class Player(
        private val episodeNumber: Int?,
        private val partyId: String?,
    ) : BuyNowReferrer {
        override val showEventId: Int
            get() = 4006
        override val purchaseEventId: Int
            get() = 4007
        override val path: String
            get() = "/player/buynow"
        override val eventParams: Map<String, String?>
            get() = mapOf(
                "w_episode_number" to episodeNumber?.toString(),
                "w_party_id" to partyId,
                "w_path" to path,
            )
    }

    @JvmInline
    @Parcelize
    value class ContentDetail(private val episodeNumber: Int?) : BuyNowReferrer {
        override val showEventId: Int
            get() = 4004
        override val purchaseEventId: Int
            get() = 4005
        override val path: String
            get() = "/content_detail/buynow"
        override val eventParams: Map<String, String?>
            get() = mapOf(
                "w_episode_number" to episodeNumber?.toString(),
                "w_path" to path,
            )
    }
}
