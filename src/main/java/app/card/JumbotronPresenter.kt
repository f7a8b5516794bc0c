/*
 * Binds jumbotron items to ContentCardView cards, with one branch for banners and one for content.
 * A banner shows its title, subtitle, large image or still cut, and badge. A content item shows
 * its title, hanmadi line, a predicted or average rating and a large still cut. Title, subtitle,
 * image, rating and badge are set on every bind in both branches, so a recycled card keeps none of
 * these from its earlier item.
 */
package app.card

import android.content.Context
import app.leanback2.TypedPresenter
import app.resources11.ResourceStrings
import app.tvhome.LegacyBanner as BannerEntity
import app.tvhome.BannerItem
import app.tvhome.TvHomeContent
import com.lorsatra.wplay.core.dto.banner.BannerImageSizeType

class JumbotronPresenter(context: Context) : TypedPresenter<BannerItem, ContentCardView>(context) {
    override fun onCreateView(): ContentCardView {
        return ContentCardView(context)
    }

    override fun onBindViewHolder(jumboTronItem: BannerItem, cardView: ContentCardView) {
        when (jumboTronItem) {
            is BannerItem.Banner -> {
                cardView.apply {
                    val banner: BannerEntity = jumboTronItem.banner
                    setTitleText(banner.title)
                    setSubTitleText(banner.subTitle)

                    // The LARGE entry of bannerImages is used; when there is none, its image is
                    // null, or reading the list throws, the banner's still cut is used instead.
                    val image = try {
                        jumboTronItem.bannerImages.
                            firstOrNull { it.type == BannerImageSizeType.LARGE }
                            ?.image ?: banner.stillCut
                    } catch (e: Exception) {
                        banner.stillCut
                    }
                    setImage(image)
                    // Banners carry no rating, so an empty label and zero clear any rating a
                    // recycled card showed.
                    setRating("", 0.0)
                    setBadgeMessage(banner.badgeMessage)
                }
            }
            is BannerItem.Content -> {
                cardView.apply {
                    val content: TvHomeContent = jumboTronItem.content
                    setTitleText(content.title)
                    setSubTitleText(content.hanmadi)
                    // Predicted rating wins over the average; when both are zero or less,
                    // the rating is cleared so a recycled view keeps none from earlier content.
                    if (content.predictedRating > 0) {
                        setRating(context.getString(ResourceStrings.predict), content.predictedRating)
                        setRatingColor(true)
                    } else if (content.ratingsAvg > 0) {
                        setRating(context.getString(ResourceStrings.average), content.ratingsAvg)
                        setRatingColor(false)
                    } else {
                        setRating("", 0.0)
                    }

                    // With no large still cut, a null image clears the one a recycled view kept.
                    setImage(content.stillcut?.properForLargeView)

                    // Content has no badge, so null clears one left by a banner bound earlier.
                    setBadgeMessage(null)
                }
            }
        }
    }
}
