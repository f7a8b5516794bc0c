/*
 * Shows a string resource as a toast through the host activity, only when that activity implements
 * ToastHandler. Otherwise the call does nothing.
 */
package app.injection.contentdetail

import androidx.fragment.app.FragmentActivity
import com.lorsatra.wplay.contentDetail.ContentDetailFragment
import toast.ToastHandler

internal fun ContentDetailFragment.showToast(
    res: Int
) {
    val activity: FragmentActivity = this.requireActivity()
    val toastHandler: ToastHandler? = activity as? ToastHandler
    if (toastHandler != null) {
        // The resource is looked up only after the handler check passes.
        val message: String = this.getString(res)
        toastHandler.showToast(message)
    }
}
