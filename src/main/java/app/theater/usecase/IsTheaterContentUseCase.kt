/*
 * Asks the content repository whether the given code is theater content, and exceptions become a
 * failed Result instead of propagating.
 */
package app.theater.usecase

import app.theater.data.TheaterContentRepository

class IsTheaterContentUseCase(private val theaterRepository: TheaterContentRepository) {
    suspend operator fun invoke(code: String) = runCatching {
        theaterRepository.isTheaterContent(code)
    }
}
