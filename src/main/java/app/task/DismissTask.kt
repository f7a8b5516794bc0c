package app.task

import androidx.fragment.app.Fragment

/**
 * Runnable that closes a self-dismissing screen; [kind] selects the screen type. Kind 7 is a
 * fragment shown in its own activity (the TV success screen), which finishes that activity, as
 * ActionRunnable's kind 7 does.
 */
class DismissTask(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            7 -> (target as Fragment).activity?.finish()
        }
    }
}
