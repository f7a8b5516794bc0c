/*
 * Calls disableAdultPlus on the repository inside runCatching, so a thrown exception comes back as
 * a failed Result.
 */
package app.theater.usecase

import app.theater.data.TheaterRepository

internal class DisableAdultPlusUseCase(private val repository: TheaterRepository) {
    suspend operator fun invoke() = runCatching {
        repository.disableAdultPlus()
    }
}
