package app.usecase3

abstract class SuspendUseCase<in P, R> {

    /***
     * Executes the use case
     */
    suspend operator fun invoke(parameters : P): Result<R> {
        // Unlike CompletableUseCase, this runs on the caller's dispatcher, so execute must not
        // block.
        return try {
            Result.success(execute(parameters))
        } catch (e : Throwable) {
            // Cancellation is caught here too, as a failure.
            Result.failure(e)
        }
    }


    /***
     * Coroutines implementation of the use case
     */
    abstract suspend fun execute(parameters: P): R
}
