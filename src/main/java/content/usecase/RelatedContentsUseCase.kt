/*
 * Gets portrait cells for contents related to one content code from the repository, passing a null
 * code through unchanged.
 */
package content.usecase

import app.content.api.ContentRepository
import com.lorsatra.domain.cell.entity.cell.PortraitCell

class RelatedContentsUseCase(
    private val contentRepository: ContentRepository,
) {
    suspend operator fun invoke(
        contentCode: String?,
    ): List<PortraitCell>? {
        return contentRepository.getRelatedContents(contentCode)
    }
}
