/*
 * Reloads the sales detail for a chosen coupon and cash selection: it copies the current request,
 * calls the use case, stores success and logs failures.
 */
package app.compose.lazy

import app.cash.model2.Coupon
import com.lorsatra.tv.theater.cash.PurchaseContentViewModel
import error.handling.ErrorHandlingType
import logging.Logger

suspend fun PurchaseContentViewModel.changeCoupon(
    coupon: Coupon?,
    cashIndex: Int,
) {
    // A null coupon gives an empty couponCodes list, which drops any applied coupon.
    val request = salesDetailRequest.copy(
        couponCodes = listOfNotNull(coupon?.code),
        availableCash = getAvailableCash(index = cashIndex),
    )
    val result = getSalesDetailUseCase(salesTarget = request)
        .onSuccess { detail ->
            hideLoading()
            salesDetail.value = detail
        }
    handleError(result, ErrorHandlingType.ERROR_PAGE)
        .onFailure { error ->
            hideLoading()
            error.printStackTrace()
            Logger.e(error)
        }
}
