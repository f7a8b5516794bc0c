/*
 * Holds the argument keys and fragment tag shared by both login-options fragments, and the entry
 * point that picks one to show. showLoginOptionDialog reads the region's authentication providers
 * and removes Facebook for sign-up. It then shows a LoginOptionsFragment on tablets or a
 * LoginOptionsBottomSheet otherwise, both under TAG. getLoginOptionsDialogFragment finds that
 * fragment by the same tag, so callers can pass activity results to its onActivityResult.
 */
package app.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.passcode.ui.ViewUtil2
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.lorsatra.wplay.helpers.RegionHelper

interface LoginOptionsDialog {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    companion object {
        const val KEY_OPTIONS = "options"
        const val KEY_PEEK_COUNT = "peek_count"
        const val KEY_FLOW_CONTEXT = "flow_context"
        const val KEY_REFERRER = "referrer"
        const val KEY_RESULT_PARAMS = "result_params"
        const val TAG = "LoginOptionsBottomSheetDialog"
        const val KEY_REQUEST = "login"
        const val KEY_RESULT_CANCEL = "cancel"

        suspend fun showLoginOptionDialog(
            context: Context,
            fragmentManager: FragmentManager,
            loginFlowContext: AuthEntryType,
            referrer: String?,
            resultParams: Bundle? = null
        ): Result<Unit> {
            // Any exception thrown here, including the one for missing authentications, comes back
            // as a failed Result instead of propagating.
            return kotlin.runCatching {
                val authentications =
                    RegionHelper.getAuthentications(context) ?: throw Exception("authentications is null")
                val options = authentications.allInPreferredOrder.toMutableList()

                when (loginFlowContext) {
                    AuthEntryType.SignUp -> {
                        // Only sign-up drops Facebook. Login and GiftLogin keep the full
                        // preferred-order list.
                        options.removeAll { it == SocialLoginProvider.Facebook }
                    }
                    AuthEntryType.Login, AuthEntryType.GiftLogin -> {
                        // Do nothing
                    }
                }

                // The peek count is the size of the unfiltered preferred list, or 0 when it is
                // null. For example, 2 preferred providers give a peek count of 2.
                val preferredOptionsCount = authentications.preferred?.size ?: 0
                if (ViewUtil2.isTablet(context)) {
                    LoginOptionsFragment.newInstance(
                        options,
                        preferredOptionsCount,
                        loginFlowContext,
                        referrer,
                        resultParams
                    )
                        .show(fragmentManager, TAG)
                } else {
                    LoginOptionsBottomSheet.newInstance(
                        options,
                        preferredOptionsCount,
                        loginFlowContext,
                        referrer,
                        resultParams
                    )
                        .show(fragmentManager, TAG)
                }
            }
        }

        fun getLoginOptionsDialogFragment(fragmentManager: FragmentManager): LoginOptionsDialog? {
            // This returns null when no fragment has TAG or the one found does not implement this
            // interface.
            return fragmentManager.findFragmentByTag(TAG) as? LoginOptionsDialog
        }
    }
}
