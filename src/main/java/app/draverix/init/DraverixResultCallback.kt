/*
 * Takes the result of the Draverix subscription check and picks the next init step. Each
 * DraverixSubscriptionType either hands a DraverixInitAction to the activity's onAnimationEnd and
 * invokeAfterAnimation, or sends a contract request. In the second case, a
 * DraverixContractCallback continues the flow when the request answers. Errors either restart
 * InitActivity with Draverix skipped or show the activity's error dialog.
 */
package app.draverix.init

import android.content.Intent
import app.network2.ApiRequestBuilder
import com.lorsatra.remote.base.BaseResponse
import app.remote.api.ApiEndpoint
import app.velvolin.DraverixAuth
import app.velvolin.DraverixSubscriptionType
import app.util.SharedPrefHelper
import com.lorsatra.wplay.activity.InitActivity
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.tv.activity.DraverixInitActivity

/**
 * Maps the Draverix subscription check result to the next init step.
 */
class DraverixResultCallback(private val activity: DraverixInitActivity) :
    DraverixAuth.Callback2<DraverixSubscriptionType> {
    override fun onError(errorMessage: String?) {
        // On new Draverix devices a failed check is not fatal: the device is marked as not Draverix
        // and init restarts with Draverix skipped.
        if (DeviceHelper.isNewDraverix()) {
            // The flag is stored under the "Draverix" group before the restart, so it is already
            // in place when InitActivity starts.
            SharedPrefHelper.setBoolean(
                "Draverix",
                "force_not_to_be_draverix",
                true
            )
            val intent = Intent(activity, InitActivity::class.java)
            // Without this extra, InitActivity could start Draverix initialization again and fail
            // the same way.
            intent.putExtra("skip_initializing_draverix", true)
            activity.startActivity(intent)
            activity.finish()
        } else {
            // On other devices the failure is shown as an error dialog and nothing further is
            // scheduled here; errorMessage may be null.
            activity.showErrorDialog(errorMessage)
        }
    }

    override fun onSuccess(result: DraverixSubscriptionType) {
        when (result) {
            DraverixSubscriptionType.WSO_SLO_WTO_DRAVERIX -> {
                activity.onAnimationEnd =
                    DraverixInitAction(activity, 0)
                activity.invokeAfterAnimation()
            }
            DraverixSubscriptionType.WSO_SLO_WTO -> {
                // Three results (WSO_SLO_WTO, WSO_SLO_WTX and WSX_SLX) post the contract ID, and
                // WSO_SLX_WTO uses CONNECT_CONTRACT. All of them send
                // DraverixAuth.getContractIdParam() and differ only in callback kind; for example,
                // WSO_SLO_WTX gets kind 1, which later runs DraverixInitAction kind 1.
                ApiRequestBuilder<BaseResponse>(ApiEndpoint.POST_CONTRACT_ID)
                    .withParams(DraverixAuth.getContractIdParam())
                    .responseTo(DraverixContractCallback(activity, 0)).request()
            }
            DraverixSubscriptionType.WSO_SLO_WTX -> {
                ApiRequestBuilder<BaseResponse>(ApiEndpoint.POST_CONTRACT_ID)
                    .withParams(DraverixAuth.getContractIdParam())
                    .responseTo(DraverixContractCallback(activity, 1)).request()
            }
            DraverixSubscriptionType.WSO_SLX_WTO_MOBILE -> {
                activity.onAnimationEnd =
                    DraverixInitAction(activity, 3)
                activity.invokeAfterAnimation()
            }
            DraverixSubscriptionType.WSO_SLX_WTO -> {
                ApiRequestBuilder<BaseResponse>(ApiEndpoint.CONNECT_CONTRACT)
                    .withParams(DraverixAuth.getContractIdParam())
                    .responseTo(DraverixContractCallback(activity, 2)).request()
            }
            DraverixSubscriptionType.WSO_SLX_WTX -> {
                activity.onAnimationEnd =
                    DraverixInitAction(activity, 4)
                activity.invokeAfterAnimation()
            }
            DraverixSubscriptionType.WSX_SLO -> {
                activity.onAnimationEnd =
                    DraverixInitAction(activity, 5)
                activity.invokeAfterAnimation()
            }
            DraverixSubscriptionType.WSX_SLX -> {
                // Only this request sets its own error callback and turns off the default error
                // and retry dialogs, so NO_SESSION or EXPIRED_PASSCODE can lead to billing info
                // through DraverixInitDialogListener.onError. Its success uses contract kind 3,
                // the branch that also stores the session.
                ApiRequestBuilder<BaseResponse>(ApiEndpoint.POST_CONTRACT_ID)
                    .withParams(DraverixAuth.getContractIdParam())
                    .responseTo(DraverixContractCallback(activity, 3))
                    .setErrorCallback(DraverixInitDialogListener(activity, 3))
                    .disableErrorDialog().ignoreRetryDialog().request()
            }
        }
    }
}
