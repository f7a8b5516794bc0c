/*
 * Drives a cash purchase screen for one or more sales codes: it reads navigation arguments from
 * SavedStateHandle, fetches sales details, picks a usable recommended coupon and pays with cash.
 * The UI observes uiState, which merges the fetched SalesDetail, the observed cash balance, the
 * last payment outcome and a loading flag. On start, init fetches details, sends a view event and
 * then fetches again with the chosen coupon and a cash amount capped at the balance. changeCoupon
 * repeats that second fetch when the user picks another option, and purchaseContent sends click
 * and success analytics events around the payment call.
 */
package com.lorsatra.tv.theater.cash

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.billing.event.PaymentBundleSalesEvent
import com.lorsatra.billing.event.PaymentContentEvent
import com.lorsatra.domain.billing.entity.SalesInfo
import com.lorsatra.domain.cash.entity.AmountDiscount
import com.lorsatra.domain.cash.entity.CouponCode
import com.lorsatra.domain.cash.entity.RatioDiscount
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.theater.entity.PurchaseType
import app.gift.event.makeContentVersion
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import error.handling.ErrorHandlingType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import app.cash.model2.Cash
import app.cash.model2.ChargeCashResult
import app.cash.model2.Coupon
import app.cash.model2.SalesDetail
import app.billing.PaymentContentEventController
import app.billing2.SalesTarget
import app.ui.common.ToastEventSender
import app.cash.usecase.GetSalesDetailUseCase
import app.cash.usecase.ObserveCashUseCase
import app.cash.usecase.PaymentContentUseCase

/**
 * Implements ToastEventSender and ErrorHandler by forwarding to the injected instances, so the
 * screen can use their members directly on this view model.
 */
@HiltViewModel
class PurchaseContentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    observeCashUseCase: ObserveCashUseCase,
    internal val getSalesDetailUseCase: GetSalesDetailUseCase,
    private val paymentContentUseCase: PaymentContentUseCase,
    private val viewEvent: ToastEventSender,
    private val paymentContentEventController: PaymentContentEventController,
    private val networkErrorReportController: ErrorHandler,
) : ViewModel(), ToastEventSender by viewEvent, ErrorHandler by networkErrorReportController {

    /**
     * Argument keys read from SavedStateHandle. The referrer and backdrop URL are required, and a
     * missing one throws during construction. Title may be null, and preorder counts as true only
     * when it is stored as true.
     */
    companion object {
        const val KEY_SALES_CODE = "sales_code"
        const val KEY_EPISODE_SALES_CODE = "episode_sales_code"
        const val KEY_REFERRER = "default_params"
        const val KEY_BACKDROP_URL = "backdrop_url"
        const val KEY_TITLE = "title"
        const val KEY_IS_PREORDER = "is_preorder"
    }

    val title = savedStateHandle.get<String>(KEY_TITLE)

    /**
     * Lazy, but first touched in init, so a missing or unusable sales target fails with
     * requireNotNull as soon as the view model starts. The episode code list, if present, is
     * passed as a List alongside the single sales code.
     */
    internal val salesDetailRequest: SalesTarget by lazy {
        requireNotNull(SalesTarget.of(
            savedStateHandle.get<ArrayList<SalesCode>>(KEY_EPISODE_SALES_CODE)?.toList(),
            savedStateHandle.get<SalesCode>(KEY_SALES_CODE),
        ))
    }

    private val defaultParams: String = requireNotNull(
        savedStateHandle.get<String>(KEY_REFERRER)
    )
    val backdropUrl: String = requireNotNull(
        savedStateHandle.get<String>(KEY_BACKDROP_URL)
    )
    val isPreorder: Boolean = savedStateHandle.get<Boolean>(KEY_IS_PREORDER) == true


    /**
     * Stays null until the coupon-aware fetch in changeCoupon succeeds, so uiState has no
     * salesDetail during the first request.
     */
    private val salesDetailFlow = MutableStateFlow<SalesDetail?>(null)
    /**
     * Null until purchaseContent finishes, then holds Success or Failed for the latest attempt.
     */
    private val chargeCashResultFlow = MutableStateFlow<ChargeCashState?>(null)
    private val loadingFlow = MutableStateFlow(false)
    val isLoading = loadingFlow.asStateFlow()

    /**
     * combine emits only after every source has emitted once; the three MutableStateFlows emit at
     * once, so the first state waits on observeCashUseCase. Because sharing starts lazily,
     * uiState.value stays PurchaseContentUiState.Empty until something collects it.
     */
    val uiState = combine(
        salesDetailFlow,
        observeCashUseCase(),
        chargeCashResultFlow,
        loadingFlow,
    ) { salesDetail, cash, chargeCashState, isLoading ->
        PurchaseContentUiState(cash, salesDetail, isLoading, chargeCashState)
    }.catch { error ->
        Logger.e(error)
        // After an upstream error the flow completes and uiState keeps its last value. The error
        // is also reported so the error page can be shown.
        reportErrorCase(ErrorHandlingType.ERROR_PAGE, error, null)
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, PurchaseContentUiState.Empty)

    init {
        showLoading()
        viewModelScope.launch {
            // The first fetch carries no coupon or cash. Its result is used only to choose a
            // coupon and a starting cash amount; the state is filled by the follow-up call in
            // changeCoupon.
            getSalesDetailUseCase(salesDetailRequest)
                .onSuccess { salesDetail ->
                    paymentContentEventController.sendEvent(
                        PaymentContentEvent.OnView(
                            defaultParams = PaymentContentEvent.DefaultParams(defaultParams),
                            salesCode = salesDetailRequest.eventSaleCode,
                        )
                    )
                    // A missing omakase section counts as having no recommendations.
                    val recommendedCoupons = salesDetail.omakase?.recommendedCoupons ?: emptyList()
                    val availableCoupons = salesDetail.availableCoupons
                    availableCoupons.forEach {
                        Logger.d("availableCoupons $it")
                    }
                    // 오마카세 쿠폰중 가용 가능한 쿠폰 추출
                    val recommendedCoupon = recommendedCoupons
                        .filter {
                            // Keeps a recommended coupon only if its code matches an available
                            // coupon, and takes the first match. The result is null when nothing
                            // matches or nothing is available.
                            availableCoupons.isNotEmpty()
                                    && availableCoupons.any { item -> it.code == item.code }
                        }
                        .firstOrNull()
                    Logger.d("recommendedCoupon $recommendedCoupon")
                    // Amount discounts use their fixed price. Ratio discounts prefer a positive
                    // fixed price, otherwise originalPrice times ratio, truncated. For example,
                    // originalPrice 10000 and ratio 0.15 give 1500. Any other discount type, or no
                    // coupon, gives 0.
                    val discount = recommendedCoupon?.promotion?.discount?.let {
                        when (it) {
                            is AmountDiscount -> it.discountPrice.price
                            is RatioDiscount -> when {
                                it.discountPrice.price > 0 -> it.discountPrice.price
                                it.ratio > 0 -> (salesDetail.originalPrice.price * it.ratio).toInt()
                                else -> 0
                            }
                            else -> 0
                        }
                    } ?: 0
                    // Loading stays on here; it is turned off only after this second fetch
                    // completes. With price 9000 and a discount of 1500, the cash passed is 7500
                    // before the balance cap.
                    changeCoupon(
                        coupon = recommendedCoupon,
                        originCash = Cash(salesDetail.price.price - discount),
                    )
                }
                .handleError(handlingType = ErrorHandlingType.ERROR_PAGE)
                .onFailure {
                    // Only the failure path ends loading here; the success path leaves it to
                    // changeCoupon.
                    hideLoading()
                    it.printStackTrace()
                    Logger.e(it)
                }
        }
    }

    /**
     * Rebuilds the cash amount from the current details: originalPrice minus the sum of promotion
     * discounts, minus the chosen coupon's discountPrice. For example, 10000 with promotions of
     * 500 and 300 and a coupon of 1000 gives 8200. Any option other than Item means no coupon. If
     * no details are loaded yet, the amount is 0.
     */
    fun changeCoupon(couponItem: CouponOption) {
        val coupon = (couponItem as? CouponOption.Item)?.coupon
        val promotionDiscountAmount = salesDetailFlow.value?.promotions?.sumOf {
            it.discount?.discountPrice?.price ?: 0
        }
        var originCash = salesDetailFlow.value?.originalPrice?.price?.minus(promotionDiscountAmount ?: 0)
        coupon?.promotion?.discount?.let {
            originCash = originCash?.minus(it.discountPrice.price)
        }
        changeCoupon(
            coupon = coupon,
            originCash = Cash(originCash ?: 0),
        )
    }

    private fun changeCoupon(coupon: Coupon?, originCash: Cash) {
        viewModelScope.launch {
            // An empty coupon list asks for details without a coupon. The cash sent is capped at
            // the current balance.
            getSalesDetailUseCase(salesDetailRequest.copy(couponCodes = listOfNotNull(coupon?.code), cash = getAvailableCash(originCash)))
                .onSuccess { salesDetail ->
                    salesDetailFlow.value = salesDetail.copy(
                        selectedCoupons = listOfNotNull(coupon),
                    )
                }
            // Runs whether the fetch succeeded or failed; on failure the previous details stay in
            // place.
            hideLoading()
        }
    }

    // The cash to spend never exceeds the user's current balance.
    internal fun getAvailableCash(cash: Cash): Cash =
        if (cash.value > uiState.value.cash.value) uiState.value.cash else cash

    fun hideLoading() {
        loadingFlow.value = false
    }

    fun showLoading() {
        loadingFlow.value = true
    }

    /**
     * JvmOverloads gives Java callers a no-argument overload that passes null for
     * chargeCashResult.
     */
    @JvmOverloads
    fun purchaseContent(chargeCashResult: ChargeCashResult? = null) {
        showLoading()
        // Does nothing beyond showing loading when no sales details have been loaded yet.
        uiState.value.salesDetail?.let { salesDetail ->
            val usedCoupons = salesDetail.selectedCoupons.map { coupon -> coupon.code }
            val contentInfoList = uiState.value.salesDetail?.contentInfoList ?: emptyList()
            val purchaseType = salesDetail.type
            val contentVersionStr = makeContentVersion(contentInfoList.map { it.source })
            // Zero or one content item sends the single-content click event. Two or more send the
            // bundle event, but only when the sales target is SalesTarget.Content; other targets
            // send no click event.
            if (contentInfoList.count() < 2) {
                paymentContentEventController.sendEvent(
                    PaymentContentEvent.OnClickPaymentContent(
                        defaultParams = PaymentContentEvent.DefaultParams(defaultParams),
                        purchaseType = purchaseType,
                        contentVersion = contentVersionStr,
                        paymentType = "cash",
                        price = 0,
                        couponUse = usedCoupons.isNotEmpty(),
                        contentCode = contentInfoList.firstOrNull()?.contentCode ?: "",
                        contentType = contentInfoList.firstOrNull()?.contentType ?: "",
                    )
                )
            } else {
                (salesDetailRequest as? SalesTarget.Content)?.let { contentSales ->
                    paymentContentEventController.sendEvent(
                        PaymentBundleSalesEvent.OnClickPaymentContent(
                            defaultParams = PaymentBundleSalesEvent.DefaultParams(
                                referrer = defaultParams,
                                salesCode = contentSales.salesCode,
                            ),
                            purchaseType = purchaseType,
                            contentVersion = contentVersionStr,
                            paymentType = "cash",
                            price = 0,
                            couponUse = usedCoupons.isNotEmpty(),
                            contentCodes = contentInfoList.map { it.contentCode },
                        )
                    )
                }
            }
            // Builds one SalesInfo per sales code, each carrying every selected coupon code.
            // Invoice coupons are always sent empty.
            viewModelScope.launch {
                val salesInfoList =
                    salesDetail.codes.map { code ->
                        SalesInfo(
                            saleCode = code,
                            couponCodes = usedCoupons,
                        )
                    }
                val result = paymentContentUseCase(
                    salesInfoList = salesInfoList,
                    invoiceCouponCodes = emptyList()
                ).handleError(handlingType = ErrorHandlingType.ERROR_PAGE)
                result.onFailure {
                    Logger.e(it)
                }
                result.onSuccess {
                    // Stores the chargeCashResult given by the caller, which may be null, not
                    // anything returned by the payment call.
                    chargeCashResultFlow.value = ChargeCashState.Success(chargeCashResult)
                    sendPaymentSuccess(contentInfoList, salesDetail.type, usedCoupons)
                }
                result.onFailure {
                    chargeCashResultFlow.value = ChargeCashState.Failed(it)
                }
                // Loading is cleared after either outcome has been recorded in
                // chargeCashResultFlow.
                hideLoading()
            }
        }
    }

    /**
     * Uses the same branching as the click event in purchaseContent: single content for fewer than
     * two items, the bundle event only for SalesTarget.Content, and nothing otherwise.
     */
    private fun sendPaymentSuccess(
        contentInfo2List: List<SalesDetail.ContentInfo>,
        purchaseType: PurchaseType,
        usedCoupons: List<CouponCode>,
    ) {
        val contentVersionStr = makeContentVersion(contentInfo2List.map { it.source })
        if (contentInfo2List.count() < 2) {
            paymentContentEventController.sendEvent(
                PaymentContentEvent.PaymentSuccess(
                    defaultParams = PaymentContentEvent.DefaultParams(defaultParams),
                    purchaseType = purchaseType,
                    contentVersion = contentVersionStr,
                    paymentType = "cash",
                    price = 0,
                    couponUse = usedCoupons.isNotEmpty(),
                    contentCode = contentInfo2List.firstOrNull()?.contentCode ?: "",
                    contentType = contentInfo2List.firstOrNull()?.contentType ?: "",
                )
            )
        } else {
            (salesDetailRequest as? SalesTarget.Content)?.let { contentSales ->
                paymentContentEventController.sendEvent(
                    PaymentBundleSalesEvent.PaymentSuccess(
                        defaultParams = PaymentBundleSalesEvent.DefaultParams(
                            referrer = defaultParams,
                            salesCode = contentSales.salesCode,
                        ),
                        purchaseType = purchaseType,
                        contentVersion = contentVersionStr,
                        paymentType = "cash",
                        price = 0,
                        couponUse = usedCoupons.isNotEmpty(),
                        contentCodes = contentInfo2List.map { it.contentCode },
                    )
                )
            }
        }
    }
}
