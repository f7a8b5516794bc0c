/*
 * Links Google Play subscriptions to the backend account: purchases are read from the billing
 * client data source, their tokens are posted to the server, the reply is mapped to a User, and
 * analytics events follow. The purchase, restore and plan-change flows all post tokens through
 * postPurchaseToken. That method also keeps the single failed-purchase record in
 * PurchaseFailureStore, which restoreFailedPurchase replays later. queryValidPurchase asks the
 * server who owns each store purchase and feeds both the change and restore flows. Each public
 * flow returns a PurchaseFlowState telling the caller to launch a purchase, launch a subscription
 * update, or show completion.
 */
package billing.purchase

import android.app.Application
import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.analytics2.AnalyticsEventSender
import app.billing4.PurchaseFailureStore
import app.mapper2.UserMapper
import app.purchase3.PurchaseService
import app.user.UserRepository
import app.user.session.UserSession
import billing.BillingApiDataSource
import billing.BillingDataSource
import billing.state.PurchaseFlowState
import billing3.BillingPurchase
import billing3.PurchaseOwnership
import com.android.billingclient.api.Purchase
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.billing.exception.AcknowledgeFailException
import com.lorsatra.domain.billing.exception.DuplicatePurchaseException
import com.lorsatra.domain.billing.exception.NoPurchaseForChangeException
import com.lorsatra.domain.billing.exception.NoPurchaseForRestoreException
import com.lorsatra.domain.billing.exception.TokenPostingFailException
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.domain.user.entity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import party.purchase.PurchaseTokenRequest
import pool.GeneralHelpers
import java.math.BigDecimal

class PurchaseRepositoryImpl(
    private val application: Application,
    private val billingApiDataSource: BillingApiDataSource,
    val billingClientDataSource: BillingDataSource,
    private val billingLocalDataSource: PurchaseFailureStore,
    private val userRepository: UserRepository,
    private val groupMemberLocalDataSource: UserSession,
    private val statsController: AnalyticsTracker,
    private val singularEventSender: AnalyticsEventSender,
) : PurchaseService {

    /**
     * Sends the token and returns the server's user mapped to a User. Failures are rethrown only
     * after the failure store has been updated. The store changes on a failure only when
     * retryLaterIfFail is true and the error is a TokenPostingFailException. Any other exception,
     * or a false flag, leaves the store untouched.
     */
    private suspend fun postPurchaseToken(
        request: PurchaseTokenRequest,
        retryLaterIfFail: Boolean,
    ): User {
        val result = kotlin.runCatching {
            billingApiDataSource.postPurchaseToken(request)
        }.onSuccess {
            // Any success clears the stored record, even when it described a different purchase,
            // because the store keeps only one.
            billingLocalDataSource.removeFailedPurchaseInfo()
        }

        result.exceptionOrNull()?.let { exception ->
            if (exception is TokenPostingFailException && retryLaterIfFail) {
                // 재시도 필요한 경우. error code 를 보고 보고해야 할지 판단한다.
                when (exception.errorCode) {
                    // Only server errors and timeouts are worth retrying, so only these keep the
                    // product and token for restoreFailedPurchase. Any other error code drops the
                    // record.
                    NetworkException.ErrorType.INTERNAL_SERVER_ERROR.attributeValue,
                    NetworkException.ErrorType.NETWORK_TIME_OUT.attributeValue,
                    -> {
                        billingLocalDataSource.storeFailedPurchaseInfo(request.currProductId, request.currToken)
                    }
                    else -> billingLocalDataSource.removeFailedPurchaseInfo()
                }
            }
        }

        // getOrThrow rethrows the original exception, so callers see the server failure itself and
        // not a mapping error.
        return result.getOrThrow().let {
            UserMapper.toDto(it)
        }
    }

    /**
     * Sends the payment events after a new purchase is registered. Price and currency come from
     * the first pricing phase of the first offer of the product's store details.
     */
    private suspend fun sendAcknowledgePurchaseEvent(productId: String, user: User) {
        val isPromotion = user.isPromotionApplicable
        val ticketType = user.currentTicket?.type

        // 결제 이벤트 발송
        statsController.sendEvent(244, TrackingEvent.SUBSCRIBE.eventName, mapOf("w_path" to "/payment"))
        statsController.sendAdWordsPaymentEvent(application, isPromotion)

        val productDetails = billingClientDataSource.getQueryProductDetailsAsyncResult(listOf(productId))
            .find { it.productId == productId }
        val currencyInfo = productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let {
            // The store reports prices in micros, so 9_900_000_000 micros becomes 9900.0. Dividing
            // by a power of ten always terminates, so BigDecimal.divide needs no rounding mode.
            // Without details, offer or phase, the fallback pair 1.0 and "KRW" is used.
            BigDecimal(it.priceAmountMicros).divide(BigDecimal(1_000_000L)).toDouble() to it.priceCurrencyCode
        } ?: (1.0 to "KRW")
        singularEventSender.sendSubscriptionEvent(
            /* channel = */ "google",
            /* plan = */ ticketType ?: "",
            /* amount = */ currencyInfo.first,
            /* currency = */ currencyInfo.second,
            /* isTrial = */ isPromotion,
        )
        statsController.sendKakaoSubscriptionEvent(
            /* plan = */ ticketType,
            /* amount = */ currencyInfo.first,
            /* currency = */ currencyInfo.second,
            /* isTrial = */ isPromotion,
        )
    }

    override suspend fun getPurchase(productId: String): BillingPurchase? {
        return billingClientDataSource.queryPurchase(productId)?.let { PurchaseMapper.toDto(it) }
    }

    override suspend fun acknowledgePurchase(productId: String): PurchaseFlowState.PurchaseComplete {
        // Throws IllegalArgumentException when the store has no purchase for productId, before
        // anything is posted.
        val purchase = requireNotNull(billingClientDataSource.queryPurchase(productId))
        // The post is made with retry off, so a failure here is not stored for
        // restoreFailedPurchase.
        val user = postAcknowledgeTokenToServer(purchase)

        // Acknowledge
        sendAcknowledgePurchaseEvent(purchase.products.first(), user)

        return PurchaseFlowState.PurchaseComplete(PurchaseFlowState.PurchaseComplete.PurchaseType.PURCHASE)
    }

    private suspend fun postAcknowledgeTokenToServer(purchase: Purchase): User {
        val iabId = purchase.products.first()
        val token = purchase.purchaseToken

        return this.postPurchaseToken(
            PurchaseTokenRequest(
                currProductId = iabId,
                currToken = token,
            ),
            false
        )
    }

    /**
     * The server picks which product id to sell for the ticket type, and the caller launches the
     * store purchase with it.
     */
    private suspend fun startIab(ticketType: String): PurchaseFlowState.RequirePurchase {
        val productId = billingApiDataSource.getAvailableIabId(ticketType)
        return PurchaseFlowState.RequirePurchase(productId, ticketType)
    }

    /**
     * Unlike a plain purchase, this request carries both the old and new product and token. Retry
     * is on, so a server error or timeout stores the new product and token for a later replay.
     */
    private suspend fun postChangeIabAcknowledgeTokenToServer(
        prevProductId: String,
        prevToken: String,
        purchase: Purchase,
    ): User {
        val iabId = purchase.products.first()
        val token = purchase.purchaseToken
        return this.postPurchaseToken(
            PurchaseTokenRequest(
                prevProductId = prevProductId,
                prevToken = prevToken,
                currProductId =  iabId,
                currToken = token,
            ),
            true,
        )
    }

    override suspend fun acknowledgeChangePurchase(
        prevPurchase: BillingPurchase,
        ticketType: String,
        toProductId: String,
        title: String,
        description: String,
        pendingAction: PendingAction?,
    ): PurchaseFlowState.ChangeComplete {
        // The new purchase must already be visible in the store, or AcknowledgeFailException is
        // thrown before the server call.
        val result = billingClientDataSource.queryPurchase(toProductId)
            ?: throw (AcknowledgeFailException())

        // The returned User serves only the change event and is then dropped. A posting failure
        // skips the event and propagates.
        postChangeIabAcknowledgeTokenToServer(prevPurchase.products.first(), prevPurchase.purchaseToken, result)
            .apply {
                sendChangeIabAcknowledgeEvent(this, prevPurchase.products.first(), result.products.first(), ticketType)
            }

        return PurchaseFlowState.ChangeComplete(
            title = title,
            description = description,
            pendingAction = pendingAction,
        )
    }

    private suspend fun sendChangeIabAcknowledgeEvent(
        user: User,
        prevProductId: String,
        productId: String,
        ticketType: String,
    ) {
        // The previous plan is read from userRepository's user, while the current plan comes from
        // the User the server just returned.
        val prevPlan = userRepository.user?.currentTicket?.type
        val currentPlan = user.currentTicket?.type
        statsController.sendEvent(
            TrackingEvent.MEMBERSHIP_CHANGE_COMPLETE
                .setParameter(
                    mapOf(
                        "paid" to "IAB",
                        "previous_ticket_type" to prevPlan,
                        "current_ticket_type" to currentPlan,
                    )
                )
        )

        // One store query fetches details for both products. Each side falls back to 1.0 and "KRW"
        // on its own if its details are missing.
        val productDetails = billingClientDataSource.getQueryProductDetailsAsyncResult(listOf(prevProductId, productId))
        val prevCurrencyInfo =
            productDetails.find { it.productId == prevProductId }?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let {
                BigDecimal(it.priceAmountMicros).divide(BigDecimal(1_000_000L)).toDouble() to it.priceCurrencyCode
            } ?: (1.0 to "KRW")

        val currentCurrencyInfo =
            productDetails.find { it.productId == productId }?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let {
                BigDecimal(it.priceAmountMicros).divide(BigDecimal(1_000_000L)).toDouble() to it.priceCurrencyCode
            } ?: (1.0 to "KRW")

        singularEventSender.sendChangeTicketEvent(
            prevCurrencyInfo.first,
            prevCurrencyInfo.second,
            ticketType,
            currentCurrencyInfo.first,
            currentCurrencyInfo.second,
        )
    }

    /**
     * Decides how to move the user to toPlan. It can throw for a missing chief code, a duplicate
     * purchase or no owned purchase. Otherwise it asks for a store subscription update or
     * re-registers the already matching purchase.
     */
    override suspend fun changeIab(
        toPlan: String,
        title: String,
        description: String,
        pendingAction: PendingAction?,
    ): PurchaseFlowState {
        // 현재 사용자의 정보를 가져온다.
        // serviceUserCode 가 없으면 안된다.
        val serverUserCode = groupMemberLocalDataSource.chiefUserCode?.takeIf { it.isNotEmpty() } ?: throw (Exception("No chief user code"))

        // Only a purchase the server marks as Mine can be changed. queryValidPurchase may throw
        // DuplicatePurchaseException here.
        val remainPurchase = queryValidPurchase(billingClientDataSource)?.takeIf { it.ownership == PurchaseOwnership.Mine }?.let {
            it.purchase
        }

        return if (remainPurchase == null) {
            throw (NoPurchaseForChangeException())
        } else {
            // status: 주어진 티켓으로 변경할 수 있는지 API call
            val availableIabId = billingApiDataSource.getAvailableIabIdForChange(toPlan)
            // When the owned product differs from the one the server offers for the change, the
            // caller must run the store subscription update. Its result later reaches
            // acknowledgeChangePurchase.
            if (remainPurchase.products.first() != availableIabId) {
                PurchaseFlowState.RequireUpdateSubscription(
                    prevPurchase = PurchaseMapper.toDto(remainPurchase),
                        userCode = serverUserCode,
                        productId = availableIabId,
                        toPlan = toPlan,
                        title = title,
                        description = description,
                        pendingAction = pendingAction,
                    )
            } else {
                // The owned product already matches. A pending failed record is replayed first,
                // and only if none succeeds is the current token posted with retry on. Both
                // branches report COMPLETE_RESTORE.
                val registeredPurchase = restoreFailedPurchase()
                if (registeredPurchase) {
                    statsController.sendEvent(TrackingEvent.COMPLETE_RESTORE.setParameter(mapOf("subscription_id" to availableIabId)))
                    PurchaseFlowState.ChangeComplete(
                        title = title,
                        description = description,
                        pendingAction = pendingAction,
                    )
                } else {
                    postPurchaseToken(PurchaseTokenRequest(
                        currProductId = remainPurchase.products.first(),
                        currToken = remainPurchase.purchaseToken,
                    ), true)
                    statsController.sendEvent(TrackingEvent.COMPLETE_RESTORE.setParameter(mapOf("subscription_id" to availableIabId)))
                    PurchaseFlowState.ChangeComplete(
                        title = title,
                        description = description,
                        pendingAction = pendingAction,
                    )
                }
            }
        }
    }

    /**
     * Returns true only when a stored record exists, maps to a request and posts without error.
     * Returns false when there is no record or mapping yields null. The post uses retry off, so
     * any exception clears the record for good instead of storing it again.
     */
    override suspend fun restoreFailedPurchase(): Boolean {
        return withContext(Dispatchers.IO) {
            runCatching {
                billingLocalDataSource.getFailedPurchaseInfo()?.mapTokenObject()?.let {
                    postPurchaseToken(it, false)
                    true
                } ?: false
            }
        }.getOrElse {
            // 정보가 잘못 되었어요. 더이상 시도하지 말고 제거한다.
            billingLocalDataSource.removeFailedPurchaseInfo()
            false
        }
    }

    /**
     * Passes straight through, so its failure handling is that of postPurchaseToken.
     */
    override suspend fun registerPurchase(purchaseTokenRequest: PurchaseTokenRequest, retryLaterIfFail: Boolean): User {
        return postPurchaseToken(purchaseTokenRequest, retryLaterIfFail)
    }

    private suspend fun restoreIab(purchase: Purchase): PurchaseFlowState.PurchaseComplete {
        // Can throw TokenPostingFailException even after the server accepted the token; see
        // postTokenToServer.
        postTokenToServer(purchase)
        return PurchaseFlowState.PurchaseComplete(PurchaseFlowState.PurchaseComplete.PurchaseType.RESTORE)
    }

    override suspend fun tryRestoreIab(): PurchaseFlowState.PurchaseComplete {
        val purchaseToRestore = queryPurchaseToRestore()
        if (purchaseToRestore == null) {
            // With no restorable purchase, restore fails with this exception rather than starting
            // a new purchase.
            throw (NoPurchaseForRestoreException)
        } else {
            return restoreIab(purchaseToRestore)
        }
    }

    /**
     * An existing restorable subscription is re-registered first, so a user who already pays is
     * not offered a second purchase.
     */
    override suspend fun tryStartIab(ticketType: String): PurchaseFlowState {
        val purchaseToRestore = queryPurchaseToRestore()
        return if (purchaseToRestore != null) {
            restoreIab(purchaseToRestore)
        } else {
            startIab(ticketType)
        }
    }

    /**
     * True when the store reports any past purchase, whatever the server thinks of its ownership.
     */
    override suspend fun hasPurchaseHistory(): Boolean {
        val purchaseHistory = billingClientDataSource.queryPurchaseHistory()
        return purchaseHistory.isNotEmpty()
    }

    /**
     * A purchase is restorable when its ownership is not Others and its first product id is in the
     * server's current list of available products. Unlike changeIab, this does not require Mine
     * ownership.
     */
    private suspend fun queryPurchaseToRestore(): Purchase? {
        // IAB 정보를 먼저 가져온다.
        val purchase = queryValidPurchase(billingClientDataSource)?.purchase

        // 플레이에 등록된 IAB 상품인지 확인한다.
        val availableProductIds = billingApiDataSource.getAvailableProductIds()
        val purchasePlayRegisteredProduct =
            purchase?.takeIf { validPurchase ->
                validPurchase.products?.first()?.let { availableProductIds.contains(it) } == true
            }

        return purchasePlayRegisteredProduct
    }

    /**
     * 로컬 PurchaseData 와 API 결과를 합쳐 표시하기 위해 사용하는 클래스
     */
    data class OwnedPurchase(
        val ownership: PurchaseOwnership,
        val purchase: Purchase,
    )

    /**
     * 플레이 스토어 구독권 중 사용자와 연결된 구독권을 반환
     *
     * 검증을 거친 후 사용자와 연결된 구독권을 반환한다. 이때 **사용자와 연결된 구독권이 2개 이상인 경우** 복수 결제 문제가 있다고 판단하고 예외를 던진다.
     * 연결된 구독권이 없는 경우 또한 null 을 반환한다.
     */
    private suspend fun queryValidPurchase(billingClientDataSource: BillingDataSource): OwnedPurchase? {
        // 구매 내역마다 서버에서 소유 여부를 조회한다.
        val validPayments =
            billingClientDataSource.queryAllPurchases().map {
                // Makes one server call per store purchase, so the cost grows with the number of
                // purchases the device holds.
                val ownership = billingApiDataSource.getOwnership(it.products.first(), it.purchaseToken)
                OwnedPurchase(ownership = ownership, purchase = it)
            }.filter { it.ownership != PurchaseOwnership.Others }

        // 해당 유저가 결제 권한을 가진 활성 IAB 구독 정보만 획득
        // 1. 타인 결제로 결제된 상태일 경우 결제 정보는 타인이 권한을 가진다.
        val activePurchases = validPayments.filter { it.ownership != PurchaseOwnership.Others }

        // 활성 정보가 2개 이상인 경우, 결제 오류 상황이다. 둘 다 권한을 가지고 있는 경우, 두개 모두 구독을 해야 되므로 비정상적인 구독 상태
        if (activePurchases.size >= 2) {
            // 구매 검증 오류. 중복 결제 등록된 구매가 있는지 확인
            val email = userRepository.user?.email ?: ""
            val iabSubscriptionStringData = activePurchases.joinToString(separator = "\n", prefix = "\n") { "${it.purchase.products.first()}, ${it.purchase.orderId}" }
            throw (DuplicatePurchaseException(GeneralHelpers.joinStrings(email, iabSubscriptionStringData)))
        }

        /**
         * No usable purchase yields null; exactly one yields that purchase.
         */
        return activePurchases.firstOrNull()
    }

    private suspend fun postTokenToServer(purchase: Purchase) {
        val user = postAcknowledgeTokenToServer(purchase)

        // The post may succeed yet leave no current ticket, or an order still in payment retry.
        // Both cases count as a failed restore.
        if (user.hasNoCurrentTicket() || user.currentOrder?.paymentRetry == true) throw(TokenPostingFailException())

        // The restore event is sent only after those checks pass, tagged with the purchase's first
        // product id.
        statsController.sendEvent(TrackingEvent.COMPLETE_RESTORE.setParameter(mapOf("subscription_id" to purchase.products.first())))
    }
}
