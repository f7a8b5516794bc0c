/*
 * Maps an event banner cell to the data the ads banner component draws. It first picks a
 * background color from the screen size, then builds either a system banner (image, title,
 * subtitle and text colors) or an image-only banner. Any missing image becomes an empty URL rather
 * than null.
 */
package app.cell.mapper

import app.cell.largest
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.malt_android.component.cell.MaltAdsBannerCell
import app.theme.ScreenSize

fun EventBannerCell.toMaltUiData(sizeClass: ScreenSize): MaltAdsBannerCell.BannerData {
    // LARGE or wider screens use the plain background. Smaller screens use the small-image
    // background, falling back to the plain one when it is empty.
    val backgroundColor =
        when {
            sizeClass >= ScreenSize.LARGE -> cellPropertyColors.background
            else ->
                cellPropertyColors.smallImageBackground
                    .ifEmpty { cellPropertyColors.background }
        }

    return when (type) {
        EventBannerCell.EventBannerType.SYSTEM -> {
            MaltAdsBannerCell.BannerData.System(
                backgroundColor = backgroundColor,
                imageUrl =
                    thumbnail?.largest() ?: "",
                title = title,
                actionUrl = relation.url,
                uid = uid,
                subtitle = subtitle,
                titleColor = cellPropertyColors.titleColor,
                subtitleColor = cellPropertyColors.subtitleColor,
            )
        }

        EventBannerCell.EventBannerType.IMAGE -> {
            MaltAdsBannerCell.BannerData.Image(
                backgroundColor = backgroundColor,
                imageUrl =
                    run {
                        // Large screens show the largest thumbnail and smaller ones the small
                        // media's largest image, so this follows the same size split as the
                        // background.
                        val isMiniPromotion = sizeClass >= ScreenSize.LARGE

                        when {
                            isMiniPromotion -> {
                                thumbnail?.largest()
                            }

                            else -> {
                                smallMedia?.largest
                            }
                        }
                    } ?: "",
                title = title,
                actionUrl = relation.url,
                uid = uid,
            )
        }
    }
}
