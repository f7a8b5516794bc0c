/*
 * Maps the banner response models from the remote layer into the app's Banner2 and BannerButton
 * models. Missing fields get defaults, and text type codes become enum or sealed values.
 */
package banner2

import app.banner2.Banner2
import app.banner2.BannerAction
import app.banner2.BannerButton
import app.banner2.BannerContext
import app.banner2.BannerType
import com.lorsatra.remote.model.banner.BannerButtonResponse
import com.lorsatra.remote.model.banner.BannerItemResponse
import com.lorsatra.remote.model.banner.BannerResponse

fun BannerResponse.toDto(): Banner2 {
    // A response without a banner maps to Banner2.EMPTY, not to null.
    val bannerResponseBannerData: BannerItemResponse = this.banner ?: return Banner2.EMPTY

    // Only the first button is kept; a missing or empty list gives no button.
    val item = bannerResponseBannerData.buttons ?: emptyList()
    val dtoButton = if (item.isEmpty()) null
    else item.firstOrNull()?.let { it.toDto() }

    return Banner2(
            bannerId = bannerResponseBannerData.id ?: 0,
            bannerType = when (bannerResponseBannerData.type) {
                "info" -> BannerType.Info
                "alert" -> BannerType.Alert
                else -> BannerType.Alert
            },
            title = bannerResponseBannerData.title ?: "",
            message = bannerResponseBannerData.message,
            iconImageUrl = bannerResponseBannerData.iconImageUrl,
            button = dtoButton,
            context = BannerContext.find(bannerResponseBannerData.context ?: ""),
    )
}

fun BannerButtonResponse.toDto(): BannerButton {
    val dtoAction = when (this.type) {
        // A null type gives a button with no action.
        null -> null
        "email_confirmation" -> BannerAction.Retry
        "external_url" -> BannerAction.ExternalURL(this.url ?: return BannerButton(this.text, null))
        "cancel_pending" -> BannerAction.Dismiss
        "url" -> BannerAction.URL(
                webViewUrl = this.webViewUrl ?: "https://streaming.example/webview/${this.action ?: ""}"
        )

        "subscribing" -> BannerAction.Ignore
        "order_retry" -> BannerAction.Close
        else -> BannerAction.URL(
                webViewUrl = "https://streaming.example/webview/${this.action ?: ""}"
        )
    }

    return BannerButton(
            text = this.text,
            bannerAction = dtoAction
    )
}
