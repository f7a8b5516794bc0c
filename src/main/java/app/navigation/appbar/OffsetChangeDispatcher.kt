/*
 * Offset listener that routes by kind between two screens. Kind 0 forwards each offset to the
 * navigation view's own listener and, unless an animation is running, narrows the border's side
 * margins as the bar collapses. Any other kind moves a tutorial counter with the scroll up to a
 * cap and fades a step container toward transparent. target must be of the type matching kind,
 * because it is cast on every callback.
 */
package app.navigation.appbar

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.lorsatra.wplay.onboarding.view.TutorialDialogFragment
import com.google.android.material.appbar.AppBarLayout
import app.ui.common.DimensionUtils
import kotlin.math.abs

class OffsetChangeDispatcher(private val target: Any, private val kind: Int) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when (kind) {
            0 -> {
                with(target as MaltTopNavigationView) {
                    // Forwarding happens first and regardless of the animating flag.
                    offsetChangedListener?.onOffsetChanged(appBarLayout, verticalOffset)
                    val scrollRange = appBarLayout!!.totalScrollRange
                    if (animating.not()) {
                        // The border's side margins shrink from the page margin to zero as the bar collapses.
                        val margin = if (scrollRange == 0) 0 else {
                            (pageMargin * ((scrollRange - abs(verticalOffset)).toFloat() / scrollRange.toFloat())).toInt()
                        }
                        // With pageMargin 16, a scroll range of 200 and an offset of -50, the
                        // margin computed above is 16 * 150 / 200 = 12.
                        val layoutParams = binding.border.layoutParams as ViewGroup.MarginLayoutParams
                        // Params are only rewritten when a margin actually differs, so steady
                        // offsets do not trigger a layout request each callback.
                        if (layoutParams.leftMargin != margin || layoutParams.rightMargin != margin) {
                            binding.border.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                updateMargins(left = margin, right = margin)
                            }
                        }
                    }
                }
            }
            else -> {
                with(target as TutorialDialogFragment) {
                    val dp = DimensionUtils.getDp(-14f)
                    // Since dp is negative, its magnitude is compared, so the limit applies
                    // only once the scroll exceeds 14 dp.
                    if (abs(verticalOffset) > abs(dp)) {
                        // Beyond the cap the counter stays at dp. Before the cap it follows the
                        // offset one-to-one.
                        binding!!.counterContainer.translationY = dp
                    } else {
                        binding!!.counterContainer.translationY = verticalOffset.toFloat()
                    }
                    with(appBarLayout!!.totalScrollRange.toFloat()) {
                        // Alpha falls linearly from 1 when expanded to 0 when fully collapsed. For
                        // example, range 200 and offset -50 give 0.75. A zero range keeps it at 1
                        // instead of dividing by zero.
                        val multiplied: Float = if (this != 0f) 1f * ((this - abs(verticalOffset)) / this) else 1f
                        binding!!.domainStepContainer.alpha = multiplied
                    }
                }
            }
        }
    }
}
