/*
 * Handles a click on a subscription plan card, branching on whether the fragment is in purchase or
 * plan-change mode. In purchase mode, a plan with more types opens the tickets screen. Otherwise
 * an in-app purchase starts when billing is supported, and when it is not, the code falls back to
 * system screens. In change mode, the user's current order type picks one of three paths: a local
 * in-app change, a guide screen, or a backend request. The backend request reports back through
 * onUserResponse or onErrorResponse.
 */
package com.lorsatra.wplay.tv.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.remote.api.ApiEndpoint
import app.billing.BillingClientProvider
import app.cash.model.CashPlan
import com.lorsatra.remote.action.TargetActionResponse
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import kotlinx.coroutines.launch
import app.mapper2.UserMapper
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.network2.ApiRequestBuilder
import otp.OtpType

internal suspend fun TvPurchasePlansFragment.ClickPlanCoroutine(cashPlan: CashPlan) {
    when (type) {
        TvPurchasePlansFragment.PlanType.PURCHASE -> {
            if (cashPlan.hasMoreTypes) {
                // If the fragment is detached, context is null and the click does nothing.
                context?.let { context -> NavigationRequest.with(context, TvScreen.PURCHASE_TICKETS).setBundle(TvArgsBuilder(context).planForTickets(cashPlan.plan).build()).start() }
            } else {
                if (BillingClientProvider.isSupport()) {
                    // 인앱 결제
                    activity?.let { activity ->
                        cashPlan.plan?.let { plan ->
                            lifecycleScope.launch {
                                // The loading dialog is shown inside the same coroutine, just
                                // before the purchase starts. The coroutine runs on the fragment's
                                // lifecycleScope, so it is tied to the fragment's lifecycle.
                                loadingDialog.show()
                                viewModel.startIab(plan)
                            }
                        }
                    }
                } else {
                    activity?.let { activity ->
                        Toast.makeText(activity, R.string.tv_not_support_in_app_billing, Toast.LENGTH_SHORT).show()
                        // The account screen is opened only if some activity resolves it. The
                        // store intent is not checked first, so startActivity can throw
                        // ActivityNotFoundException, which is caught and logged.
                        val intent = Intent(Settings.ACTION_ADD_ACCOUNT)
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(intent)
                        } else {
                            try {
                                val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://"))
                                activity.startActivity(marketIntent)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }

        TvPurchasePlansFragment.PlanType.CHANGE -> {
            // 플랜 변경
            when (UserSession.getUser()?.currentOrder?.type) {
                // Order types are compared against string resources. A missing user or order gives
                // null, which matches neither and takes the backend branch.
                getString(R.string.order_providertype_iab) -> {
                    // 인앱 이미 이용중, 로컬 변경
                    activity?.let { activity ->
                        cashPlan.plan?.let { plan ->
                            loadingDialog.show()
                            viewModel.changeIab(plan, getString(R.string.tv_otp_title_upgraded), getString(R.string.tv_otp_upgraded))
                        }
                    }

                }

                getString(R.string.order_providertype_google) -> {
                    // 구글 이용중, 유도 다이얼로그
                    NavigationRequest.with(context, TvScreen.IN_APP_GUIDE).start()
                }

                else -> {
                    // 백엔드 변경
                    cashPlan.changeAction?.let {
                        // The endpoint follows the action's HTTP method. For example, PUT maps to
                        // TV_GENERAL_PUT_AND_GET_USER. Any other method gives null, and then no
                        // request is sent.
                        val endpoint =
                            when (it.method) {
                                TargetActionResponse.HttpMethod.PUT -> ApiEndpoint.TV_GENERAL_PUT_AND_GET_USER
                                TargetActionResponse.HttpMethod.POST -> ApiEndpoint.TV_GENERAL_POST_AND_GET_USER
                                else -> null
                            }
                        if (endpoint != null) {
                            ApiRequestBuilder<UserResponse>(endpoint, it.path)
                                .withDialogMessage(getString(R.string.volley_ticket_change))
                                .withParams(mapOf("ticket_type" to cashPlan.plan))
                                .responseTo(this::onUserResponse)
                                .ignoreRetryDialog()
                                .setErrorCallback(this::onErrorResponse)
                                .request()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Replaces the session user with the mapped response before showing the upgrade result. The result
 * is shown only while the fragment still has an activity.
 */
internal fun TvPurchasePlansFragment.onUserResponse(endPoint: ApiEndpoint, userResponse: UserResponse) {
    UserSession.setUser(UserMapper.toDto(userResponse))
    activity?.let { showOtpResult(R.string.tv_otp_title_upgraded, OtpType.UPGRADE_TICKET) }
}

/**
 * Errors are posted rather than set, so this callback may run off the main thread.
 */
private fun TvPurchasePlansFragment.onErrorResponse(endPoint: ApiEndpoint?, message: String?, code: Int, errorResponse: ErrorResponse?) {
    viewModel.error.postValue(errorResponse)
}
