/*
 * Loads sales contents for the view model's current sales code value; success writes the list into
 * contentListState, and failure is logged through Logger2 and leaves that state unchanged.
 */
package theater.sales.ui

import app.network3.Logger2
import com.lorsatra.tv.theater.sales.TheaterSalesDetailViewModel
import kotlinx.coroutines.CoroutineScope

class LoadContentsContinuation(val viewModel: TheaterSalesDetailViewModel) : Any(), suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val result = getSalesContentsUseCase(salesCode.value)
            result.onSuccess {
                contentListState.value = it
            }
            result.exceptionOrNull()?.let {
                Logger2.e(it)
            }
        }
    }
}
