/*
 * Tracks the result and loading flag of a content purchase screen whose PurchaseLoadData is read
 * from the saved state. purchaseContent pays through the payment use case and maps the returned
 * Redemption to a gift or purchase success. It then sends one payment event for the load-data kind
 * and a purchase analytics event; on failure it publishes a retry result instead. The web billing
 * callbacks skip the use case and set a success or Fail.Default result directly. Callers set the
 * loading flag with showLoading, and purchaseContent clears it after either outcome.
 */
package com.lorsatra.wplay.billing

import app.analytics2.AnalyticsEventSender
import app.analytics2.ContentPurchaseEventParams
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.stats.getSuccessInfo
import billing.stats.title
import app.cash.model2.ChargeCashResult
import app.cash.model2.Redemption
import com.lorsatra.billing.event.PaymentBundleSalesEvent
import com.lorsatra.billing.event.PaymentContentEvent
import com.lorsatra.domain.billing.entity.BillingStatsInfo
import com.lorsatra.domain.billing.entity.PurchaseLoadData
import com.lorsatra.domain.billing.entity.SalesInfo
import com.lorsatra.domain.cash.entity.CouponCode
import com.lorsatra.domain.theater.entity.PurchaseType
import dagger.hilt.android.lifecycle.HiltViewModel
import app.purchase4.SuccessGiftResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.cash.usecase.PaymentContentUseCase
import app.billing.PaymentEventSender
import billing3.SuccessPurchase

@HiltViewModel
class BillingContentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val paymentContentUseCase: PaymentContentUseCase,
    private val eventController: PaymentEventSender,
    private val singularEventSender: AnalyticsEventSender,
) : ViewModel() {

    /**
     * Null until an outcome is known; then holds a Success (Gift or Purchase), Fail.Default or
     * Fail.PaymentContentRetry.
     */
    private val mutableContentResult = MutableStateFlow<PaymentContentResult?>(null)
    val purchaseContentResult: StateFlow<PaymentContentResult?> =
        mutableContentResult.asStateFlow()

    /**
     * Only showLoading sets this to true; purchaseContent clears it after both success and
     * failure.
     */
    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> =
        mutableLoading.asStateFlow()

    /**
     * requireNotNull throws IllegalArgumentException when the key is absent, so the ViewModel
     * cannot be built without load data.
     */
    val purchaseLoadData: PurchaseLoadData =
        requireNotNull(savedStateHandle.get<PurchaseLoadData>(KEY_LOAD_DATA))

    /**
     * A missing flag is treated as false.
     */
    val hasRedirection =
        savedStateHandle.get<Boolean>(KEY_HAS_REDIRECTION) ?: false

    fun purchaseContent(
        chargeCashResult: ChargeCashResult,
        salesInfoList: List<SalesInfo>,
        coupon: List<CouponCode>,
        statsInfo: BillingStatsInfo,
        giftMessage: String? = null,
        requestEventParams: ContentPurchaseEventParams,
    ) {
        // Each call launches its own coroutine; an earlier call is not cancelled.
        viewModelScope.launch {
            paymentContentUseCase(salesInfoList, coupon, giftMessage).onSuccess { redemption ->
                val isPreOrder = (purchaseLoadData as? PurchaseLoadData.Individual)?.isPreOrder ?: false
                // A Gift redemption becomes a gift result with an empty title when title() is
                // null; a Purchase redemption also reports the charged cash and the playback
                // target from getSuccessInfo.
                val contentInfo = when (redemption) {
                    is Redemption.Gift -> PaymentContentResult.Success.Gift(
                        code = redemption.code,
                        token = redemption.token,
                        expiredAt = redemption.expiredAt,
                        tokenVersion = redemption.tokenVersion,
                        title = purchaseLoadData.title() ?: ""
                    )
                    is Redemption.Purchase -> {
                        val (playingContentCode, mappingSource, seriesCode) = purchaseLoadData.getSuccessInfo(statsInfo)
                        PaymentContentResult.Success.Purchase(
                            chargedCash = chargeCashResult.chargedCash.value,
                            isPreOrder = isPreOrder,
                            hasRedirection = hasRedirection,
                            playingContentCode = playingContentCode,
                            mappingSource = mappingSource,
                            seriesCode = seriesCode,
                        )
                    }
                }
                // The result is published before any analytics event is sent.
                mutableContentResult.value = contentInfo
                val paidType =
                    if (redemption.isPossession) PurchaseType.POSSESSION else PurchaseType.RENTAL
                // A Bundle always counts as one item; otherwise a positive purchasedContentCount
                // is used, else 1, so the per-item price never divides by zero. For example,
                // amount 3000 with count 3 gives productPrice 1000.0, and count 0 gives quantity 1
                // and productPrice 3000.0.
                val eventQuantity = when (purchaseLoadData) {
                    is PurchaseLoadData.Bundle -> 1
                    else -> redemption.purchasedContentCount.takeIf { it > 0 } ?: 1
                }
                // The reported SKU is the request's SKU for Individual, the sales code value for
                // Bundle and the content code for Gift.
                val contentProductId = when (purchaseLoadData) {
                    is PurchaseLoadData.Individual -> requestEventParams.productSku
                    is PurchaseLoadData.Bundle -> purchaseLoadData.salesCode.value
                    is PurchaseLoadData.Gift -> purchaseLoadData.contentCode
                }
                // Currency and price come from the redemption rather than the request; bundles
                // also override the name with the bundle title and the category with "package".
                val singularNewEventParams = requestEventParams.copy(
                    currency = redemption.currency,
                    price = redemption.amount.toDouble(),
                    productName = if (purchaseLoadData is PurchaseLoadData.Bundle) purchaseLoadData.contentTitle
                    else requestEventParams.productName,
                    productSku = contentProductId,
                    productCategory = if (purchaseLoadData is PurchaseLoadData.Bundle) "package"
                    else requestEventParams.productCategory,
                    productQuantity = eventQuantity,
                    productPrice = redemption.amount.toDouble() / eventQuantity,
                )
                // Blank codes and types are dropped; Individual and Gift events get them
                // comma-joined, Bundle events get the code list.
                val contentCodes = statsInfo.contentInfoList.map { it.contentCode }
                    .filter { it.isNotEmpty() }
                val contentTypes = statsInfo.contentInfoList.map { it.contentType }
                    .filter { it.isNotEmpty() }
                val contentVersion = statsInfo.contentVersion
                // Exactly one payment event per load-data kind, each with paymentType "cash",
                // price 0 and couponUse true when any coupon was applied.
                when (purchaseLoadData) {
                    is PurchaseLoadData.Individual -> {
                        eventController.sendEvent(
                            PaymentContentEvent.PaymentSuccess(
                                defaultParams = PaymentContentEvent.DefaultParams(
                                    referrer = purchaseLoadData.referrer,
                                ),
                                purchaseType = paidType,
                                contentVersion = contentVersion,
                                paymentType = "cash",
                                price = 0,
                                couponUse = coupon.isNotEmpty(),
                                contentCode = contentCodes.joinToString(","),
                                contentType = contentTypes.joinToString(","),
                            )
                        )
                    }
                    is PurchaseLoadData.Bundle -> {
                        eventController.sendEvent(
                            PaymentBundleSalesEvent.PaymentSuccess(
                                defaultParams = PaymentBundleSalesEvent.DefaultParams(
                                    referrer = purchaseLoadData.referrer,
                                    salesCode = purchaseLoadData.salesCode,
                                ),
                                purchaseType = paidType,
                                contentVersion = contentVersion,
                                paymentType = "cash",
                                price = 0,
                                couponUse = coupon.isNotEmpty(),
                                contentCodes = contentCodes,
                            )
                        )
                    }
                    is PurchaseLoadData.Gift -> {
                        eventController.sendEvent(
                            PaymentContentEvent.GiftSuccess(
                                defaultParams = PaymentContentEvent.DefaultParams(
                                    referrer = purchaseLoadData.referrer,
                                ),
                                purchaseType = paidType,
                                contentVersion = contentVersion,
                                paymentType = "cash",
                                price = 0,
                                couponUse = coupon.isNotEmpty(),
                                contentCode = contentCodes.joinToString(","),
                                contentType = contentTypes.joinToString(","),
                            )
                        )
                    }
                }
                // The purchase analytics event goes out after the kind-specific event, with the
                // recomputed parameters.
                singularEventSender.sendPurchaseEvent(
                    singularNewEventParams,
                )
            }.onFailure {
                // On failure no analytics event is sent; the retry result carries the same sales
                // list, coupons and stats that were passed in.
                it.printStackTrace()
                mutableContentResult.value = PaymentContentResult.Fail.PaymentContentRetry(
                    salesInfoList = salesInfoList,
                    coupon = coupon,
                    statsInfo = statsInfo,
                )
            }

            // Runs after either branch, so the loading flag is cleared on success and on failure.
            hideLoading()
        }
    }

    fun showLoading() {
        mutableLoading.value = true
    }

    fun hideLoading() {
        mutableLoading.value = false
    }

    /**
     * Shares Fail.Default with onWebBillingContentFail, so observers cannot tell the two failures
     * apart.
     */
    fun onChargeCashFail() {
        mutableContentResult.value = PaymentContentResult.Fail.Default
    }

    fun onWebBillingContentFail() {
        mutableContentResult.value = PaymentContentResult.Fail.Default
    }

    /**
     * Web purchase success: no PaymentEventSender event is sent, and chargedCash is omitted, so
     * its default applies.
     */
    fun onWebBillingSuccess(
        purchaseSuccess: SuccessPurchase,
        eventParams: ContentPurchaseEventParams
    ) {
        val (playingContentCode, mappingSource, seriesCode) = purchaseLoadData.getSuccessInfo(
            purchaseSuccess.statsInfo
        )
        val isPreOrder = (purchaseLoadData as? PurchaseLoadData.Individual)?.isPreOrder ?: false
        // The event parameters are forwarded unchanged, unlike the recomputed ones in
        // purchaseContent.
        singularEventSender.sendPurchaseEvent(eventParams)
        mutableContentResult.value =
            PaymentContentResult.Success.Purchase(
                isPreOrder = isPreOrder,
                hasRedirection = hasRedirection,
                playingContentCode = playingContentCode,
                mappingSource = mappingSource,
                seriesCode = seriesCode,
            )
    }

    /**
     * Web gift success: the SKU is replaced with the content code when the load data is Gift and
     * is otherwise kept from the given parameters.
     */
    fun onWebGiftSuccess(
        gift: SuccessGiftResponse.Result,
        eventParams: ContentPurchaseEventParams
    ) {
        mutableContentResult.value = PaymentContentResult.Success.Gift(
            code = gift.code,
            token = gift.token,
            expiredAt = gift.expiredAt,
            tokenVersion = gift.tokenVersion,
            title = purchaseLoadData.title() ?: ""
        )
        val contentProductId = when (purchaseLoadData) {
            is PurchaseLoadData.Gift -> purchaseLoadData.contentCode
            else -> eventParams.productSku
        }
        val singularEventParams = eventParams.copy(productSku = contentProductId)
        singularEventSender.sendPurchaseEvent(singularEventParams)
    }

    /**
     * Saved-state keys read by the constructor; KEY_LOAD_DATA must be present, KEY_HAS_REDIRECTION
     * is optional.
     */
    companion object {
        const val KEY_LOAD_DATA = "loadData"
        const val KEY_HAS_REDIRECTION = "hasRedirection"
    }
}
