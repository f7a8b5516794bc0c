/*
 * Fetches bundle info for a SalesTarget built from salesCode itself rather than its value; success
 * updates salesBundleInfoState, and failure only prints the stack trace and leaves that state
 * unchanged.
 */
package theater.sales.ui

import app.billing2.SalesTarget
import com.lorsatra.tv.theater.sales.TheaterSalesDetailViewModel
import kotlinx.coroutines.CoroutineScope

class LoadSalesInfoContinuation(val viewModel: TheaterSalesDetailViewModel) : Any(), suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val result = getSalesBundleInfoUseCase(SalesTarget.of(salesCode))
            result.onSuccess {
                salesBundleInfoState.value = it
            }
            result.exceptionOrNull()?.printStackTrace()
        }
    }
}
