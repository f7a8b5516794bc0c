package observer

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls back each time the observed lifecycle comes to the foreground (resumes).
 */
class LifecycleCallbackObserver(
    private val context: Context,
    private val callback: () -> Unit,
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        callback()
    }
}
