package androidx.activity

import android.os.HandlerThread
import activity.base.BaseActivity
import com.lorsatra.wplay.helpers.ForegroundDetector

/**
 * Runs one of several actions on [target], chosen by [kind].
 */
class SwitchedRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            6 -> (target as HandlerThread).quit()
            9 -> { val f = target as BaseActivity; f.fragment?.onRefreshUserData() }
            19 -> notifyForeground()
        }
    }

    /**
     * Listeners are notified while holding the shared lock, so the list cannot change
     * mid-iteration; null entries are skipped.
     */
    private fun notifyForeground() { val f = target as ForegroundDetector; val lock = ForegroundDetector.lock; synchronized(lock) { val list = f.callbacks; val iter = list.iterator(); while (iter.hasNext()) { (iter.next() as ForegroundDetector.ForegroundCallback?)?.onForeground() } } }
}

