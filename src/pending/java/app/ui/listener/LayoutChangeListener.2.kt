package app.ui.listener

// Types 3 and 4 of app.ui.listener.LayoutChangeListener (their onLayoutChange branches): media3's
// own layout listeners, which read PlayerControlView's private popup fields (k, l, l()) and the
// obfuscated j4.i_2/j4.g_2 (media3's package-private control-view layout manager); the library keeps
// these internal and the tree registers neither listener.

import androidx.media3.ui.PlayerControlView
import j4.g_2
import j4.i_2
import kotlin.math.max

            3 -> {
                val controlView = obj as PlayerControlView
                // The popup is repositioned only on a size change and only while it is showing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    val popup = controlView.k
                    if (popup.isShowing) {
                        controlView.l()
                        val xOffset = controlView.width - popup.width
                        val margin = controlView.l
                        // Anchors the popup to the right edge above the view, inset by the margin;
                        // -1 keeps its current width and height.
                        popup.update(view, xOffset - margin, -popup.height - margin, -1, -1)
                    }
                }
            }

            else -> {
                val manager = obj as i_2
                val root = manager.a
                // Usable size excludes padding; for example width 400 with 16 padding on each side
                // gives 368.
                val rootWidth = root.width - root.paddingLeft - root.paddingRight
                val rootHeight = root.height - root.paddingBottom - root.paddingTop
                val centerView = manager.c
                val centerWidth = i_2.b(centerView)
                val centerHorizontalPadding =
                    if (centerView != null) centerView.paddingLeft + centerView.paddingRight else 0
                // A missing center view counts as zero width and zero padding.
                val availableCenterWidth = centerWidth - centerHorizontalPadding
                var centerHeight: Int
                if (centerView == null) {
                    centerHeight = 0
                } else {
                    centerHeight = centerView.height
                    val layoutParams = centerView.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        centerHeight += layoutParams.topMargin + layoutParams.bottomMargin
                    }
                }
                val centerVerticalPadding =
                    if (centerView != null) centerView.paddingTop + centerView.paddingBottom else 0
                val availableCenterHeight = centerHeight - centerVerticalPadding
                // Required width is the larger of the center content and the two side views
                // together.
                val requiredWidth = max(availableCenterWidth, i_2.b(manager.i) + i_2.b(manager.k))
                val barView = manager.d
                var barHeight: Int
                if (barView == null) {
                    barHeight = 0
                } else {
                    barHeight = barView.height
                    val layoutParams = barView.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        barHeight += layoutParams.topMargin + layoutParams.bottomMargin
                    }
                }
                // Switches to the compact state when the content no longer fits.
                val compact = !(rootWidth > requiredWidth && rootHeight > barHeight * 2 + availableCenterHeight)
                // Posts the state change only when the compact flag flips, avoiding repeated posts
                // on every layout.
                if (manager.A != compact) {
                    manager.A = compact
                    view.post(g_2(manager, 1))
                }
                val widthChanged = right - left != oldRight - oldLeft
                // Width updates are posted only in the non-compact state.
                if (!manager.A && widthChanged) {
                    view.post(g_2(manager, 2))
                }
            }
