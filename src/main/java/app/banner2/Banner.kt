/*
 * Holds one banner's type, title, optional message, icon, button and context as an immutable
 * value.
 */
package app.banner2

data class Banner(
    val bannerId: Int,
    val bannerType: BannerType,
    val title: String,
    val message: String?,
    val iconImageUrl: String?,
    val button: BannerButton?,
    val context: BannerContext,
) {
    companion object {
        /**
         * Placeholder banner with id -1, a blank title and no optional parts.
         */
        val EMPTY = Banner(
            bannerId = -1,
            bannerType = BannerType.Alert,
            title = "",
            message = null,
            iconImageUrl = null,
            button = null,
            context = BannerContext.None,
        )
    }
}
