/*
 * Suspends while the repository fetches the detail notifications for a content code and mapping
 * source; nullable arguments pass through unchanged.
 */
package content.usecase

import app.content.api.ContentRepository
import app.contentdetail2.ContentDetailNotification

class ContentNotificationsUseCase(
    private val contentRepository: ContentRepository,
) {
    suspend operator fun invoke(
        contentCode: String?,
        mappingSource: String?,
    ): List<ContentDetailNotification> {
        return contentRepository.getContentDetailNotifications(contentCode, mappingSource)
    }
}
