/*
 * Pairs optional button text with an optional action to run.
 */
package app.banner2

data class BannerButton(
    val text: String?,
    val bannerAction: BannerAction?
)
