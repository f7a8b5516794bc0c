/*
 * Asks the repository for a series' episode ID strings; a null result from the repository is
 * returned as null.
 */
package content.usecase

import app.content.api.ContentRepository

class EpisodeIdsUseCase(
    private val contentRepository: ContentRepository,
) {
    suspend operator fun invoke(
        seriesCode: String?,
        mappingSource: String?,
    ): List<String>? {
        return contentRepository.getEpisodeIds(seriesCode, mappingSource)
    }
}
