package app.usecase3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Subclasses receive the IO-context scope, so they can launch child work that invoke waits for.
 */
abstract class CompletableUseCase<in P, R> {

    /***
     * Executes the use case on the IO dispatcher
     */
    suspend operator fun invoke(parameters: P): Result<R> = withContext(Dispatchers.IO) {
        // Catching Throwable also turns CancellationException into a failure Result, so a
        // cancelled caller receives a failure value instead of having the cancellation rethrown.
        return@withContext try {
            Result.success(execute(this, parameters))
        } catch (e : Throwable) {
            Result.failure(e)
        }
    }


    /***
     * Coroutines implementation of the use case
     */
    abstract suspend fun execute(scope: CoroutineScope, parameters: P): R
}
