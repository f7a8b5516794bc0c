/*
 * Runs a single "buy now" screen: it reads the referrer and the content from saved state, observes
 * the user's cash balance, and spends cash on one chosen sale. buy() checks the busy flag and the
 * balance, then calls the payment use case in viewModelScope and publishes the outcome through
 * buyNowContentResult. Click, payment-success and purchase analytics events are sent along the
 * way. The stats and toast interfaces are delegated to the injected objects. Construction throws
 * IllegalArgumentException if either saved-state key is missing.
 */
package com.lorsatra.billing.buynow

import app.analytics2.AnalyticsEventSender
import app.analytics2.ContentPurchaseEventParams
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import buynow.BuyNowStatsController
import app.cash.model2.Cash
import com.lorsatra.billing.event.PaymentContentEvent
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.billing.entity.SalesInfo
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.wplay.core.view.text.FormatString
import app.gift.event.makeContentVersion
import dagger.hilt.android.lifecycle.HiltViewModel
import app.cash.usecase.ObserveCashUseCase
import app.cash.usecase.PaymentContentUseCase
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.network3.Logger2
import app.billing.AppStrings
import app.billing.PaymentEventSender
import app.ui.common.ToastEventSender

@HiltViewModel
internal class BuyNowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    observeCashUseCase: ObserveCashUseCase,
    private val paymentContentUseCase: PaymentContentUseCase,
    private val paymentContentEventController: PaymentEventSender,
    buyNowStatsController: BuyNowStatsController,
    viewEvent: ToastEventSender,
    private val singularEventSender: AnalyticsEventSender,
) : ViewModel(), BuyNowStatsController by buyNowStatsController, ToastEventSender by viewEvent {
    /**
     * The screen that opens this view model must put both keys into its arguments; the referrer
     * and the content are read from them when the view model is built.
     */
    companion object {
        // region Keys
        const val KEY_REFERRER = "KEY_REFERRER"
        const val KEY_CONTENT = "KEY_CONTENT"
        // endregion
    }

    /**
     * Prints any uncaught exception from the cash flow's coroutines instead of passing it to the
     * default handler.
     */
    private class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    // Cash
    val cash: StateFlow<Cash> = observeCashUseCase()
        .flowOn(CoroutineErrorHandler(CoroutineExceptionHandler.Key))
        .stateIn(viewModelScope + CoroutineErrorHandler(CoroutineExceptionHandler.Key), started = SharingStarted.Lazily, initialValue = Cash(0))

    // Loading State
    private val mutableLoading = MutableStateFlow(false)
    /**
     * True from the start of a buy() call until its result is published; buy() uses it to refuse a
     * second call.
     */
    val isLoading = mutableLoading.asStateFlow()

    // Referrer
    val referrer = savedStateHandle.get<BuyNowReferrer>(KEY_REFERRER)
        ?: throw IllegalArgumentException("Required value was null.")

    // Content
    val buyNowContent = savedStateHandle.get<BuyNowContent>(KEY_CONTENT)
        ?: throw IllegalArgumentException("Required value was null.")

    // SalesType 선택 관련 필드
    val primarySales: Sales? = buyNowContent.sales.firstOrNull { it.type == PurchaseType.POSSESSION }
        ?: buyNowContent.sales.firstOrNull { it.type == PurchaseType.RENTAL }
    /**
     * A rental sale becomes the second option only when an owned copy was chosen as primary. For
     * example, sales [RENTAL, POSSESSION] give POSSESSION then RENTAL, while [RENTAL] alone gives
     * RENTAL and null.
     */
    val secondarySales: Sales? = if (primarySales?.type == PurchaseType.POSSESSION) {
        buyNowContent.sales.firstOrNull { it.type == PurchaseType.RENTAL }
    } else {
        null
    }

    // Result
    private val mutableResult = MutableStateFlow<BuyNowContentResult?>(null)
    val buyNowContentResult = mutableResult.asStateFlow()

    /**
     * The result goes into buyNowContentResult. A short balance ends the call at once; otherwise
     * the payment finishes later in a coroutine.
     */
    fun buy(sales: Sales) {
        // Repeated taps while a purchase is running send no extra click event and start no second
        // payment.
        if (isLoading.value) return

        sendEvent(
            BuyNowEvent.OnClickBuy(
                referrer = referrer,
                contentCode = buyNowContent.id,
                contentType = buyNowContent.contentType,
                purchaseType = sales.type,
                salesCode = sales.code,
                price = sales.price.price
            )
        )

        mutableLoading.value = true

        // The comparison is strict, so a price equal to the balance goes ahead: with cash 100, a
        // price of 100 proceeds and 101 gives NotEnoughCash. Cash starts at 0 until the first
        // balance arrives, so an early tap on any priced sale reports NotEnoughCash.
        if (sales.price.price > cash.value.value) {
            mutableLoading.value = false
            mutableResult.value = BuyNowContentResult.NotEnoughCash(
                buyNowContent = buyNowContent,
                sales = sales
            )
            // Returning here skips the payment call, so loading is cleared above.
            return
        }

        viewModelScope.launch {
            // Pays for exactly this one sale with no item or invoice coupons. onFailure logs the
            // error and returns the same Result.
            val result = paymentContentUseCase(
                salesInfoList = listOf(
                    SalesInfo(
                        saleCode = sales.code,
                        couponCodes = listOf()
                    )
                ),
                invoiceCouponCodes = listOf()
            ).let {
                it.onFailure(Logger2::e)
            }
            // Content without a mapping source is reported with the version built from "basic".
            val mappedVariant = makeContentVersion(
                listOf(
                    buyNowContent.mappingSource
                        ?: "basic"
                )
            )

            if (result.isSuccess) {
                val redemption = result.getOrNull()
                // The payment event carries the referrer path, the content version and paymentType
                // "cash".
                paymentContentEventController.sendEvent(
                    PaymentContentEvent.PaymentSuccess(
                        defaultParams = PaymentContentEvent.DefaultParams(referrer.path),
                        purchaseType = sales.type,
                        contentVersion = mappedVariant,
                        paymentType = "cash",
                        price = 0,
                        couponUse = false,
                        contentCode = buyNowContent.id,
                        contentType = buyNowContent.contentType.typeName
                    )
                )

                // Purchase analytics is sent only when the success value is not null. Its amount
                // is used as both the price and the product price, with quantity 1.
                if (redemption != null) {
                    singularEventSender.sendPurchaseEvent(
                        ContentPurchaseEventParams(
                            currency = redemption.currency,
                            price = redemption.amount.toDouble(),
                            productSku = buyNowContent.id,
                            productName = buyNowContent.contentTitle,
                            productCategory = buyNowContent.contentType.typeName,
                            productQuantity = 1,
                            productPrice = redemption.amount.toDouble(),
                        )
                    )
                }

                sendToastEvent(FormatString(AppStrings.toast_buy_now_success, buyNowContent.contentTitle))
                // Set after the toast, so observers of the result see a completed purchase.
                mutableResult.value = BuyNowContentResult.Success(buyNowContent = buyNowContent)
            } else {
                // This is the failure branch, so exceptionOrNull() is not null here.
                mutableResult.value = BuyNowContentResult.Failed(
                    buyNowContent = buyNowContent,
                    exception = result.exceptionOrNull()!!,
                    sales = sales
                )
            }

            // Cleared on both success and failure, only after the result is set, so a new purchase
            // can start once the outcome is visible.
            mutableLoading.value = false
        }
    }
}
