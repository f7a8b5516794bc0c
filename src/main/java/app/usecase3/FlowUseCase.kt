/*
 * Runs the upstream of a subclass-built flow on the IO dispatcher.
 */
package app.usecase3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<in P, R> {
    suspend operator fun invoke(parameters: P): Flow<R> {
        // Collectors still receive values in their own context.
        return execute(parameters).flowOn(Dispatchers.IO)
    }

    abstract suspend fun execute(parameters: P): Flow<R>
}
