/*
 * Exposes the repository's TV adult-plus row with no arguments and no error handling.
 */
package app.theater.usecase

import app.theater.data.TheaterRepository

class GetTvTheaterAdultPlusRowUseCase(private val repository: TheaterRepository) {
    operator fun invoke() =
        repository.getTvTheaterAdultPlusRow()
}
