package banner

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.banner2.BannerAction
import app.local.UserSession
import app.navigation3.NavigationRequest
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import app.scheme.SchemeArguments
import billing4.BillingDialogHelper
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.wplay.model.enums.ScreenReferrer
import com.lorsatra.wplay.navigator.FragmentTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app-wide banner handler: runs the action of a tapped banner button (the actions as
 * BannerAnalyticsLogger labels them: Retry resends the confirmation e-mail, Close retries the
 * payment, Dismiss cancels the unsubscription, Ignore does nothing, URL opens the web view and
 * ExternalURL the browser), shows loading while its request runs, and asks for a banner refresh
 * when an action has changed the user's state.
 */
class BannerController(
    private val userSession: UserSession,
    private val applicationScope: CoroutineScope,
) : BannerHost {
    private val showLoading = MutableStateFlow(false)
    private val refreshBannerFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val refreshBanner = Runnable { refreshBannerFlow.tryEmit(Unit) }

    override fun getShowLoading(): StateFlow<Boolean> = showLoading

    override fun getRefreshBannerFlow(): Flow<Unit> = refreshBannerFlow

    override fun handleAction(activity: Activity, action: BannerAction) {
        when (action) {
            BannerAction.Retry -> applicationScope.launch {
                showLoading.value = true
                val sent = runCatching {
                    withContext(Dispatchers.IO) { ApiRequestBuilder<BaseResponse>(ApiEndpoint.EMAIL_CONFIRM).request() }
                }.isSuccess
                showLoading.value = false
                if (sent) {
                    refreshBanner.run()
                }
            }
            BannerAction.Close -> BillingDialogHelper.showRetryPaymentDialog(activity, userSession.user, refreshBanner, ScreenReferrer.BANNER_SNACKBAR)
            BannerAction.Dismiss -> BillingDialogHelper.showResubscribeDialog(activity, userSession.user, refreshBanner, refreshBanner, ScreenReferrer.BANNER_SNACKBAR)
            BannerAction.Ignore -> Unit
            is BannerAction.URL -> NavigationRequest.with(activity, FragmentTask.WEBVIEW)
                .setBundle(SchemeArguments.Builder().putUrl(action.webViewUrl, "").build().bundle)
                .start()
            is BannerAction.ExternalURL -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
        }
    }
}
