/*
 * Wraps a zero-argument listener as a one-argument function, with caseIndex, fixed at
 * construction, deciding how the argument is used. Most cases ignore the argument and just run the
 * listener. A few cast it and hand it with the listener to a helper, and one runs the listener
 * only on gaining focus.
 */
package app.player.ui

import android.view.Surface
import android.view.View
import android.widget.TextView
import app.player4.DisposeCallback
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusState
import com.lorsatra.wplay.party.view.ChatHolderView

// Runs one of several single-argument callbacks around a listener, chosen by caseIndex.
class ClickDispatchFunction1(
    val listener: () -> Unit,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Cases that cast param need the argument type their caller passes, or they throw
     * ClassCastException before the listener runs.
     */
    override fun invoke(param: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val surface = param as Surface
                PlayerSurfaceEffect.invokeDestroyCallback(listener, surface)
            }
            // These indices share the plain path: the argument is ignored and the listener's Unit
            // result is returned.
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 18 -> listener()
            12, 13 -> {
                listener?.invoke()
            }
            14 -> {
                val view = param as View
                listener.invoke()
            }
            15 -> {
                val textView = param as TextView
                listener.invoke()
            }
            16 -> {
                val view = param as View
                ChatHolderView.dispatchPrimaryClick(listener, view)
            }
            17 -> {
                val view = param as View
                ChatHolderView.dispatchSecondaryClick(listener, view)
            }
            19 -> {
                val disposableEffectScope = param as DisposableEffectScope
                // This builds a DisposeCallback around the listener instead of calling it now.
                DisposeCallback(listener)
            }
            20 -> {
                val focusState = param as FocusState
                // Losing focus is a no-op, and Unit is returned either way.
                if (focusState.isFocused) {
                    listener()
                }
                Unit
            }
            else -> listener()
        }
    }
}
