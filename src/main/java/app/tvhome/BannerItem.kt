/*
 * Represents an entry as one of two variants sharing code, banner and content; Banner adds images
 * and an optional logo.
 */
package app.tvhome

import com.lorsatra.wplay.core.dto.banner.BannerImage
import com.lorsatra.wplay.core.dto.banner.BannerLogo

sealed class BannerItem {
    abstract val code: String
    abstract val banner: LegacyBanner?
    abstract val content: TvHomeContent?

    data class Banner(
        override val code: String,
        override val banner: LegacyBanner,
        override val content: TvHomeContent?,
        val bannerImages: List<BannerImage>,
        val logo: BannerLogo?
    ) : BannerItem()

    /**
     * Makes content non-null but leaves banner optional, the reverse of Banner.
     */
    data class Content(
        override val code: String,
        override val banner: LegacyBanner?,
        override val content: TvHomeContent
    ) : BannerItem()
}
