package app.toast2

import android.widget.FrameLayout
import android.widget.TextView
import com.lorsatra.wplay.view.widget.toast.WToastView

/**
 * Each instance resolves one child view when invoked; the result is typed Any, so callers must
 * cast to FrameLayout or TextView by kind.
 */
class ToastViewFinder(private val view: WToastView, private val kind: Int) : Function0<Any?> {
    // kind 0 looks up the toast's frame, any other kind its text view
    override fun invoke(): Any? = when(kind) {
        0 -> view.findViewById<FrameLayout>(2131429577)
        else -> view.findViewById<TextView>(2131429578)
    }
}
