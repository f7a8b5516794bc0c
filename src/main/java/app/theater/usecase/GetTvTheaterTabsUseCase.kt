/*
 * Fetches theater tabs from the content repository, wrapping either the tabs or a thrown exception
 * in a Result.
 */
package app.theater.usecase

import app.theater.data.TheaterContentRepository

class GetTvTheaterTabsUseCase(private val repository: TheaterContentRepository) {
    suspend operator fun invoke() = runCatching {
        repository.getTheaterTabs()
    }
}
