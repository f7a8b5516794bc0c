/*
 * Turns a view width and the user's subtitle size setting into pixel sizes for subtitle text,
 * strokes and margins. The width in dp picks a WidthBucket whose dimension resources give base
 * text sizes, and below 500dp the sizes are also scaled down in proportion to the width. That
 * weight is multiplied by the user scale, and each output is its base dimension times the product,
 * except the strokes, whose factor is capped at 1.
 */
package app.subtitle7

import com.lorsatra.wplay.R

import android.content.Context
import app.device4.dpToPixel
import app.passcode.ui.ViewUtil2
import app.subtitle5.SubtitleSizeSet
import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType
import download.PlayerPreferences

class SubtitleSizeCalculator(private val repository: PlayerPreferences) {

    operator fun invoke(context: Context, viewWidth: Int): SubtitleSizeSet {
        val mainDimenStyle = getWidthBucket(context, viewWidth)
        val widthBucket = getWidthBucket(context, viewWidth)
        val widthWeight = when (widthBucket) {
            // Scales linearly below the ZERO bucket's upper edge; a 400dp-wide view gives 0.8, and
            // with LARGE the factor becomes 0.96.
            WidthBucket.ZERO -> viewWidth.toFloat() / dpToPixel(500f, context)
            else -> 1f
        }
        val userSubtitleSizeScale = when (repository.subtitleSize) {
            SubtitleSizeType.SMALL -> 0.8f
            SubtitleSizeType.MEDIUM -> 1f
            SubtitleSizeType.LARGE -> 1.2f
        }
        val scaleFactor = widthWeight * userSubtitleSizeScale
        // Capping keeps strokes at or below their base width; LARGE on a wide view gives 1.2 for
        // text and margins but 1 for strokes.
        return SubtitleSizeSet(
            mainTextSizePx = context.resources.getDimensionPixelSize(mainDimenStyle.mainSizeResId).times(scaleFactor),
            subTextSizePx = context.resources.getDimensionPixelSize(mainDimenStyle.subSizeResId).times(scaleFactor),
            strokeWidth = context.resources.getDimension(R.dimen.subtitle_stroke_width)
                .times(scaleFactor.coerceAtMost(1f)),
            strokeWidthSmall = context.resources.getDimension(R.dimen.subtitle_stroke_width_small)
                .times(scaleFactor.coerceAtMost(1f)),
            topMargin = context.resources.getDimension(R.dimen.subtitle_margin_top).times(scaleFactor),
            bottomMargin = context.resources.getDimension(R.dimen.subtitle_margin_bottom).times(scaleFactor)
        )
    }

    /**
     * Each bucket pairs the dimension resources for main and sub text size.
     */
    enum class WidthBucket(val mainSizeResId: Int, val subSizeResId: Int) {
        ZERO(R.dimen.subtitle_text_main_size_base_0, R.dimen.subtitle_text_sub_size_base_0),
        ONE(R.dimen.subtitle_text_main_size_base_1, R.dimen.subtitle_text_sub_size_base_1),
        TWO(R.dimen.subtitle_text_main_size_base_2, R.dimen.subtitle_text_sub_size_base_2),
        THREE(R.dimen.subtitle_text_main_size_base_3, R.dimen.subtitle_text_sub_size_base_3),
        FOUR(R.dimen.subtitle_text_main_size_base_4, R.dimen.subtitle_text_sub_size_base_4)
    }

    companion object {
        /**
         * Each upper boundary is exclusive: 767dp is ONE, 768dp is TWO, and anything from 1280dp
         * up is FOUR.
         */
        private fun getWidthBucket(context: Context, screenWidthPx: Int): WidthBucket {
            val widthDp =
                ViewUtil2.convertPixelsToDp(context, screenWidthPx.toFloat())
            return when {
                widthDp < 500 -> WidthBucket.ZERO
                widthDp < 768 -> WidthBucket.ONE
                widthDp < 1024 -> WidthBucket.TWO
                widthDp < 1280 -> WidthBucket.THREE
                else -> WidthBucket.FOUR
            }
        }
    }
}
