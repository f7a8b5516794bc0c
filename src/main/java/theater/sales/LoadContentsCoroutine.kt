/*
 * Fetches the sales contents for the view model's salesCode value, stores them in contentList on
 * success, logs any exception, then hands the result to handleError with the error-page type.
 */
package theater.sales

import logging.Logger
import com.lorsatra.theater.sales.TheaterSalesDetailViewModel
import error.handling.ErrorHandlingType
import kotlinx.coroutines.CoroutineScope

class LoadContentsCoroutine(
    val viewModel: TheaterSalesDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.getSalesContentsUseCase(viewModel.salesCode.value)
        result.onSuccess { viewModel.contentList.value = it }
        val thExceptionOrNull = result.exceptionOrNull()
        if (thExceptionOrNull != null) {
            Logger.e(thExceptionOrNull)
        }
        // Runs on success too, with the view model as receiver.
        with(viewModel) { result.handleError(ErrorHandlingType.ERROR_PAGE) }
    }
}
