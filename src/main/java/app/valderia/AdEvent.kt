package app.valderia

import app.analytics.TrackingEvent
import domain.SplashAd
import com.lorsatra.domain.cell.entity.cell.EventBannerCell

sealed class AdEvent(
    val eventId: Int,
    val eventName: String
) {
    abstract val id: String
    open val eventParams: Map<String, String>
        get() = emptyMap()

    data class OnShowSplash(
        val splashAds: SplashAd,
    ) : AdEvent(411, TrackingEvent.SHOW.eventName) {
        override val id: String = splashAds.uid

        override val eventParams: Map<String, String>
            get() = super.eventParams + mapOf(
                "w_path" to "/splash",
                "w_ad_id" to splashAds.id.toString(),
                "w_ad_type" to splashAds.type.value,
                "w_ad_is" to splashAds.isSponsored.toString(),
            )
    }

    data class OnShowEventBanner(
        val cell: EventBannerCell,
        val path: String,
        val referrer: String? = null,
    ) : AdEvent(412, TrackingEvent.SHOW.eventName) {
        override val id: String = cell.uid

        override val eventParams: Map<String, String>
            get() = super.eventParams + mapOf(
                "w_path" to path,
                "w_ad_id" to cell.adId.toString(),
                "w_ad_is" to cell.isSponsored.toString(),
                "w_referrer" to referrer.toString(),
                "w_target" to "cell",
            )
    }

    object EventCellTypes {

        data class OnShowEventBanner(
            val cell: EventBannerCell,
            val contentCode: String,
            val contentType: String,
            val referrer: String? = null
        ) : AdEvent(403, TrackingEvent.SHOW.eventName) {
            override val id: String = cell.uid

            override val eventParams: Map<String, String>
                get() = super.eventParams + mapOf(
                    "w_path" to "/content_detail",
                    "w_ad_id" to cell.adId.toString(),
                    "w_ad_is" to cell.isSponsored.toString(),
                    "w_content_code" to contentCode,
                    "w_content_type" to contentType,
                    "w_cell_type" to when (cell.type) {
                        EventBannerCell.EventBannerType.SYSTEM -> "system"
                        EventBannerCell.EventBannerType.IMAGE -> "image"
                    },
                    "w_referrer" to referrer.toString(),
                    "w_target" to "cell",
                )
        }

        data class OnClickEventBanner(
            val cell: EventBannerCell,
            val contentCode: String,
            val contentType: String,
            val referrer: String? = null
        ) : AdEvent(402, TrackingEvent.CLICK.eventName) {
            override val id: String = cell.uid

            override val eventParams: Map<String, String>
                get() = super.eventParams + mapOf(
                    "w_path" to "/content_detail",
                    "w_ad_id" to cell.adId.toString(),
                    "w_ad_is" to cell.isSponsored.toString(),
                    "w_content_code" to contentCode,
                    "w_content_type" to contentType,
                    "w_cell_type" to when (cell.type) {
                        EventBannerCell.EventBannerType.SYSTEM -> "system"
                        EventBannerCell.EventBannerType.IMAGE -> "image"
                    },
                    "w_referrer" to referrer.toString(),
                    "w_target" to "cell",
                    "w_link" to "/url",
                )
        }
    }
}
