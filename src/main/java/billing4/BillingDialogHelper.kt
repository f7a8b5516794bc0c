/*
 * Drives subscription and payment screens from one stateless object. Each public entry point
 * usually starts its own main-thread coroutine, reads server state through callback-style API
 * requests bridged with suspendCoroutine, and then shows a MessageDialog or navigates to a web
 * view. The resubscribe path gets Google Play purchase use cases from Hilt entry points, checks
 * ownership with the server, launches the subscription flow and registers the new token. Updated
 * users pass through onUserUpdate, which stores them in UserSession and schedules local pushes,
 * before the optional callbacks run.
 */
package billing4

import android.app.Activity
import android.content.Context
import android.widget.Toast
import activity.base.BaseActivity
import app.tracking.Analytics
import app.analytics.TrackingEvent
import app.billing.BillingModule
import app.billing.di.PurchaseModule
import app.tellenia.MessageDialog
import app.error.mapper.NetworkExceptionFactoryImpl
import app.mapper2.UserMapper
import app.navigation3.NavigationRequest
import app.network2.ApiRequestBuilder
import app.network3.Logger2
import app.remote.api.ApiEndpoint
import app.scheme.SchemeArguments
import billing3.BillingPurchase
import billing3.PurchaseOwnership
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.billing.exception.BillingResultException
import com.lorsatra.domain.billing.exception.ResubscribeFailedException
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.model.PurchasedItemData
import com.lorsatra.remote.setting.SettingResponse
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.model.enums.ScreenReferrer
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.notification.LocalPushScheduler
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import billing.usecase.GetPurchaseUseCase
import party.purchase.PurchaseTokenRequest
import billing.usecase.RegisterPurchaseUseCase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object BillingDialogHelper {
    /**
     * Resolved through the entry point on every read rather than cached, so WPlayApp.context must
     * already be set when a resubscribe reaches this property.
     */
    private val getPurchaseUseCase: GetPurchaseUseCase
        get() = EntryPointAccessors.fromApplication(WPlayApp.context, PurchaseModule.PurchaseEntryPoint::class.java)
            .getPurchaseUseCase()

    private val registerPurchaseUseCase: RegisterPurchaseUseCase
        get() = EntryPointAccessors.fromApplication(WPlayApp.context, PurchaseModule.PurchaseEntryPoint::class.java)
            .getRegisterPurchaseUseCase()

    /**
     * Picks one of two result dialogs from the user's current order status. A null user, order or
     * status makes the comparison false, so the success dialog is shown.
     */
    @JvmStatic
    fun showFinishResubscribeDialog(context: Context, user: User?) {
        CoroutineScope(Dispatchers.Main).launch {
            // Matched without regard to case, so "PENDED" also selects the cancelled dialog.
            val isPendCancel = "pended".equals(user?.currentOrder?.status, ignoreCase = true)

            if (!isPendCancel) {
                MessageDialog.Builder(context)
                    .bigIcon(R.drawable.card_fill_ic)
                    .title(context.getString(R.string.restart_subscription_success))
                    .content(context.getString(R.string.completed_restart_subscription))
                    .cancelable(true)
                    .positiveText(context.getString(R.string.ice_button_ok))
                    .onPositive { dialog, _ -> dialog.dismiss() }
                    .build()
                    .show()
            } else {
                // Error-titled dialog telling the user the cancellation still stands.
                MessageDialog.Builder(context)
                    .bigIcon(R.drawable.card_cancel_ic)
                    .title(context.getString(R.string.error))
                    .content(context.getString(R.string.completed_cancel_subscription))
                    .cancelable(true)
                    .positiveText(context.getString(R.string.ice_button_ok))
                    .onPositive { dialog, _ -> dialog.dismiss() }
                    .build()
                    .show()
            }
        }
    }

    /**
     * Opens the purchase web page unless the freshly fetched user already holds an order or
     * ticket. With urlApplied false the server round trip is skipped and the page opens at once.
     */
    @JvmStatic
    fun showPurchaseFragment(
        context: Context,
        orderSheet: String? = null,
        urlApplied: Boolean = true,
        referer: String? = null,
        pendingAction: PendingAction? = null,
        notClearTop: Boolean = false
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!urlApplied) {
                openWebView(context, orderSheet, pendingAction, referer, notClearTop)
                return@launch
            }

            // When the setting response carries no user, nothing is opened.
            val user = getUser(context) ?: return@launch

            UserSession.setUser(user)
            // Users who have a current order or ticket are turned away unless the order is in
            // payment retry. For example, an order with paymentRetry true falls through to the web
            // view, while a paymentRetry of null counts as not retrying.
            if ((!user.hasNoCurrentOrder() || !user.hasNoCurrentTicket()) && user.currentOrder?.paymentRetry != true) {
                // Instead of navigating, the hosting BaseActivity's fragment reloads user data;
                // any other activity type leaves the screen unchanged.
                val activity = FragmentComponentManager.findActivity(context)
                if (activity is BaseActivity) {
                    val f = activity.fragment
                    f?.onRefreshUserData()
                }
                return@launch
            }

            openWebView(context, orderSheet, pendingAction, referer, notClearTop)
        }
    }

    private fun openWebView(
        context: Context,
        orderSheet: String?,
        pendingAction: PendingAction?,
        referrer: String?,
        notClearTop: Boolean
    ) {
        // orderSheet is appended directly with no separator. For example, a path ending in "/"
        // plus the sheet "abc" gives ".../abc".
        var url = WPlayApp.WEB_DOMAIN + context.getString(R.string.url_randombox_purchase)

        if (!orderSheet.isNullOrEmpty()) {
            url = url + orderSheet
        }

        val request = NavigationRequest.with(context, FragmentTask.WEBVIEW)
            .setBundle(SchemeArguments.Builder().putUrl(url, "").putPendingAction(pendingAction).putReferer(referrer).build().bundle)

        // notClearTop adds a new-task request before starting the navigation.
        if (notClearTop) {
            request.newTask()
        }

        request.start()
    }

    @JvmStatic
    fun showOrderChangeFragment(
        context: Context,
        queryParams: Map<String, String>?,
        pendingAction: PendingAction?,
        referer: String?,
        notClearTop: Boolean
    ) {
        // Unlike showPurchaseFragment, this path does no user check and runs on the caller's
        // thread, not in a coroutine.
        val request = NavigationRequest.with(context, FragmentTask.WEBVIEW)

        if (notClearTop) {
            request.newTask()
        }

        val builder = SchemeArguments.Builder()
        val webDomain = WPlayApp.WEB_DOMAIN
        val path = context.getString(R.string.url_order_change)
        // Appends the parameters as "?key=value&key=value"
        val query = if (!queryParams.isNullOrEmpty()) {
            buildString {
                // Parameter order follows the map's iteration order. For example, {a=1, b=2}
                // yields "?a=1&b=2".
                queryParams.entries.forEachIndexed { index, entry ->
                    append(if (index == 0) "?" else "&")
                    append("${entry.key}=${entry.value}")
                }
            }
        } else {
            ""
        }

        request.setBundle(
            builder.putUrl(webDomain + path + query, "").putPendingAction(pendingAction).putReferer(referer).build().bundle
        ).start()
    }

    /**
     * Resubscribes the user's current order. Google Play orders go through store lookup, ownership
     * check and a new billing flow. Any other order type is sent to the pend-cancel endpoint. A
     * null user, order or order type returns before any coroutine starts.
     */
    @JvmStatic
    fun showResubscribeDialog(
        activity: Activity,
        user: User?,
        onResubSuccess: Runnable?,
        onResubQuick: Runnable?,
        referrer: ScreenReferrer
    ) {
        // Kept in a local so the finally block can cancel this call's scope once the work ends.
        val scope = CoroutineScope(Dispatchers.Main)
        val currentOrderType = user?.currentOrder?.type ?: return

        scope.launch {
            try {
                Analytics.sendEvent(TrackingEvent.RESUBSCRIBE.addParameter("at", referrer.toString()))

                // The order type is compared, ignoring case, against a string resource naming
                // Google Play.
                if (activity.getString(R.string.order_type_google_play).equals(currentOrderType, ignoreCase = true)) {
                    val purchasedProductId = getPurchasedIabId(activity).purchasedItemId

                    // If the server reports no purchased product id, a generic error toast is
                    // shown and nothing else runs.
                    if (purchasedProductId == null) {
                        Toast.makeText(activity, R.string.error_undefined, Toast.LENGTH_LONG).show()
                        return@launch
                    }

                    try {
                        // getOrThrow sends use-case failures to the outer catch and
                        // BillingErrorHandler. A null purchase means the device's store account
                        // holds no matching purchase.
                        var googlePurchase = getPurchaseUseCase(purchasedProductId).getOrThrow()

                        if (googlePurchase == null) {
                            showWrongGooglePlayAccountDialog(activity)
                            return@launch
                        }

                        // The server must confirm the purchase belongs to this user. A lookup
                        // failure is treated the same as a foreign purchase.
                        if (isNotMine(googlePurchase, activity)) {
                            Logger2.e("Error purchasing. Authenticity verification failed.")
                            showWrongGooglePlayAccountDialog(activity)
                            return@launch
                        }

                        // Already renewing.
                        if (googlePurchase.isAutoRenewing) {
                            // An auto-renewing subscription needs no billing flow. Fresh settings
                            // are fetched only to update the session and refresh the visible
                            // fragment.
                            val setting = getSetting(activity)
                            val settingUser = setting.user?.let { u -> UserMapper.toDto(u) }
                            onUserUpdate(activity, settingUser)

                            (activity as? BaseActivity)?.fragment?.onRefreshUserData()

                            // A non-null onResubSuccess replaces the default finish dialog.
                            // onResubQuick runs afterwards in either case.
                            onResubSuccess?.run() ?: showFinishResubscribeDialog(activity, settingUser)
                            onResubQuick?.run()
                            return@launch
                        }

                        // Resubscribe
                        try {
                            val entryPointBilling = EntryPointAccessors.fromApplication(activity, BillingModule.BillingEntryPoint::class.java)
                            // When start reports false, the flow was not launched, and the
                            // coroutine ends without running either callback.
                            val launchedBilling = entryPointBilling.getSubscriptionLauncher().start(activity, purchasedProductId).getOrThrow()
                            if (!launchedBilling) return@launch

                            // The purchase is read again after the flow to pick up the new token.
                            // If it is missing, ResubscribeFailedException goes to
                            // BillingErrorHandler.
                            googlePurchase = getPurchaseUseCase(purchasedProductId).getOrThrow() ?: throw ResubscribeFailedException()

                            // first() throws when the product list is empty, and that exception
                            // also reaches the outer catch.
                            val finalProduct = googlePurchase.products.first()
                            // getOrNull turns a failed registration into null. The finish dialog
                            // then gets a null user and shows the success variant, and the session
                            // is not updated on this path.
                            val response = registerPurchaseUseCase(
                                PurchaseTokenRequest(currProductId = finalProduct, currToken = googlePurchase.purchaseToken),
                                true
                            ).getOrNull()

                            onResubSuccess?.run() ?: showFinishResubscribeDialog(activity, response)
                            onResubQuick?.run()
                        } catch (e: BillingResultException) {
                            onResubQuick?.run()
                            Logger2.logException(BillingResultException(e.responseCode, e.debugMessage))
                        }
                    } catch (e: Exception) {
                        BillingErrorHandler(activity).handle(e)
                    }
                } else {
                    // 구독 취소 예약자
                    val user = pendCancel(activity)
                    // Once the pend-cancel response arrives, the returned user updates the session
                    // before the dialog decides success or cancellation from its order status.
                    onUserUpdate(activity, user)
                    onResubSuccess?.run() ?: showFinishResubscribeDialog(activity, user)
                    onResubQuick?.run()
                }
            } finally {
                // Cancels this call's scope whenever the body finishes, whether it returned early
                // or threw.
                scope.cancel()
            }
        }
    }

    /**
     * Shows a two-item list: index 0 changes the payment method and index 1 retries the payment.
     * Both choices are handled in onRetryDialogClick.
     */
    @JvmStatic
    fun showRetryPaymentDialog(
        context: Context,
        user: User,
        callbackSuccess: Runnable?,
        referer: ScreenReferrer
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            Analytics.sendEvent(TrackingEvent.VIEW_RETRY_PAYMENT.setParameter(mapOf("referer" to referer.toString())))

            val items = arrayOf(
                context.getString(R.string.change_payment),
                context.getString(R.string.retry_payment)
            )

            MessageDialog.Builder(context)
                .title(R.string.payment_failed)
                .list(items, -1)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .onItemClickListener { dialog, index ->
                    onRetryDialogClick(referer, context, user, callbackSuccess, dialog, index)
                }
                .show()
        }
    }

    /**
     * A null user is ignored. Otherwise the session is updated first, then the user's local pushes
     * are scheduled.
     */
    fun onUserUpdate(context: Context, user: User?) {
        if (user == null) return

        UserSession.updateCurrentUser(user)

        LocalPushScheduler.sendLocalPushes(context, user.localPushes)
    }

    /**
     * Reads the settings on the IO dispatcher and maps the embedded user, yielding null when the
     * response has none.
     */
    private suspend fun getUser(context: Context): User? = withContext(Dispatchers.IO) {
        getSettingFromCallback(context).user?.let { UserMapper.toDto(it) }
    }

    private suspend fun getPurchasedIabId(context: Context): PurchasedItemData = withContext(Dispatchers.IO) {
        getPurchasedIabIdFromCallback(context)
    }

    /**
     * Suspends until responseTo fires. No error callback is registered here, so the coroutine
     * resumes only with a delivered response.
     */
    internal suspend fun getPurchasedIabIdFromCallback(context: Context): PurchasedItemData =
        suspendCoroutine { continuation ->
            ApiRequestBuilder<PurchasedItemData>(ApiEndpoint.GET_PURCHASED_IAB_ID)
                .withDialogMessage(context.getString(R.string.retry_payment_message))
                .responseTo { _, response -> continuation.resume(response) }
                .request()
        }

    private suspend fun getSetting(context: Context): SettingResponse = withContext(Dispatchers.IO) {
        getSettingFromCallback(context)
    }

    /**
     * Same bridge as above for the setting endpoint, sharing the retry-payment progress message.
     */
    internal suspend fun getSettingFromCallback(context: Context): SettingResponse =
        suspendCoroutine { continuation ->
            ApiRequestBuilder<SettingResponse>(ApiEndpoint.SETTING_GET)
                .withDialogMessage(context.getString(R.string.retry_payment_message))
                .responseTo { _, response -> continuation.resume(response) }
                .request()
        }

    private suspend fun pendCancel(context: Context): User? = withContext(Dispatchers.IO) {
        pendCancelFromCallback(context)
    }

    /**
     * Maps the UserResponse to a User inside the callback, so callers receive the domain type
     * directly.
     */
    internal suspend fun pendCancelFromCallback(context: Context): User? =
        suspendCoroutine { continuation ->
            ApiRequestBuilder<UserResponse>(ApiEndpoint.PEND_CANCEL)
                .withDialogMessage(context.getString(R.string.pend_cancel_message))
                .responseTo { _, response -> continuation.resume(UserMapper.toDto(response)) }
                .request()
        }

    /**
     * The back key can close this dialog, but a touch outside it cannot.
     */
    private fun showWrongGooglePlayAccountDialog(context: Context) {
        MessageDialog.Builder(context)
            .title(R.string.wrong_google_play_account_title)
            .content(R.string.wrong_google_play_account_description)
            .positiveText(R.string.ice_button_ok)
            .onPositive { dialog, _ -> dialog.dismiss() }
            .canceledOnTouchOutside(false)
            .cancelable(true)
            .show()
    }

    /**
     * Any throwable from the ownership lookup becomes NoOnes, so only an explicit Mine result
     * returns false. For example, a network failure yields true.
     */
    private suspend fun isNotMine(googlePurchase: BillingPurchase, context: Context): Boolean {
        val ownership = try {
            val repository = BillingApiDataSourceImpl(NetworkExceptionFactoryImpl(context))
            repository.getOwnership(googlePurchase.products.first(), googlePurchase.purchaseToken)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            PurchaseOwnership.NoOnes
        }

        return ownership != PurchaseOwnership.Mine
    }

    // retry payment

    private fun onRetryDialogClick(
        referrer: ScreenReferrer,
        context: Context,
        user: User,
        callbackSuccess: Runnable?,
        dialog: MessageDialog,
        index: Int
    ) {
        // The list dialog is dismissed before either action starts.
        dialog.dismiss()

        when (index) {
            0 -> {
                Analytics.sendEvent(TrackingEvent.CLICK_CHANGE_PAYMENT.setParameter(mapOf("referer" to referrer.toString())))
                // The referer becomes "retry_" plus the referrer's text, so a referrer printing as
                // HOME gives "retry_HOME".
                showPurchaseFragment(context, referer = "retry_$referrer")
            }

            1 -> {
                val message = user.currentOrder?.paymentRetryMessage
                Analytics.sendEvent(TrackingEvent.CLICK_RETRY_PAYMENT.setParameter(mapOf("referer" to referrer.toString())))
                // Sends the retry-pay request without the builder's retry dialog. Success goes to
                // onRetryUserResponse and failures go to onRetryError.
                ApiRequestBuilder<UserResponse>(ApiEndpoint.RETRY_PAY)
                    .withDialogMessage(context.getString(R.string.retry_payment_message))
                    .responseTo { endpoint, response -> onRetryUserResponse(context, callbackSuccess, endpoint, response) }
                    .ignoreRetryDialog()
                    .setErrorCallback { endpoint, errorMessage, code, error -> onRetryError(context, endpoint, errorMessage, code, error) }
                    .request()
            }
        }
    }

    /**
     * Payment counts as done only when an order exists and is no longer in retry. A missing order
     * or a retry still pending shows the too-soon error. callbackSuccess runs after either dialog.
     */
    @JvmStatic fun onRetryUserResponse(context: Context, callbackSuccess: Runnable?, endpoint: ApiEndpoint, response: UserResponse) {
        val user = UserMapper.toDto(response)

        onUserUpdate(context, user)

        val currentOrder = user.currentOrder
        if (currentOrder != null && !currentOrder.paymentRetry) {
            MessageDialog.Builder(context)
                .bigIcon(R.drawable.card_fill_ic)
                .title(R.string.completed_pay_message)
                .content(R.string.completed_pay_message_content)
                .positiveText(R.string.ice_button_ok)
                .onPositive { dialog, _ -> dialog.dismiss() }
                .cancelable(true)
                .build().show()
        } else {
            MessageDialog.Builder(context)
                .bigIcon(R.drawable.card_cancel_ic)
                .title(R.string.error)
                .content(R.string.error_payment_too_soon)
                .positiveText(R.string.ice_button_ok)
                .onPositive { dialog, _ -> dialog.dismiss() }
                .cancelable(true)
                .show()
        }

        callbackSuccess?.run()
    }

    /**
     * Shows the same too-soon dialog whatever the endpoint, message, code or error body.
     */
    fun onRetryError(context: Context, endpoint: ApiEndpoint, message: String, code: Int, error: ErrorResponse) {
        MessageDialog.Builder(context)
            .bigIcon(R.drawable.card_cancel_ic)
            .title(R.string.error)
            .content(R.string.error_payment_too_soon)
            .positiveText(R.string.ice_button_ok)
            .onPositive { dialog, _ -> dialog.dismiss() }
            .cancelable(true)
            .show()
    }

    /**
     * Public suspend entry that runs isNotMine on the given helper instance, so callers outside
     * this object can reach the private check.
     */
    @JvmStatic
    suspend fun `_access$isNotMine`(helper: BillingDialogHelper, googlePurchase: BillingPurchase, context: Context) =
        helper.isNotMine(googlePurchase, context)
}
