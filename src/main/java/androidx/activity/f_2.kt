package androidx.activity

import android.os.HandlerThread
import activity.base.BaseActivity
import com.lorsatra.wplay.helpers.ForegroundDetector

/**
 * Runs one of several actions on [b], chosen by [a].
 */
class f_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            6 -> (b as HandlerThread).quit()
            9 -> { val f = b as BaseActivity; f.fragment?.onRefreshUserData() }
            19 -> d()
        }
    }

    /**
     * Listeners are notified while holding the shared lock, so the list cannot change
     * mid-iteration; null entries are skipped.
     */
    private fun d() { val f = b as ForegroundDetector; val lock = ForegroundDetector.lock; synchronized(lock) { val list = f.callbacks; val iter = list.iterator(); while (iter.hasNext()) { (iter.next() as ForegroundDetector.ForegroundCallback?)?.onForeground() } } }
}

