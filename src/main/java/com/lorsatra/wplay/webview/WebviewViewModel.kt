/*
 * Connects a webview screen to the purchase service. Purchase, restore and plan-change requests go
 * through the service, and handlePurchaseResult turns each returned PurchaseFlowState into a
 * one-shot dialog event on webviewLiveEvent. A separate state flow carries the loading or idle
 * effect: most requests set it to loading first, and only setStateIdle puts it back to idle.
 * Intents queued on an unlimited channel are handled by a coroutine that init starts on the main
 * dispatcher. Helper methods derive expiry dates from the user's current order or ticket, and
 * analytics calls are forwarded to the tracker.
 */
package com.lorsatra.wplay.webview

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import billing.state.PurchaseFlowState
import billing3.BillingPurchase
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.helpers.OneShotLiveData
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.helpers.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.purchase3.PurchaseService
import purchaseresult.getTitleAndDesc
import app.callback4.RefreshUserUseCase

@HiltViewModel
class WebviewViewModel @Inject constructor(
    private val purchaseRepository: PurchaseService,
    private val statsController: AnalyticsTracker,
    regionHelper: RegionHelper,

    private val refreshUserUseCase: RefreshUserUseCase
) : ViewModel() {

    /**
     * With unlimited capacity, send never suspends, so checkPromotionAvailable can queue StartIab
     * without waiting for the consumer.
     */
    val webviewIntent = Channel<WebviewIntent>(Channel.UNLIMITED)
    val webviewLiveEvent = OneShotLiveData<WebviewDialogState>()
    private val webviewState = MutableStateFlow<WebviewEffect>(WebviewEffect.IdleEffect)
    /**
     * Each read of this property wraps the flow in a new LiveData through asLiveData, so an
     * observer should keep the instance it gets.
     */
    val webviewStateLiveData: LiveData<WebviewEffect> get() = webviewState.asLiveData()

    init {
        // Passing the launched coroutine's scope ties intent handling to viewModelScope, so it
        // stops when the view model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            handleIntentCoroutine(this)
        }
    }

    /**
     * Outside Japan no check runs and StartIab is queued at once. In Japan, a user who is null or
     * marked applicable, with no purchase history, gets StartIab. A user with
     * isPromotionApplicable false, or any purchase history, gets a PromotionNotApplicable dialog
     * for the productId.
     */
    internal suspend fun checkPromotionAvailable(productId: String, referrer: String) {
        if (!isRegionJapan()) {
            webviewIntent.send(WebviewIntent.StartIab(productId, referrer))
            return
        }
        // Loading is shown before the suspending session and purchase-history lookups, so the
        // screen reflects the wait.
        setStateLoading()
        val user = UserSession.getUser()
        val hasPurchaseHistory = purchaseRepository.hasPurchaseHistory()
        // In Japan a missing user still counts as eligible for the promotion
        val promotionAvailable = if (isRegionJapan()) {
            (user?.isPromotionApplicable ?: true) && !hasPurchaseHistory
        } else {
            user?.isPromotionApplicable == true && !hasPurchaseHistory
        }
        if (promotionAvailable) {
            webviewIntent.send(WebviewIntent.StartIab(productId, referrer))
        } else {
            webviewLiveEvent.value = WebviewDialogState.PromotionNotApplicable(productId)
        }
    }

    internal fun setStateIdle() {
        viewModelScope.launch {
            webviewState.value = WebviewEffect.IdleEffect
        }
    }

    internal fun stateChangeAsShowErrorView(throwable: Throwable) {
        viewModelScope.launch {
            webviewLiveEvent.value = WebviewDialogState.ShowErrorView(throwable)
        }
    }

    /**
     * Unlike restore and start, this does not set the loading state before calling the service.
     */
    internal suspend fun tryChangeIab(toPlan: String, toProductId: String, referrer: String, pendingAction: PendingAction?) {
        handlePurchaseResult(purchaseRepository.changeIab(toPlan, toProductId, referrer, pendingAction))
    }

    internal suspend fun tryRestore() {
        setStateLoading()
        handlePurchaseResult(purchaseRepository.tryRestoreIab())
    }

    internal suspend fun tryStartIab(productId: String, referrer: String) {
        setStateLoading()
        handlePurchaseResult(purchaseRepository.tryStartIab(productId))
        // The analytics view event with id 245 is sent only after the purchase result has been
        // turned into a dialog, and it carries the referrer as a parameter.
        sendStatsEvent(
            245,
            TrackingEvent.VIEW.eventName,
            mapOf("w_path" to "/payment", "w_referrer" to referrer)
        )
    }

    /**
     * Each flow state maps to exactly one dialog event, so every completed request ends in one
     * dialog for the screen to show.
     */
    private fun handlePurchaseResult(state: PurchaseFlowState) {
        when (state) {
            is PurchaseFlowState.RequirePurchase -> {
                webviewLiveEvent.value = WebviewDialogState.ShowProductTicket(state.productId, state.ticketType)
            }

            is PurchaseFlowState.RequireUpdateSubscription -> {
                webviewLiveEvent.value =
                    WebviewDialogState.PurchaseConfirm(
                        state.prevPurchase,
                        state.userCode,
                        state.productId,
                        state.toPlan,
                        state.title,
                        state.description,
                        state.pendingAction
                    )
            }

            is PurchaseFlowState.PurchaseComplete -> {
                // The dialog text comes from the completion type, not from the state itself.
                val (messageTitle, messageDesc) = state.type.getTitleAndDesc()
                webviewLiveEvent.value =
                    WebviewDialogState.ShowMessage(
                        title = messageTitle,
                        description = messageDesc
                    )
            }

            is PurchaseFlowState.ChangeComplete -> {
                webviewLiveEvent.value = WebviewDialogState.ShowDialog(state.title, state.description, state.pendingAction)
            }
        }
    }

    /**
     * The service call runs inside runCatching in viewModelScope. A returned state goes through
     * handlePurchaseResult, and a thrown exception becomes a ShowErrorView dialog rather than
     * crashing the coroutine.
     */
    fun acknowledgeChangePurchase(prevPurchase: BillingPurchase, toPlan: String, toProductId: String, title: String, description: String, pendingAction: PendingAction?) {
        setStateLoading()
        viewModelScope.launch {
            runCatching {
                purchaseRepository.acknowledgeChangePurchase(prevPurchase, toPlan, toProductId, title, description, pendingAction)
            }.let { result ->
                result.getOrNull()?.let {
                    handlePurchaseResult(it)
                }

                result.exceptionOrNull()?.let { throwable ->
                    stateChangeAsShowErrorView(throwable)
                }
            }
        }
    }

    /**
     * Follows the same success and error split as acknowledgeChangePurchase, but for a single
     * product id.
     */
    fun acknowledgePurchase(productId: String) {
        setStateLoading()
        viewModelScope.launch {
            runCatching {
                purchaseRepository.acknowledgePurchase(productId)
            }.let { result ->
                result.getOrNull()?.let {
                    handlePurchaseResult(it)
                }

                result.exceptionOrNull()?.let { throwable ->
                    stateChangeAsShowErrorView(throwable)
                }
            }
        }
    }

    /**
     * The value is set from a viewModelScope coroutine rather than directly, so the update is
     * dispatched through the scope's dispatcher.
     */
    private fun setStateLoading() {
        viewModelScope.launch {
            webviewState.value = WebviewEffect.ShowLoadingDialog
        }
    }

    suspend fun getUser(): Result<User> {
        // Failures come back inside the Result rather than being thrown.
        return refreshUserUseCase(false, true)
    }

    /**
     * During a pend-offer period this returns the order's pendOfferStartedAt instead of the ticket
     * expiry. Either can be null when the order or ticket is absent.
     */
    fun getExpiredDate(user: User): Date? {
        return if (isPendOfferPeriod(user)) {
            user.currentOrder?.pendOfferStartedAt
        } else {
            user.currentTicket?.expiredAt
        }
    }

    fun isPendOfferPeriod(user: User): Boolean {
        val currentOrder = user.currentOrder
        // A user with no current order counts as not being in the period.
        return currentOrder?.hasPendOffer == true
    }

    /**
     * Reads a static flag on RegionHelper, not the injected regionHelper instance.
     */
    fun isRegionInTest(): Boolean = RegionHelper.TEST

    fun isRegionJapan(): Boolean = RegionHelper.isJapan()


    fun sendStatsEvent(event: TrackingEvent) {
        statsController.sendEvent(event)
    }

    fun sendStatsEvent(id: Int, event: String, params: Map<String, String>) {
        statsController.sendEvent(id, event, params)
    }

    // String resource id for the expiry label, or -1 when there is no date
    fun getExpiredDateString(date: Date?): Int {
        return if (date != null) 2132018101 else -1
    }

    /**
     * Static entry points that forward straight to the internal suspend methods, with the view
     * model passed in explicitly.
     */
    companion object {
        @JvmStatic
        suspend fun `_access$checkPromotionAvailable`(viewModel: WebviewViewModel, productId: String, referrer: String) =
            viewModel.checkPromotionAvailable(productId, referrer)

        @JvmStatic
        suspend fun `_access$tryChangeIab`(
            viewModel: WebviewViewModel,
            toPlan: String,
            toProductId: String,
            referrer: String,
            pendingAction: PendingAction?,
        ) = viewModel.tryChangeIab(toPlan, toProductId, referrer, pendingAction)

        @JvmStatic
        suspend fun `_access$tryRestore`(viewModel: WebviewViewModel) = viewModel.tryRestore()

        @JvmStatic
        suspend fun `_access$tryStartIab`(viewModel: WebviewViewModel, productId: String, referrer: String) =
            viewModel.tryStartIab(productId, referrer)
    }
}
