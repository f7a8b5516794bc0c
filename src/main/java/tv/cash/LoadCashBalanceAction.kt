/*
 * Fetches the cash balance through the view model's use case; on success it copies the balance
 * into the view model's state, and on failure it only logs.
 */
package tv.cash

import app.network3.Logger2
import com.lorsatra.tv.ui.cash.ChargingCashViewModel
import kotlinx.coroutines.flow.update

class LoadCashBalanceAction(
    private val receiver: ChargingCashViewModel
) {
    suspend operator fun invoke() {
        val result = receiver.getCashBalanceUseCase()
        // update replaces only the balance field and keeps the other state fields.
        result.onSuccess { balance ->
            receiver.mutableState.update { it.copy(balance = balance) }
        }.onFailure {
            Logger2.e(it)
        }
    }
}
