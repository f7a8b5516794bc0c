/*
 * Hands back the repository's cash flow and starts a background refresh in the external scope.
 */
package app.cash.usecase

import app.cash.model2.Cash
import app.cash.repository.CashRepository
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ObserveCashUseCase(
    private val cashRepository: CashRepository,
    private val externalScope: CoroutineScope
) {
    operator fun invoke(): Flow<Cash> = run {
        // Launched without waiting, so the flow returns at once; refresh failures are only logged.
        externalScope.launch {
            runCatching {
                cashRepository.refreshCash()
            }.onFailure {
                Logger.e(it)
            }
        }
        cashRepository.observeCash()
    }
}
