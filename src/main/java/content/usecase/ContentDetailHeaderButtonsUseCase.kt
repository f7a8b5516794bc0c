/*
 * Passes the content code and mapping source unchanged to the repository and returns its header
 * buttons; null arguments pass through as is.
 */
package content.usecase

import app.content.api.ContentRepository
import app.contentdetail2.ContentDetailHeaderButton

class ContentDetailHeaderButtonsUseCase(
    private val contentDetailRepository: ContentRepository,
) {
    suspend operator fun invoke(
        contentCode: String?,
        mappingSource: String?,
    ): List<ContentDetailHeaderButton> {
        return contentDetailRepository.getContentDetailHeaderButtons(contentCode, mappingSource)
    }
}
