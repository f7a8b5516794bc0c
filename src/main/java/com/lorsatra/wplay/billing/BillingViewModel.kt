/*
 * Holds the cash billing screen's state and turns the outcome of a cash charge into a
 * PaymentResult, which the UI collects from billingResult. The Page and an optional NotEnoughCash
 * result are read once from the SavedStateHandle. When that result is present, a successful charge
 * goes on to buy the pending content, sends a toast and a purchase analytics event, and only then
 * publishes Success or FailPayment. Without it, Success is published at once.
 */
package com.lorsatra.wplay.billing

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEventSender
import app.analytics2.ContentPurchaseEventParams
import app.callback4.CertificationResult
import app.callback4.ConnectRewardUseCase
import app.callback4.DisconnectRewardUseCase
import app.callback4.OfferwallEnabledUseCase
import app.cash.model2.Cash
import app.cash.usecase.PaymentContentUseCase
import app.network3.Logger2
import app.ui.common.ToastEventSender
import com.lorsatra.billing.buynow.BuyNowContentResult
import com.lorsatra.domain.billing.entity.SalesInfo
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Toast sending is delegated to the injected ToastEventSender, so the sendToastEvent calls below
 * go to viewEvent.
 */
@HiltViewModel
class BillingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val paymentContentUseCase: PaymentContentUseCase,
    private val viewEvent: ToastEventSender,
    private val connectRewardUseCase: ConnectRewardUseCase,
    private val disconnectRewardUseCase: DisconnectRewardUseCase,
    private val isShouldShowRewardUseCase: OfferwallEnabledUseCase,
    private val singularEventSender: AnalyticsEventSender,
) : ViewModel(), ToastEventSender by viewEvent {
    /**
     * Each page pairs a title string resource with a guide link string resource.
     */
    enum class Page(
        @StringRes val titleResId: Int,
        @StringRes val linkResId: Int,
    ) {
        INFO(titleResId = R.string.title_cash_guide, linkResId = R.string.charge_guide),
        CHARGE(titleResId = R.string.charge_cash, linkResId = R.string.cash_charge_guide),
    }

    /**
     * This is null when the caller stored nothing under KEY_BUY_NOW_CONTENT_RESULT, and
     * onSuccessBilling then takes the plain charge path.
     */
    private val buyNowContentResult: BuyNowContentResult.NotEnoughCash? =
        savedStateHandle[KEY_BUY_NOW_CONTENT_RESULT]

    /**
     * Falls back to INFO when no Page was passed under KEY_PAGE.
     */
    val page: Page = savedStateHandle[KEY_PAGE] ?: Page.INFO

    /**
     * Starts at Pending and returns to Pending through dismiss; a new collector receives the
     * latest value at once.
     */
    private val mutableBillingResult = MutableStateFlow<PaymentResult>(PaymentResult.Pending)
    val billingResult = mutableBillingResult.asStateFlow()

    /**
     * Each emission pairs the certification result with the fixed string "/setting_cash"; there is
     * no replay, so a value emitted while nothing collects is dropped.
     */
    private val mutableConnectRewardResult =
        MutableSharedFlow<Pair<CertificationResult, String>>()
    val connectRewardResult = mutableConnectRewardResult.asSharedFlow()

    /**
     * Emitted when the screen is to close; no replay, so only a collector active at emit time
     * closes it.
     */
    private val mutableFinishEvent = MutableSharedFlow<Unit>()
    val finishEvent = mutableFinishEvent.asSharedFlow()

    /**
     * The toolbar's back button closes the screen.
     */
    fun onClickBack() {
        viewModelScope.launch { mutableFinishEvent.emit(Unit) }
    }

    /**
     * Only a success reaches connectRewardResult; a failure is logged and emits nothing.
     */
    fun checkUserCert() {
        viewModelScope.launch {
            connectRewardUseCase().apply {
                onSuccess {
                    mutableConnectRewardResult.emit(it to "/setting_cash")
                }
                onFailure {
                    Logger2.e(it)
                }
            }
        }
    }

    fun disconnectReward() {
        viewModelScope.launch {
            disconnectRewardUseCase().apply {
                onFailure {
                    Logger2.e(it)
                }
            }
        }
    }

    /**
     * A StateFlow does not re-emit a value equal to its current one, so resetting to Pending lets
     * a repeated equal result be delivered again.
     */
    fun dismiss() {
        mutableBillingResult.value = PaymentResult.Pending
    }

    fun isShowCashMenu(): Boolean {
        return isShouldShowRewardUseCase()
    }

    fun onFailBilling(message: String) {
        mutableBillingResult.value = PaymentResult.Fail(message)
    }

    /**
     * Example: a purchase of 100 cash that brings the balance to 350 gives Cash(100) and
     * Cash(350). With no pending content, Success is set synchronously; otherwise the result
     * arrives only after the content purchase finishes in a coroutine.
     */
    @SuppressLint("StringFormatInvalid")
    fun onSuccessBilling(purchasedCash: Int, totalCash: Int) {
        if (buyNowContentResult != null) {
            viewModelScope.launch {
                val sales = buyNowContentResult.sales
                // Buys the single sale of the pending content, with no invoice coupon codes.
                val salesInfos = listOf(
                    SalesInfo(
                        saleCode = sales.code,
                        emptyList(),
                    )
                )
                // onFailure only logs; the isSuccess check below decides the outcome, so a failure
                // still ends in FailPayment.
                paymentContentUseCase.invoke(salesInfoList = salesInfos, invoiceCouponCodes = emptyList()).apply {
                    onFailure {
                        Logger2.e(it)
                    }
                    if (isSuccess) {
                        sendToastEvent(
                            FormatString(
                                R.string.content_purchased,
                                buyNowContentResult.buyNowContent.contentTitle,
                            )
                        )

                        // This runs only inside the isSuccess branch, so it returns the payment
                        // value rather than throwing.
                        val result = getOrThrow()
                        val buyNowContent = buyNowContentResult.buyNowContent
                        // The payment amount fills both price fields, and the quantity is fixed at
                        // 1 for the single item bought.
                        singularEventSender.sendPurchaseEvent(
                            ContentPurchaseEventParams(
                                productPrice = result.amount.toDouble(),
                                price = result.amount.toDouble(),
                                currency = result.currency,
                                productCategory = buyNowContent.contentType.typeName,
                                productName = buyNowContent.contentTitle,
                                productQuantity = 1,
                                productSku = buyNowContent.id
                            )
                        )

                        // shouldContinueToPayment is false because the content purchase already
                        // completed inside this call (showSuccessDialog false: the result goes back).
                        mutableBillingResult.value = PaymentResult.Success(
                            purchasedCash = Cash(purchasedCash),
                            totalCash = Cash(totalCash),
                            showSuccessDialog = false,
                            buyNowContent = buyNowContent
                        )
                    } else {
                        // The cash charge itself succeeded, so the purchased and total cash are
                        // still reported, with an empty message.
                        mutableBillingResult.value = PaymentResult.FailPayment(
                            purchasedCash = Cash(purchasedCash),
                            totalCash = Cash(totalCash),
                            message = ""
                        )
                    }
                }
            }
        } else {
            mutableBillingResult.value = PaymentResult.Success(
                purchasedCash = Cash(purchasedCash),
                totalCash = Cash(totalCash),
                showSuccessDialog = true,
                buyNowContent = null,
            )
        }
    }

    companion object {
        const val KEY_BUY_NOW_CONTENT_RESULT = "KEY_BUY_NOW_CONTENT_RESULT"
        const val KEY_PAGE = "KEY_PAGE"
    }
}
