/*
 * Fetches bundle info for a SalesTarget built from the view model's salesCode, writes it to
 * bundleInfo on success, logs any exception, then hands the result to handleError with the
 * error-page type.
 */
package theater.sales

import logging.Logger
import app.billing2.SalesTarget
import com.lorsatra.theater.sales.TheaterSalesDetailViewModel
import error.handling.ErrorHandlingType
import kotlinx.coroutines.CoroutineScope

class LoadSalesInfoCoroutine(
    val viewModel: TheaterSalesDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The salesCode holder itself, not its value, goes to SalesTarget.of.
        val result = viewModel.getSalesBundleInfoUseCase(SalesTarget.of(viewModel.salesCode))
        result.onSuccess { viewModel.bundleInfo.value = it }
        val thExceptionOrNull = result.exceptionOrNull()
        if (thExceptionOrNull != null) {
            Logger.e(thExceptionOrNull)
        }
        with(viewModel) { result.handleError(ErrorHandlingType.ERROR_PAGE) }
    }
}
