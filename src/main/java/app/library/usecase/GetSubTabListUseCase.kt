/*
 * Fetches the sub-tabs for a path as a Result; exceptions become failures, and a null tabs value
 * still counts as success.
 */
package app.library.usecase

import library.LibraryRepository
import library.LibraryTabs

class GetSubTabListUseCase(
    private val libraryRepository: LibraryRepository,
) {
    suspend operator fun invoke(path: String): Result<LibraryTabs?> {
        return runCatching {
            libraryRepository.getSubTabList(path = path)
        }
    }
}
