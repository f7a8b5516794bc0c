/*
 * Conditionally starts pending tracking; any exception becomes a failed Result.
 */
package affiliation

import app.callback4.HasUserCodeUseCase

public class LogPendingAffiliationUseCase(
    private val repository: PendingTracker,
    private val isLoggedInUseCase: HasUserCodeUseCase,
) {
    public suspend operator fun invoke(): Result<Unit> = runCatching {
        // The user-code check runs only if nothing is pending.
        if (repository.hasPending() || isLoggedInUseCase()) {
            repository.startPending()
        }
    }
}
