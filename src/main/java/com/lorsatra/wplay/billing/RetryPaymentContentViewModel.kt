/*
 * Runs a cash payment for content through the injected use case and turns its outcome into a
 * PaymentContentResult that the screen observes, with a loading flag raised before the call and
 * lowered after it. The purchase context (load data, stats info and redirection flag) is read once
 * from the saved state at construction. A successful redemption becomes a gift or purchase success
 * result, and then one analytics success event is sent, chosen by the kind of load data. A failed
 * result publishes the default failure instead, and loading is cleared after either branch.
 */
package com.lorsatra.wplay.billing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PaymentEventSender
import billing.stats.getSuccessInfo
import billing.stats.title
import app.cash.model2.Redemption
import com.lorsatra.billing.event.PaymentBundleSalesEvent
import com.lorsatra.billing.event.PaymentContentEvent
import com.lorsatra.domain.billing.entity.BillingStatsInfo
import com.lorsatra.domain.billing.entity.PurchaseLoadData
import com.lorsatra.domain.billing.entity.SalesInfo
import com.lorsatra.domain.cash.entity.CouponCode
import com.lorsatra.domain.theater.entity.PurchaseType
import dagger.hilt.android.lifecycle.HiltViewModel
import app.cash.usecase.PaymentContentUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RetryPaymentContentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val paymentContentUseCase: PaymentContentUseCase,
    private val eventController: PaymentEventSender,
) : ViewModel() {
    private val mutableLoading = MutableStateFlow(false)
    val isLoading = mutableLoading.asStateFlow()

    private val mutablePurchaseContentResult = MutableStateFlow<PaymentContentResult?>(null)
    val purchaseContentResult = mutablePurchaseContentResult.asStateFlow()

    /**
     * requireNotNull throws if the "loadData" entry is absent, so the view model cannot be built
     * without it.
     */
    val purchaseLoadData = requireNotNull(savedStateHandle.get<PurchaseLoadData>("loadData"))
    /**
     * A missing flag is treated as no redirection.
     */
    private val hasRedirection = savedStateHandle.get<Boolean>("hasRedirection") ?: false
    private val statsInfo = requireNotNull(savedStateHandle.get<BillingStatsInfo>("statsInfo"))

    /**
     * Loading is shown synchronously before the coroutine starts, so the UI reflects it at once.
     * Each call launches its own coroutine that writes the shared result and loading flows.
     */
    fun purchaseContent(salesInfoList: List<SalesInfo>, coupon: List<CouponCode>) {
        showLoading()
        viewModelScope.launch {
            val result = paymentContentUseCase(salesInfoList, coupon)
            result.onSuccess {
                // Computed for both redemption kinds, though only the purchase branch uses these
                // three values.
                val (playingContentCode, mappingSource, seriesCode) = purchaseLoadData.getSuccessInfo(statsInfo)
                // Only Individual load data carries a pre-order flag; Bundle and Gift load data
                // yield false.
                val isPreOrder = (purchaseLoadData as? PurchaseLoadData.Individual)?.isPreOrder ?: false
                // Used as an expression without else, so the compiler requires Gift and Purchase
                // to cover every Redemption.
                mutablePurchaseContentResult.value = when (it) {
                    is Redemption.Gift -> {
                        PaymentContentResult.Success.Gift(
                            code = it.code,
                            token = it.token,
                            expiredAt = it.expiredAt,
                            tokenVersion = it.tokenVersion,
                            title = purchaseLoadData.title() ?: ""
                        )
                    }

                    is Redemption.Purchase -> {
                        PaymentContentResult.Success.Purchase(
                            isPreOrder = isPreOrder,
                            hasRedirection = hasRedirection,
                            playingContentCode = playingContentCode,
                            mappingSource = mappingSource,
                            seriesCode = seriesCode
                        )
                    }
                }
                // Any redemption that is not a possession is reported as a rental.
                val purchaseType = if (it.isPossession) PurchaseType.POSSESSION else PurchaseType.RENTAL
                // The event is sent after the result is published, so observers can react before
                // analytics runs.
                sendPaymentSuccess(
                    data = purchaseLoadData,
                    type = purchaseType,
                    coupon = coupon,
                    statsInfo = statsInfo
                )
            }
            // A successful result leaves the value set above untouched; only a failure overwrites
            // it.
            if (result.exceptionOrNull() != null) {
                mutablePurchaseContentResult.value = PaymentContentResult.Fail.Default
            }
            hideLoading()
        }
    }

    private fun sendPaymentSuccess(
        data: PurchaseLoadData,
        type: PurchaseType,
        coupon: List<CouponCode>,
        statsInfo: BillingStatsInfo,
    ) {
        // Blank codes are dropped. For example, codes "A", "" and "B" become ["A", "B"], joined as
        // "A,B" for the individual and gift events. Types are filtered separately, so positions in
        // the two lists may not line up.
        val productIds = statsInfo.contentInfoList.mapNotNull { it.contentCode.takeIf { it.isNotEmpty() } }
        val contentTypes = statsInfo.contentInfoList.mapNotNull { it.contentType.takeIf { it.isNotEmpty() } }
        val contentVersion = statsInfo.contentVersion
        when (data) {
            is PurchaseLoadData.Individual -> {
                // All three events report the payment type "cash" with a price of 0, and couponUse
                // is true whenever any coupon was passed.
                eventController.sendEvent(
                    PaymentContentEvent.PaymentSuccess(
                        defaultParams = PaymentContentEvent.DefaultParams(data.referrer),
                        purchaseType = type,
                        contentVersion = contentVersion,
                        paymentType = "cash",
                        price = 0,
                        couponUse = coupon.isNotEmpty(),
                        contentCode = productIds.joinToString(","),
                        contentType = contentTypes.joinToString(",")
                    )
                )
            }

            is PurchaseLoadData.Bundle -> {
                // Bundle events also carry the sales code, and send the codes as a list with no
                // content types.
                eventController.sendEvent(
                    PaymentBundleSalesEvent.PaymentSuccess(
                        defaultParams = PaymentBundleSalesEvent.DefaultParams(
                            referrer = data.referrer,
                            salesCode = data.salesCode
                        ),
                        purchaseType = type,
                        contentVersion = contentVersion,
                        paymentType = "cash",
                        price = 0,
                        couponUse = coupon.isNotEmpty(),
                        contentCodes = productIds
                    )
                )
            }

            is PurchaseLoadData.Gift -> {
                eventController.sendEvent(
                    PaymentContentEvent.GiftSuccess(
                        defaultParams = PaymentContentEvent.DefaultParams(data.referrer),
                        purchaseType = type,
                        contentVersion = contentVersion,
                        paymentType = "cash",
                        price = 0,
                        couponUse = coupon.isNotEmpty(),
                        contentCode = productIds.joinToString(","),
                        contentType = contentTypes.joinToString(",")
                    )
                )
            }
        }
    }

    /**
     * Public, so callers outside purchaseContent can also clear the flag.
     */
    fun hideLoading() {
        mutableLoading.value = false
    }

    fun showLoading() {
        mutableLoading.value = true
    }
}
