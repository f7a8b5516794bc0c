/*
 * Shows the message as a short toast through BuzzLog's stored toast context; any type other than
 * TYPE_TOAST only logs the message at debug level.
 */
package app.toast

import android.widget.Toast
import com.zenvitec.booster.internal.library.logger.BuzzLog

class ToastRunnable(
    val message: String,
    val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            TYPE_TOAST ->
                Toast
                    .makeText(BuzzLog.toastContext, message, Toast.LENGTH_SHORT)
                    .show()
            else -> BuzzLog.d("ToastRunnable", message)
        }
    }

    private companion object {
        private const val TYPE_TOAST = 0
    }
}
