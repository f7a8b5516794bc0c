/*
 * Turns one integer action code into a single no-argument callback for the screen. The kind fixed
 * at construction picks one of four branches: cancel and close the hosting activity, open the
 * session-creation screen for login, open the customer-service URL, or open the reset-password
 * page in a web view.
 */
package app.login

import android.app.Activity
import androidx.fragment.app.Fragment
import app.devices.CreateSessionFragment2
import app.navigation3.NavigationRequest
import app.scheme.SchemeArguments
import app.user.conversion.AuthEntryType
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.ui.login.FacebookUnsupportedFragment

class FacebookUnsupportedActions(
    private val fragment: FacebookUnsupportedFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Only 0, 1 and 2 have their own branches. Any other value, including negatives, lands in
        // the else branch and opens the reset-password page.
        when (kind) {
            0 -> {
                // Both calls use safe access, so a detached fragment makes this a no-op. The
                // result is set before finish so the caller receives RESULT_CANCELED.
                fragment.activity?.setResult(Activity.RESULT_CANCELED)
                fragment.activity?.finish()
            }
            1 -> {
                // requireContext, and requireActivity in the branches below, throw
                // IllegalStateException if the fragment is not attached when the callback fires.
                NavigationRequest
                    .with(fragment.requireContext(), FragmentTask.CREATE_SESSION)
                    .setArguments(
                        CreateSessionFragment2.createArguments(
                            AuthEntryType.Login,
                            null,
                            "",
                        ),
                    ).start()
            }
            2 -> {
                NavigationRequest
                    .with(
                        fragment.requireActivity(),
                        fragment.requireActivity().getString(com.lorsatra.wplay.R.string.customer_service_url),
                    ).start()
            }
            else -> {
                // The address is WEB_DOMAIN followed by the reset_password_url string. It is
                // passed through SchemeArguments as a bundle for the web-view task.
                NavigationRequest
                    .with(fragment.requireActivity(), FragmentTask.WEBVIEW)
                    .setBundle(
                        SchemeArguments.Builder().putUrl(
                            WPlayApp.WEB_DOMAIN + fragment.requireActivity().getString(R.string.reset_password_url),
                            "",
                        ).build().bundle,
                    ).start()
            }
        }
    }
}
