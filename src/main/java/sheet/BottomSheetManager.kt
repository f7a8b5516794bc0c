package sheet

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.player.bottomsheet.BottomSheetController
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The player screen's side of the player sheet: the sheet behaviour sits on the container that
 * holds [view] (see PlayerBottomSheetManager). [callback] receives the sheet's slides and state
 * changes while [lifecycle] is not destroyed.
 */
class BottomSheetManager(
    lifecycle: Lifecycle,
    private val view: View,
    private val callback: BottomSheetBehavior.BottomSheetCallback,
) : BottomSheetController, DefaultLifecycleObserver {
    // Drag set by the motion transitions, and a lock (the locked player UI) that overrides it.
    private var dragEnabled = true
    private var dragLocked = false
    private var callbackAdded = false

    init {
        lifecycle.addObserver(this)
    }

    @Suppress("UNCHECKED_CAST")
    private val behavior: BottomSheetBehavior<View>?
        get() = ((view.parent as? View)?.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? BottomSheetBehavior<View>

    /**
     * The sheet's BottomSheetBehavior state, or null while the view is not in the sheet.
     */
    val currentState: Int?
        get() = behavior?.state

    override fun onStart(owner: LifecycleOwner) {
        // The view is in its container by now; the callback is added once.
        if (!callbackAdded) {
            behavior?.let {
                it.addBottomSheetCallback(callback)
                callbackAdded = true
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        removeCallback()
    }

    fun collapse() {
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun expand() {
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hide() {
        behavior?.apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * The player is finishing: its screen no longer follows the sheet.
     */
    fun onFinish() {
        removeCallback()
    }

    override fun enableDrag() {
        dragEnabled = true
        applyDraggable()
    }

    override fun disableDrag() {
        dragEnabled = false
        applyDraggable()
    }

    fun lockDrag() {
        dragLocked = true
        applyDraggable()
    }

    fun unlockDrag() {
        dragLocked = false
        applyDraggable()
    }

    private fun applyDraggable() {
        behavior?.isDraggable = dragEnabled && !dragLocked
    }

    private fun removeCallback() {
        if (callbackAdded) {
            behavior?.removeBottomSheetCallback(callback)
            callbackAdded = false
        }
    }
}
