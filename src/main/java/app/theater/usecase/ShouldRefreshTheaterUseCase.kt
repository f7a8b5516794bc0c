/*
 * Reports whether the theater should refresh by delegating straight to the content repository,
 * with no Result wrapping.
 */
package app.theater.usecase

import app.theater.data.TheaterContentRepository

class ShouldRefreshTheaterUseCase(val repository: TheaterContentRepository) {
    operator fun invoke() = repository.shouldRefresh()
}
