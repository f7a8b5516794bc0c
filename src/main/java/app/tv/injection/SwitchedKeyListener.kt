/*
 * Routes key events to one of three behaviours, picked by the integer tag given at construction,
 * with the target cast to the type that branch expects. Tag 0 sends focus out to the left, tag 1
 * moves focus to a dialog's description, and any other tag hands an EditText's text to a callback.
 * Only tags 0 and 1 can consume the event.
 */
package app.tv.injection

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.lorsatra.wplay.tv.fragment.TvBridgeFragment
import app.ui.binding3.CommentDialogBinding
import focus.keys.FocusBroadcasts
import focus.keys.isLeftAction
import focus.keys.isRightAction
import kotlin.jvm.functions.Function1

class SwitchedKeyListener(private val target: Any, private val tag: Int) : View.OnKeyListener {
    
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (tag) {
            0 -> {
                val fragment = target as TvBridgeFragment
                // The event is consumed only when the fragment has fromMain set and the key is a
                // left action. Otherwise false lets default focus handling run.
                if (fragment.fromMain && event!!.isLeftAction()) {
                    FocusBroadcasts.focusOutToLeft.onNext(Unit)
                    return true
                }
                false
            }
            1 -> {
                val binding = target as CommentDialogBinding
                if (event!!.isRightAction()) {
                    binding.detailDescription.requestFocus()
                    return true
                }
                false
            }
            else -> {
                val keyListener = target as Function1<String, *>
                // Deliver the typed text when Enter is released
                if (keyCode == KeyEvent.KEYCODE_ENTER && event!!.action == KeyEvent.ACTION_UP) {
                    keyListener.invoke((v as EditText).text.toString())
                }
                // Returns false even after delivering the text, so the key still reaches the
                // view's own handling.
                false
            }
        }
    }
}
