package app.ui.listener

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.lorsatra.malt_android.component.tab.MaltTabBar
import com.lorsatra.wplay.party.chat.ImeHeightProvider
import com.lorsatra.wplay.ui.player.touch.PlayerTouchEventHandlingFragment

/** Handles a layout change of a view on behalf of [obj]; [type] selects which owner it belongs to. */
// Types 3 (media3 PlayerControlView's settings popup) and 4 (media3's control-view layout manager)
// read library internals and wait in LayoutChangeListener.2.kt.
class LayoutChangeListener(
    private val obj: Any,
    private val type: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Each type casts obj to a different owner, so type and obj must be passed as a matching
        // pair or the cast throws.
        when (type) {
            0 -> {
                val fragment = obj as PlayerTouchEventHandlingFragment
                val width = right - left
                val height = bottom - top
                // Posts a result only when the size really changes, so plain relayouts do not
                // flood listeners.
                if (oldRight - oldLeft != width || oldBottom - oldTop != height) {
                    val bundle = Bundle()
                    bundle.putInt("touchViewWidth", width)
                    bundle.putInt("touchViewHeight", height)
                    fragment.setFragmentResult("touchViewSize", bundle)
                }
            }

            1 -> (obj as ImeHeightProvider).layoutListener.onLayoutChange(
                view,
                left,
                top,
                right,
                bottom,
                oldLeft,
                oldTop,
                oldRight,
                oldBottom
            )

            // Passes true only when the width differs from the previous layout.
            else -> (obj as MaltTabBar).updateTabMode(oldRight - oldLeft != right - left)
        }
    }
}
