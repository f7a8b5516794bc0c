package refresh

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/**
 * Runs refresh-state updates of a fragment's list on the main thread, one at a time: a block
 * submitted while an earlier one still waits replaces it, so only the latest state is applied.
 * A block runs only while the fragment has its view, since the updates touch the view binding.
 *
 * [kind] is the caller's case number, as the tree's merged-lambda classes take it
 * (TutorialVideoFragment passes 4).
 */
class SingleRefreshHandler(private val fragment: Fragment, val kind: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    fun submit(block: () -> Unit) {
        pending?.let { handler.removeCallbacks(it) }
        val runnable = object : Runnable {
            override fun run() {
                if (pending === this) pending = null
                if (fragment.view != null) block()
            }
        }
        pending = runnable
        handler.post(runnable)
    }
}
