/*
 * Finds a user's subscription state by exchanging broadcasts with an outside Draverix app.
 * getDraverixUserStatus sends a check intent and waits up to ten seconds for a result broadcast
 * that carries a contract ID. The ID is cached in memory and shared preferences, then sent to the
 * contract-info endpoint, whose response goes to SuccessCallback. ContractInfoCallback compares
 * the contract's user with the current one and logs in again by contract ID when they differ.
 * onLogIn then stores the session and user and maps orders, tickets and the Draverix flag to a
 * DraverixSubscriptionType.
 */
package app.velvolin

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.callback4.UseCaseEntryPoint
import app.mapper2.toDto
import app.network2.ApiRequestBuilder
import app.network3.Logger2
import app.remote.api.ApiEndpoint
import app.tv.injection.SuccessCallback
import app.util.SharedPrefHelper
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.DraverixContractInfo
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.helpers.UserSession
import dagger.hilt.android.EntryPointAccessors
import session.SessionManagerEntryPoint

object DraverixAuth {
    /**
     * In-memory copy of the contract ID; null means not yet loaded, so getContractId falls back to
     * shared preferences.
     */
    private var contractId: String? = null

    fun getContractId(): String? {
        // A null from preferences leaves the field null, so the lookup repeats on the next call.
        if (contractId == null)
            contractId = SharedPrefHelper.getString("Draverix", "contract_id")
        return contractId
    }

    // 처음 받은 계약 ID만 저장소에 기록한다
    private fun setContractId(id: String?) {
        // The test reads only the in-memory field, not preferences; once the field is non-null,
        // later IDs (null included) replace the in-memory copy but are not persisted.
        if (contractId == null && id != null)
            SharedPrefHelper.setString("Draverix", "contract_id", id)
        contractId = id
    }

    /**
     * The map value is null when no contract ID is known in memory or in preferences.
     */
    fun getContractIdParam() = mapOf("contract_id" to getContractId())

    fun getDraverixUserStatus(activity: FragmentActivity, callback: Callback2<DraverixSubscriptionType>) {
        val contractIdCallback = ContractIdCallback(activity, callback)
        // Set by whichever runs first, the receiver or the timeout, so a result is handled only
        // once; both run on the main thread, so the flag needs no locking.
        var received = false
        val handler = Handler(Looper.getMainLooper())
        // Declared before the receiver so the receiver can cancel it, and assigned afterwards
        // because the timeout in turn unregisters that receiver.
        var timeoutTask: (() -> Unit)? = null
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Logger2.e("intent : " + intent?.action)
                if (intent?.action == "com.draverix.intent.scrbrResult") {
                    if (received) return

                    received = true
                    timeoutTask?.let { handler.removeCallbacks(it) }

                    try {
                        // Unregistering again throws, for example if the timeout already did it;
                        // the exception is only printed.
                        activity.unregisterReceiver(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val deepLink = intent?.getStringExtra("deeplink")

                    // "key=value&key=value" 형식의 응답을 파싱한다
                    val params = HashMap<String, String>()
                    // For example "contractId=abc&foo=1" gives {contractId=abc, foo=1}; a piece
                    // like "a=b=c" or "flag" does not split into exactly two parts and is dropped,
                    // and a null deeplink leaves the map empty.
                    deepLink?.split("&")?.forEach {
                        it.split("=").takeIf { splits -> splits.size == 2 }?.apply {
                            params[get(0)] = get(1)
                        }
                    }
                    when {
                        params.isEmpty() -> contractIdCallback.onError(activity.getString(R.string.draverix_error_try_again_later))
                        // A non-empty errorMessage wins even when a contractId is also present.
                        !params["errorMessage"].isNullOrEmpty() -> contractIdCallback.onError(params["errorMessage"])
                        else -> {
                            val fetchedContractId = params["contractId"]
                            // Stored before the emptiness check, so a reply without contractId
                            // sets the in-memory cache to null.
                            setContractId(fetchedContractId)
                            if (!fetchedContractId.isNullOrEmpty())
                                contractIdCallback.onSuccess(fetchedContractId)
                            else contractIdCallback.onError(activity.getString(R.string.draverix_error_try_again_later))
                        }
                    }
                }
            }
        }
        // 응답이 오지 않으면 수신을 멈추고 오류로 처리한다
        timeoutTask = {
            if (!received) {
                // Marking received here makes a late reply return early at the received check.
                received = true
                try {
                    activity.unregisterReceiver(receiver)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                contractIdCallback.onError(activity.getString(R.string.draverix_error_try_again_later))
            }
        }
        // Exported so the other app's broadcast can reach this receiver; it is registered before
        // the check is sent so that a quick reply is not missed.
        ContextCompat.registerReceiver(
            activity,
            receiver,
            IntentFilter("com.draverix.intent.scrbrResult"),
            ContextCompat.RECEIVER_EXPORTED
        )
        val checkIntent = Intent("com.draverix.intent.scrbrCheck")
        checkIntent.putExtra("deeplink", "packageCode=2019001")
        // When this is true, the intent gets a packageName extra and is restricted to the package
        // of the first listed home activity, or to an empty string if none is found.
        if (DeviceHelper.isNewDraverix()) {
            checkIntent.putExtra("packageName", "com.example.player")
            // 기본 홈 런처 앱으로 브로드캐스트를 보낸다
            val homeIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            val homeActivities = activity.packageManager.queryIntentActivities(homeIntent, PackageManager.GET_ACTIVITIES)
            checkIntent.setPackage(homeActivities.firstOrNull()?.activityInfo?.packageName ?: "")
        }
        activity.sendBroadcast(checkIntent)
        // Fires 10000 ms after sending unless a reply has already removed it.
        handler.postDelayed(timeoutTask, 10000L)
    }

    /**
     * The session-destroying use case comes from the Hilt entry point on the application context.
     */
    private fun getDestroySessionUseCase(context: Context) =
        EntryPointAccessors
            .fromApplication(context, UseCaseEntryPoint::class.java)
            .getUseCase()

    /**
     * Requests the current user with when=activation; no error dialog or retry prompt is shown,
     * and any failure reaches the callback as the generic localized message.
     */
    internal fun getUser(activity: Activity, callback: Callback2<UserResponse>) {
        ApiRequestBuilder<UserResponse>(ApiEndpoint.ME)
            .withParams(mapOf("when" to "activation"))
            .responseTo { _, user: UserResponse -> callback.onSuccess(user) }
            .disableErrorDialog()
            .ignoreRetryDialog()
            .setErrorCallback { _, _, _, _ ->
                callback.onError(activity.getString(R.string.draverix_error_try_again_later))
            }
            .request()
    }

    private fun onLogIn(
        activity: Activity,
        user: User,
        sloEnabled: Boolean,
        callback: Callback2<DraverixSubscriptionType>
    ) {
        EntryPointAccessors
            .fromApplication(activity, SessionManagerEntryPoint::class.java)
            .getSessionManager()
            .storeWatchaSessionInLocalStorage()
        UserSession.setUser(user)
        val currentOrder = user.currentOrder
        val ticket = user.currentTicket
        // Precedence: an order of the Draverix SKU type comes first, then sloEnabled, then whether
        // the ticket needs an upgrade; with only a ticket the same checks apply without the SKU
        // test, and with neither only sloEnabled counts. For example, an order of another type,
        // sloEnabled false and a ticket needing an upgrade give WSO_SLX_WTO_MOBILE.
        callback.onSuccess(
            if (currentOrder != null) {
                if (currentOrder.type == activity.getString(R.string.sku_order_type_draverix)) {
                    DraverixSubscriptionType.WSO_SLO_WTO_DRAVERIX
                } else if (sloEnabled) {
                    DraverixSubscriptionType.WSO_SLO_WTO
                } else if (user.doesTicketNeedUpgrade()) {
                    DraverixSubscriptionType.WSO_SLX_WTO_MOBILE
                } else {
                    DraverixSubscriptionType.WSO_SLX_WTO
                }
            } else if (ticket != null) {
                if (sloEnabled) {
                    DraverixSubscriptionType.WSO_SLO_WTO
                } else if (user.doesTicketNeedUpgrade()) {
                    DraverixSubscriptionType.WSO_SLX_WTO_MOBILE
                } else {
                    DraverixSubscriptionType.WSO_SLX_WTO
                }
            } else {
                if (sloEnabled) {
                    DraverixSubscriptionType.WSO_SLO_WTX
                } else {
                    DraverixSubscriptionType.WSO_SLX_WTX
                }
            }
        )
    }

    /**
     * onError takes a nullable message, which is either the reply's errorMessage or the generic
     * localized text.
     */
    interface Callback2<T> {
        fun onSuccess(data: T)
        fun onError(message: String?)
    }

    /**
     * Turns a received contract ID into the contract-info request; errors pass straight to the
     * outer callback.
     */
    class ContractIdCallback(
        private val activity: FragmentActivity,
        private val callback: Callback2<DraverixSubscriptionType>
    ) : Callback2<String> {
        /**
         * The contractId argument is not read: getContractIdParam returns the cached field, which
         * setContractId has just set to this same ID.
         */
        override fun onSuccess(contractId: String) {
            ApiRequestBuilder<BaseResponse>(ApiEndpoint.GET_CONTRACT_INFO)
                .withParams(getContractIdParam())
                .responseTo(SuccessCallback(6, activity, callback))
                .request()
        }

        override fun onError(message: String?) {
            callback.onError(message)
        }

        class ContractInfoCallback(
            private val info: DraverixContractInfo,
            private val activity: FragmentActivity,
            private val sloEnabled: Boolean,
            private val callback: Callback2<DraverixSubscriptionType>
        ) : Callback2<UserResponse> {
            override fun onSuccess(user: UserResponse) {
                // 계약 정보의 사용자와 현재 사용자가 다르면 세션을 지우고 계약 ID로 다시 로그인한다
                if (info.user != null && info.user?.code != user.code) {
                    // This branch runs only when the contract names a user with a different code;
                    // a contract without a user takes the else branch.
                    getDestroySessionUseCase(activity).invoke()

                    // If the result carries no user, neither callback method is called from here.
                    ApiRequestBuilder<DraverixContractInfo>(ApiEndpoint.POST_CONTRACT_ID)
                        .withParams(getContractIdParam())
                        .responseTo { _, result: DraverixContractInfo ->
                            result.user?.let { onLogIn(activity, it.toDto(), sloEnabled, callback) }
                        }
                        .request()
                } else {
                    // Same user code, or no user on the contract, so login uses the user from the
                    // current response.
                    onLogIn(activity, user.toDto(), sloEnabled, callback)
                }
            }

            /**
             * Errors pass to the outer callback unchanged.
             */
            override fun onError(value: String?) {
                callback.onError(value)
            }
        }
    }
}
