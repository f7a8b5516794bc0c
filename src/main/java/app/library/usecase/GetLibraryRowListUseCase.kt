/*
 * Calls the repository for all TV library rows and wraps the outcome in a Result, so any thrown
 * exception becomes a failure.
 */
package app.library.usecase

import library.LibraryRepository
import library.TvLibraryRow

class GetLibraryRowListUseCase(
    private val libraryRepository: LibraryRepository,
) {
    suspend operator fun invoke(): Result<List<TvLibraryRow>> = runCatching {
        libraryRepository.getTvLibraryRowList()
    }
}
