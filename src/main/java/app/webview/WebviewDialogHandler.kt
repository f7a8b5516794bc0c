/*
 * Serves the webview fragment as a fragment-result listener, a message-dialog button listener and
 * an API error callback, with type picking the button behaviour. A fragment result starts the
 * user-acquired coroutine in the fragment's lifecycle scope. An API error shows a cancelable
 * dialog whose positive button (type-4 handler) and cancel (type-1 listener) both finish the
 * fragment with result -3.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.tellenia.MessageDialog
import app.network2.ErrorCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.webview.BaseWebviewFragment
import com.lorsatra.wplay.webview.BaseWebviewFragment.PurchaseSuccessCoroutine
import com.lorsatra.wplay.webview.UserAcquiredCoroutine
import kotlinx.coroutines.launch

class WebviewDialogHandler(private val fragment: BaseWebviewFragment, private val type: Int) : FragmentResultListener, MessageDialog.OnButtonClickListener, ErrorCallback {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // A missing plan becomes an empty string, while the pending action may stay null.
        val method = bundle.getString("plan") ?: ""
        val parcelable = bundle.getParcelable<PendingAction>("pending_action")
        fragment.lifecycleScope.launch { UserAcquiredCoroutine(fragment, method, parcelable).execute() }
    }

    override fun onClick(dialog: MessageDialog, which: MessageDialog.ButtonType) {
        when (type) {
            1 -> {
                dialog.dismiss()
                // Checking activity first keeps requireActivity from throwing once the fragment is
                // detached.
                if (fragment.activity != null) { fragment.requireActivity().finish() }
            }
            // Type 2 opens the market page for the system WebView and then closes the activity,
            // and does nothing if the fragment is detached.
            2 -> fragment.activity?.apply {
                val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.webview"))
                startActivity(marketIntent)
                finish()
            }
            4 -> {
                dialog.dismiss()
                fragment.finishWithResult(-3)
            }
            else -> PurchaseSuccessCoroutine.onPositiveClick(fragment, dialog, which)
        }
    }

    override fun onError(throwable: ApiEndpoint, errorMessage: String, uuid: Int, error: ErrorResponse) {
        MessageDialog.Builder(fragment.activity).content(errorMessage).positiveText(2132018813).onPositive(WebviewDialogHandler(fragment, 4)).cancelable(true).canceledOnTouchOutside(false).onCancelListener(WebviewCancelListener(fragment, 1)).build().show()
    }
}
