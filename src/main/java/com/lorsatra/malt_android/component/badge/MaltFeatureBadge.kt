/*
 * A fixed-height badge view that shows one feature of a video, such as an age rating, resolution,
 * colour format or audio layout, as either a text label or an image. Each badge kind is a
 * FeatureBadgeSpec entry holding its group, a lookup code and resource ids, where 0 marks a
 * missing resource. Callers find a spec by code through the companion functions and pass it to
 * setBadge, which picks text or image, adjusts padding and sets the background. The same view can
 * be reused by calling setBadge again with another spec.
 */
package com.lorsatra.malt_android.component.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorsatra.wplay.R
import app.ui.binding2.FeatureBadgeBinding as MaltFeatureBadgeBinding

class MaltFeatureBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Groups the specs so the companion lookups can search only ages or only the media-format
     * groups.
     */
    enum class FeatureBadgeType {
        AGE, AUDIO, RESOLUTION, COLOR
    }

    /** The fill and shape the Compose badge draws in place of a spec's background drawable. */
    data class BadgeBackground(val color: Color, val shape: Shape)

    /**
     * Lookups match against nameCode, and every entry's code is distinct, so a lookup finds at
     * most one spec. A spec with a nonzero text is always shown as text by setBadge, even when it
     * also has an image, as SEVEN does; only specs with text 0, such as HDR_PLUS, show their
     * image.
     */
    enum class FeatureBadgeSpec(
        val type: FeatureBadgeType,
        val nameCode: String,
        @StringRes val text: Int = 0,
        @DrawableRes val imgRes: Int = 0,
        @DrawableRes val background: Int = 0
    ) {
        /**
         * ALL and G use the same label string and differ only in their code.
         */
        ALL(FeatureBadgeType.AGE, "0", R.string.malt_all_age_badge, 0, R.drawable.malt_background_feature_badge),
        SEVEN(FeatureBadgeType.AGE, "7", R.string.malt_seven_age_badge, R.drawable.malt_as_seven_deliberation_16, R.drawable.malt_background_feature_badge),
        TWELVE(FeatureBadgeType.AGE, "12", R.string.malt_twelve_age_badge, R.drawable.malt_as_twelve_deliberation_16, R.drawable.malt_background_feature_badge),
        FIFTEEN(FeatureBadgeType.AGE, "15", R.string.malt_fifteen_age_badge, R.drawable.malt_as_fifteen_deliberation_16, R.drawable.malt_background_feature_badge),
        NINETEEN(FeatureBadgeType.AGE, "19", R.string.malt_nineteen_age_badge, R.drawable.malt_as_nineteen_deliberation_16, R.drawable.malt_background_feature_badge),
        G(FeatureBadgeType.AGE, "G", R.string.malt_all_age_badge, 0, R.drawable.malt_background_feature_badge),
        PG_12(FeatureBadgeType.AGE, "PG12", R.string.malt_pg_12_age_badge, 0, R.drawable.malt_background_feature_badge),
        R15(FeatureBadgeType.AGE, "R15+", R.string.malt_r15_age_badge, 0, R.drawable.malt_background_feature_badge),
        R18(FeatureBadgeType.AGE, "R18+", R.string.malt_r18_age_badge, 0, R.drawable.malt_background_feature_badge),
        HD(FeatureBadgeType.RESOLUTION, "hd", R.string.malt_hd_video_badge, R.drawable.malt_ic_hd, R.drawable.malt_background_feature_badge),
        FULL_HD(FeatureBadgeType.RESOLUTION, "fhd", R.string.malt_full_hd_video_badge, R.drawable.malt_ic_full_hd, R.drawable.malt_background_feature_badge),
        ULTRA_HD(FeatureBadgeType.RESOLUTION, "uhd", R.string.malt_ultra_hd_video_badge, R.drawable.malt_ic_ultra_hd, R.drawable.malt_background_feature_badge),
        ULTRA_HD_4K(FeatureBadgeType.RESOLUTION, "uhd4k", R.string.malt_ultra_hd_4k_video_badge, R.drawable.malt_ic_ultra_hd_4k, R.drawable.malt_background_feature_badge),
        HDR(FeatureBadgeType.COLOR, "hdr", R.string.malt_hdr_video_badge, R.drawable.malt_ic_hdr, R.drawable.malt_background_feature_badge),
        HDR_PLUS(FeatureBadgeType.COLOR, "hdr10p", imgRes = R.drawable.malt_as_hdr10plus_10),
        DOLBY_VISION(FeatureBadgeType.COLOR, "dbvision", imgRes = R.drawable.malt_as_dolby_vision_18),
        CH5(FeatureBadgeType.AUDIO, "5p1ch", R.string.malt_5ch_audio_badge, R.drawable.malt_ic_5ch, R.drawable.malt_background_feature_badge),
        CH7(FeatureBadgeType.AUDIO, "7p1ch", R.string.malt_7ch_audio_badge, R.drawable.malt_ic_7ch, R.drawable.malt_background_feature_badge),
        DOLBY_ATMOS(FeatureBadgeType.AUDIO, "dbatmos", imgRes = R.drawable.malt_as_dolby_atmos_18);

        /**
         * The Compose form of [background]: a spec without a background drawable draws no fill.
         */
        val backgroundAlt: BadgeBackground
            get() = if (background != 0) BadgeBackground(Color.Black.copy(alpha = 0.9f), RoundedCornerShape(1.dp)) else BadgeBackground(Color.Transparent, RectangleShape)

        /**
         * Both lookups filter by group first, then compare codes with exact, case-sensitive
         * equality, and return null when nothing matches: getAgeBadge("15") gives FIFTEEN,
         * getAgeBadge("hd") gives null because HD is not an AGE spec, and getVideoBadge("HD")
         * gives null because the code is "hd". getVideoBadge searches the COLOR, RESOLUTION and
         * AUDIO groups, so getVideoBadge("dbatmos") returns DOLBY_ATMOS.
         */
        companion object {
            /**
             * 연령 (15세 등) 배지 가져오기
             */
            fun getAgeBadge(code: String): FeatureBadgeSpec? = values().filter { spec -> spec.type == FeatureBadgeType.AGE }
                .firstOrNull { spec -> spec.nameCode == code }

            /**
             * 영상 포맷 배지 찾기
             */
            fun getVideoBadge(code: String): FeatureBadgeSpec? = values().filter { spec ->
                spec.type == FeatureBadgeType.COLOR || spec.type == FeatureBadgeType.RESOLUTION || spec.type == FeatureBadgeType.AUDIO
            }.firstOrNull { spec -> spec.nameCode == code }
        }
    }

    /**
     * Inflates the badge layout with this view as its parent; it is public, so callers can reach
     * the text and image views directly.
     */
    val binding: MaltFeatureBadgeBinding = MaltFeatureBadgeBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Giving the minimum and maximum the same dimension pins the badge to one height whatever
        // its content.
        minimumHeight = resources.getDimensionPixelOffset(R.dimen.featured_badge_height)
        maxHeight = resources.getDimensionPixelOffset(R.dimen.featured_badge_height)
    }

    /**
     * Only one branch runs per call, and each hides the other view, so reusing this badge with
     * a spec of another kind shows only the new text or image.
     */
    fun setBadge(badge: FeatureBadgeSpec) {
        // Text badges get horizontal padding only and keep the view's current top and bottom
        // padding.
        if (badge.text != 0) {
            setPadding(resources.getDimensionPixelOffset(R.dimen.featured_badge_horizontal_padding), paddingTop, resources.getDimensionPixelOffset(R.dimen.featured_badge_horizontal_padding), paddingBottom)
            binding.maltFeatureImageBadge.isVisible = false
            binding.maltFeatureTextBadge.isVisible = true
            binding.maltFeatureTextBadge.text = resources.getString(badge.text)
        } else {
            // Image badges get vertical padding as well, on all four sides.
            setPadding(
                resources.getDimensionPixelOffset(R.dimen.featured_badge_horizontal_padding),
                resources.getDimensionPixelOffset(R.dimen.featured_badge_vertical_padding),
                resources.getDimensionPixelOffset(R.dimen.featured_badge_horizontal_padding),
                resources.getDimensionPixelOffset(R.dimen.featured_badge_vertical_padding)
            )
            binding.maltFeatureTextBadge.isVisible = false
            binding.maltFeatureImageBadge.isVisible = true
            binding.maltFeatureImageBadge.setImageResource(badge.imgRes)
        }

        // Specs with background 0, such as HDR_PLUS, DOLBY_VISION and DOLBY_ATMOS, skip this, so
        // the view keeps whatever background it already had.
        if (badge.background != 0) {
            background = ContextCompat.getDrawable(context, badge.background)
        }
    }
}
