package app.banner3

import app.passcode.ui.ViewUtil2
import com.lorsatra.wplay.view.NewPlayerDeliberationView

/**
 * Runs once the deliberation bar has faded out (see [ShowAnimatorListener]): the age icon, kept
 * hidden while the bar and message stood in its place, fades in.
 */
class DotState(
    val view: NewPlayerDeliberationView
) : Runnable {
    override fun run() {
        ViewUtil2.showWithDissolve(view.binding.deliberationAgeIcon)
    }
}
