/*
 * Turns app bar collapse offsets into tab animations. In mode 0 the target is a RatingTabsBinding:
 * its tabs slide up and vanish while the view pager shifts. Any other mode treats the target as a
 * ScrollableTabStrip: the tab container shrinks down to 0.73 scale and is moved down at that
 * floor, the scroll view narrows when fully collapsed, unselected tabs shrink, and all tabs are
 * disabled at or below 0.85 expansion. The strip's startOffset and endOffset record the
 * container's first width and y, with zero meaning not yet recorded.
 */
package app.rating.view

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.marginEnd
import androidx.core.view.updateLayoutParams
import app.binding2.RatingTabsBinding
import app.device4.dpToPixel
import app.ids.AppResources
import app.navigation.appbar.MultiTouchListener
import app.navigation.appbar.ScrollableTabStrip
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class ToolbarOffsetListener(
    private val target: Any,
    private val tabContainer: LinearLayout,
    private val mode: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
        // mode =  0, RatingTabs
        // any other mode, ScrollableTabStrip

        when (mode) {
            0 -> {
                // The fraction still expanded, from the offset's magnitude: a range of 200 and i
                // of -50 give (200 - 50) / 200 = 0.75. A zero range counts as fully expanded.
                var gapRate =
                    if (layout.totalScrollRange == 0) {
                        1f
                    } else {
                        (layout.totalScrollRange - abs(i)) / layout.totalScrollRange.toFloat()
                    }

                val binding = target as RatingTabsBinding
                // With 48 px tabs and gapRate 0.75, the tabs move up 12 px and the pager sits 36
                // px down. Alpha drops only at exactly zero.
                binding.tabs.translationY = -(binding.tabs.height * (1 - gapRate))
                binding.tabs.alpha = if (gapRate == 0f) 0f else 1f
                binding.viewPager.translationY = binding.tabs.height * gapRate

                (tabContainer as MaltTopNavigationView).border.isGone = i == 0

            }
            else -> {
                val view = target as ScrollableTabStrip

                // The width is recorded on the first callback only, so later scaling never feeds
                // back into it.
                if (view.startOffset == 0f) {
                    view.startOffset = tabContainer.width.toFloat()
                }

                // As in mode 0, a zero scroll range counts as fully expanded (0/0 would give NaN).
                var renderRate = if (layout.totalScrollRange == 0) 1f else 1 - abs(i / layout.totalScrollRange.toFloat())
                // The scale floor: a range of 200 and i of -150 give 0.25, raised to 0.73.
                if (renderRate < 0.73f) {
                    renderRate = 0.73f
                }

                val renderGap = 1f - renderRate
                // A renderRate of 0.8 and a startOffset of 300 move x left by 0.2 / 2 * 300 = 30,
                // then right by 0.2 of the current horizontal scroll.
                tabContainer.x = -(renderGap / 2 * view.startOffset) + (renderGap * view.horizontalScrollView.scrollX)
                tabContainer.scaleX = renderRate
                tabContainer.scaleY = renderRate

                val resultOffset =
                    (layout.resources.getDimension(AppResources.malt_toolbar_height) - tabContainer.height) / 4
                // The exact comparison holds because the clamp assigns the literal 0.73. At the
                // floor the current y is recorded once and the container sits resultOffset below
                // it. Above the floor, it returns to the recorded y.
                if (renderRate == 0.73f) {
                    if (view.endOffset == 0f) {
                        view.endOffset = tabContainer.y
                    }
                    tabContainer.y = view.endOffset + resultOffset
                } else if (view.endOffset != 0f) {
                    tabContainer.y = view.endOffset
                }

                // At i == 0 the container's scale is also reset to full size.
                val gapRate =
                    if (i == 0 || layout.totalScrollRange == 0) {
                        tabContainer.scaleX = 1f
                        tabContainer.scaleY = 1f

                        1f
                    } else {
                        (layout.totalScrollRange - abs(i)) / layout.totalScrollRange.toFloat()
                    }

                view.appBarLayout.context.run {
                    val minScrollViewWidth = dpToPixel(200, this)
                    // Only full collapse caps the width at 200 dp. Only a width equal to that cap
                    // is set back to MATCH_PARENT once any expansion returns.
                    if (gapRate == 0f && view.horizontalScrollView.width > minScrollViewWidth) {
                        view.horizontalScrollView.updateLayoutParams {
                            width = minScrollViewWidth
                        }
                    } else if (gapRate > 0f && view.horizontalScrollView.width == minScrollViewWidth) {
                        view.horizontalScrollView.updateLayoutParams {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }
                }

                val translationGap = 1f - gapRate
                // The inner filter keeps just the child at the same index, so translationX is that
                // tab's own width plus end margin. A width of 80, a margin of 8 and gapRate 0.5
                // move it 44 px left, plus half the scroll.
                view.tabContainer.children.forEachIndexed { i, v ->
                    var translationX = 0

                    view.tabContainer.children.filterIndexed { index, _ ->
                        index == i
                    }.forEach { child ->
                        val width = child.width
                        val endMargin = child.marginEnd

                        translationX += width + endMargin
                    }

                    // The selected tab keeps its scale.
                    if (!v.isSelected) {
                        v.scaleX = gapRate
                        v.scaleY = gapRate
                    }

                    v.translationX = -(translationX * translationGap) +
                            (translationGap * view.horizontalScrollView.scrollX)
                    v.isEnabled = gapRate > 0.85f
                }

                // The MultiTouchListener is attached whenever the bar is not fully expanded.
                if (gapRate == 1f) {
                    view.horizontalScrollView.setOnTouchListener(null)
                } else {
                    view.horizontalScrollView.setOnTouchListener(MultiTouchListener(1))
                }
            }
        }
    }
}
