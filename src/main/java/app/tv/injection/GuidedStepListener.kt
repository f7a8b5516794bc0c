/*
 * Serves the virtual-user edit screen both as the guidance dialog's button handler and as a
 * network error callback. A button click closes the guided steps and then either routes through
 * the profile passcode screen or deletes the user directly. An error hides loading and shows an
 * error dialog.
 */
package app.tv.injection

import androidx.leanback.app.GuidedStepSupportFragment
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment
import com.lorsatra.wplay.tv.fragment.TvEditVirtualUserFragment
import com.lorsatra.wplay.tv.fragment.TvErrorFragment
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.network2.ErrorCallback
import app.remote.api.ApiEndpoint

class GuidedStepListener(val fragment: TvEditVirtualUserFragment) : ErrorCallback,
    GuidanceDialogFragment.ButtonClickListener {
    override fun onButtonClick(guidedStepFragment: GuidedStepSupportFragment) {
        guidedStepFragment.finishGuidedStepSupportFragments()
        // Any value other than true goes to the direct delete branch.
        when (fragment.viewModel.hasPasscode) {
            true -> fragment.requireActivity().let {
                NavigationRequest.with(it, TvScreen.PROFILE_PASSCODE)
                    .setBundle(TvArgsBuilder(it)
                        .virtualUser(fragment.viewModel.virtualUser)
                        .build())
                    .start()
            }
            else -> fragment.deleteVirtualUser(null)
        }
    }

    override fun onError(endpoint: ApiEndpoint?, tag: String?, statusCode: kotlin.Int, errorResponse: ErrorResponse?) {
        fragment.viewModel.hideLoading()
        // The dialog is skipped when the fragment has no context, and a null errorResponse gives a
        // null title and message.
        fragment.context?.let { context ->
            TvErrorFragment.show(context, title = errorResponse?.title, message = errorResponse?.message)
        }
    }
}
