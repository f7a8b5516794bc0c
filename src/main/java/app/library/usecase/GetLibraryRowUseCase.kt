/*
 * Fetches one TV library row for the given next-page marker, returning a failed Result instead of
 * throwing; a null row still counts as success.
 */
package app.library.usecase

import app.playback3.Next as NextPage
import library.LibraryRepository
import library.TvLibraryRow

class GetLibraryRowUseCase(
    private val libraryRepository: LibraryRepository,
) {
    suspend operator fun invoke(next: NextPage): Result<TvLibraryRow?> {
        return runCatching {
            libraryRepository.getTvLibraryRow(next)
        }
    }
}
