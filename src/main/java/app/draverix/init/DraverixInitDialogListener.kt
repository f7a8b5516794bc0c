/*
 * Serves two roles in the init flow: it listens for GuidanceDialogFragment buttons and acts as the
 * error callback of the WSX_SLX contract request. On a button click, kind 1 opens main with the
 * Draverix menu, kind 0 only closes, and other kinds open the origin intent or main. onError
 * ignores kind and either continues to billing info or shows the error message.
 */
package app.draverix.init

import androidx.leanback.app.GuidedStepSupportFragment
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.network2.ErrorCallback
import com.lorsatra.domain.share.entity.NetworkException.ErrorType
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.activity.DraverixInitActivity
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment

// kind selects what a button click does; errors are handled the same for every kind
class DraverixInitDialogListener(private val activity: DraverixInitActivity, private val kind: Int) :
    GuidanceDialogFragment.ButtonClickListener, ErrorCallback {
    override fun onButtonClick(fragment: GuidedStepSupportFragment) {
        when (kind) {
            1 -> {
                if (activity.originIntent != null) {
                    activity.startOriginIntentActivity()
                } else {
                    // Opens the main screen with the Draverix menu item preselected.
                    with(NavigationRequest.with(activity, TvScreen.MAIN)) {
                        setBundle(
                            TvArgsBuilder(activity).selected(R.id.menu_draverix).build()
                        )
                        start()
                    }
                }
                activity.finish()
            }

            // Kind 0 closes the activity without starting any screen.
            0 -> activity.finish()
            else -> {
                if (activity.originIntent != null) {
                    activity.startOriginIntentActivity()
                } else {
                    NavigationRequest.startTvMain(activity)
                }
                activity.finish()
            }
        }
    }

    override fun onError(
        endpoint: ApiEndpoint,
        errorMessage: String,
        errorCode: Int,
        error: ErrorResponse?
    ) {
        // Only the NO_SESSION and EXPIRED_PASSCODE codes, compared by attributeValue, continue the
        // flow with DraverixInitAction kind 6 (billing info); every other code shows the message
        // in the activity's error dialog.
        if (errorCode == ErrorType.NO_SESSION.attributeValue || errorCode == ErrorType.EXPIRED_PASSCODE.attributeValue) {
            activity.onAnimationEnd = DraverixInitAction(activity, 6)
            activity.invokeAfterAnimation()
        } else {
            activity.showErrorDialog(errorMessage)
        }
    }
}
