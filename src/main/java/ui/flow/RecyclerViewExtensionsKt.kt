/*
 * Extensions for RecyclerView: removing every item decoration, adding touch handlers, running work
 * once after the next layout pass, and using a holder's position only when it has one.
 */
package ui.flow

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.clearItemDecoration() {
    // Index 0 is always removed because the remaining decorations shift down after each removal;
    // with none, the loop does nothing.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

fun RecyclerView.horizontalScrollInterceptor() {
    addOnItemTouchListener(HorizontalSwipeInterceptor())
}

inline fun RecyclerView.runWhenReady(crossinline action: () -> Unit) {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            // The listener removes itself after its first call, so action runs once, at the next
            // global layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
}

fun RecyclerView.enforceSingleScrollDirection() {
    // One instance is registered for both roles because it records touch movement and reads it
    // when the scroll state changes.
    val singleDirectionScrollLock = SingleDirectionScrollLock()
    addOnItemTouchListener(singleDirectionScrollLock)
    addOnScrollListener(singleDirectionScrollLock)
}

inline fun RecyclerView.ViewHolder.runWithAdapterPositionIfHasPosition(action: (Int) -> Unit) {
    // The action is skipped when the holder has no adapter position.
    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) action(absoluteAdapterPosition)
}
