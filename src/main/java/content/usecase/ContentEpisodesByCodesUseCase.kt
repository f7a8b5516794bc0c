/*
 * Hands a list of content codes and a mapping source to the repository and returns its episode
 * details, or null if the repository returns null.
 */
package content.usecase

import app.content.api.ContentRepository
import com.lorsatra.domain.content.entity.detail.EpisodeDetail

class ContentEpisodesByCodesUseCase(
    private val contentRepository: ContentRepository,
) {
    suspend operator fun invoke(
        contentCodes: List<String>?,
        mappingSource: String?,
    ): List<EpisodeDetail>? {
        return contentRepository.getContentEpisodes(contentCodes, mappingSource)
    }
}
