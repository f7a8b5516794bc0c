/*
 * Closed set of actions a banner button can trigger; two carry a URL string.
 */
package app.banner2

sealed class BannerAction {
    object Dismiss : BannerAction()
    data class ExternalURL(val url: String) : BannerAction()
    object Close : BannerAction()
    object Retry : BannerAction()
    object Ignore : BannerAction()
    data class URL(val webViewUrl: String) : BannerAction()
}
