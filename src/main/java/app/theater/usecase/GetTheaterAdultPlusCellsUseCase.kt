/*
 * Forwards type, page and offset unchanged to the repository's adult-plus cell query, with no
 * error wrapping or transformation.
 */
package app.theater.usecase

import app.theater.data.TheaterRepository

internal class GetTheaterAdultPlusCellsUseCase(private val repository: TheaterRepository) {
    operator fun invoke(type: String, page: Int, offset: Int) =
        repository.getTheaterAdultPlusCell(type, page, offset)
}
