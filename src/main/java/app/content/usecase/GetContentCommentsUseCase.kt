package app.content.usecase

import app.comment.CommentFetcher
import app.content.repository.ContentRepositoryImpl
import app.network2.ApiClients
import app.rating5.AudienceType
import com.lorsatra.remote.comment.CommentResponse
import com.lorsatra.remote.user.UserResponse
import content.api.ContentApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The first page of a content's comments for all audiences, from the content API's
 * ratings-with-comment call (as ContentCommentsRemotePagingSource loads it: an empty cursor starts
 * the list, and the page size is ContentRepositoryImpl's comment page size). Ratings without a
 * comment are left out. The API is reached through ApiClients' shared Retrofit, as the tree's other
 * no-argument request helpers do.
 */
class GetContentCommentsUseCase : CommentFetcher {
    override suspend fun invoke(contentCode: String): List<CommentResponse> = withContext(Dispatchers.IO) {
        ApiClients.retrofit.create(ContentApi::class.java)
            .getContentUserComments(contentCode, "", ContentRepositoryImpl.COMMENTS_PAGE_SIZE.toString(), AudienceType.ALL.typePath)
            .result
            .items
            .mapNotNull { item ->
                item.comment?.let { comment ->
                    val user = UserResponse().apply { name = (comment.userModel ?: item.userModel).name }
                    CommentResponse(contentCode, comment.rating, null, user, comment.text, null)
                }
            }
    }
}
