package animation

import android.view.View
import app.passcode.ui.ViewUtil2

// Fades the view in or out with the app's dissolve animation.
fun View.showWithDissolve() = ViewUtil2.showWithDissolve(this)

fun View.hideWithDissolve() = ViewUtil2.hideWithDissolve(this)
