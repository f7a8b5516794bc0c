/*
 * Reads and edits the user action (rating, wished flag and more) stored on cached content objects,
 * keyed by content code. Each method first looks up the content through the cache manager. The
 * reads fall back to a default when the content or its action is missing.
 */
package app.user.data

import app.local.ContentActionDao
import app.mapper2.toDto
import cache.ContentCacheManager
import com.lorsatra.domain.content.entity.UserAction
import com.lorsatra.remote.action.UserActionResponse

class UserActionDataSourceImpl(private val cacheManager: ContentCacheManager) : ContentActionDao {
    override fun dismissWished(contentCode: String) {
        cacheManager.getCachedContent(contentCode)?.userAction?.isWished = false
    }

    override fun getContentRating(contentCode: String): Double {
        // -1.0 means no rating is known, either because the content is not cached or because it
        // has no user action.
        return cacheManager.getCachedContent(contentCode)?.userAction?.rating ?: -1.0
    }

    override fun getUserAction(contentCode: String): UserAction? {
        return cacheManager.getCachedContent(contentCode)?.userAction?.toDto()
    }

    override fun updateContentRating(contentCode: String, ratingValue: Double) {
        // Content without a user action gets a new UserActionResponse that holds only the rating,
        // so a rating can be set before any other action exists.
        val content = cacheManager.getCachedContent(contentCode)?.also { content ->
            if (content.userAction != null) {
                content.userAction?.rating = ratingValue
            } else {
                content.userAction = UserActionResponse().also { response ->
                    response.rating = ratingValue
                }
            }
        }

        cacheManager.putCachedContent(content)
    }

    override fun updateUserAction(contentCode: String, userAction: UserAction) {
        // Replaces the whole user action with a new response built from the domain object, and
        // does nothing when the content is not cached.
        cacheManager.getCachedContent(contentCode)?.also { content ->
            content.userAction = UserActionResponse(
                userAction.rating,
                userAction.isWished,
                userAction.isMehed,
                userAction.contentCode,
                userAction.userCode
            )
        }
    }
}
