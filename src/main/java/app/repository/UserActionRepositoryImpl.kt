/*
 * Keeps per-content ratings and actions and per-domain counts for the signed-in user, using a
 * remote API, a local DAO and a session holder. Each meh, wish, cancel or rate call goes to the
 * remote API first. The counts from its response then overwrite the matching field of an in-memory
 * StateFlow of counts that collectors watch. Rating lookups read the local store first and go to
 * the remote only on a miss. A second StateFlow holds the unrated-content count, which changes
 * only when a refresh is requested.
 */
package app.repository

import app.content.api.UserActionRepository
import app.local.ContentActionDao
import app.local.UserSession
import app.mapper.toDto
import app.mapper2.toDto
import app.rating5.MehData
import app.rating5.RatingData
import app.rating5.UnratedContentCount
import app.rating5.UserActionCounts
import app.rating5.WishData
import app.remote.api.UserActionApi
import com.lorsatra.domain.content.entity.UserAction
import com.lorsatra.domain.share.entity.Domain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class UserActionRepositoryImpl(
    private val remoteDataSource: UserActionApi,
    private val localDataSource: ContentActionDao,
    private val userLocalDataSource: UserSession,
) : UserActionRepository {

    /**
     * Starts at EMPTY; every update copies the current value, so fields not touched by a response
     * keep their last value.
     */
    private val actionsCounts =
        MutableStateFlow(UserActionCounts.EMPTY)

    /**
     * The same flow is returned on every call, so collectors from earlier calls also see the newly
     * loaded counts.
     */
    override suspend fun getUserActionsCounts(): Flow<UserActionCounts> {
        loadUserAction()
        return actionsCounts
    }

    private suspend fun loadUserAction() {
        // Any remote failure is swallowed and the previous counts stay in place.
        runCatching { remoteDataSource.getUserActionsCounts() }
            .getOrNull()?.let {
                actionsCounts.value = it.toDto()
            }
    }

    /**
     * Sets the absolute count reported by the server rather than adding to the old value.
     */
    private fun updateMehsCount(domain: Domain, mehsCount: Int) {
        when (domain) {
            Domain.VIDEO -> actionsCounts.value =
                actionsCounts.value.copy(videoMehCount = mehsCount)

            Domain.WEBTOON -> actionsCounts.value =
                actionsCounts.value.copy(webtoonMehCount = mehsCount)
        }
    }

    private fun updateWishesCount(domain: Domain, wishesCount: Int) {
        when (domain) {
            Domain.VIDEO -> actionsCounts.value =
                actionsCounts.value.copy(videoWishCount = wishesCount)

            Domain.WEBTOON -> actionsCounts.value =
                actionsCounts.value.copy(webtoonWishCount = wishesCount)
        }
    }

    /**
     * apply runs the count update with the response's own domain and count, then returns that same
     * MehData.
     */
    override suspend fun cancelMeh(code: String): MehData = remoteDataSource.cancelMeh(code).toDto()
        .apply {
            updateMehsCount(domain, mehsCount)
        }

    override suspend fun cancelWish(code: String): WishData =
        remoteDataSource.cancelWish(code).toDto().apply {
            updateWishesCount(domain, wishesCount)
        }

    override suspend fun completeTutorial(domain: Domain): Boolean =
        remoteDataSource.completeTutorial(domain).isComplete

    /**
     * A local value of -1.0 means nothing is stored. The remote action is then written to the DAO
     * and its rating returned, so the next call is served locally.
     */
    override suspend fun getRate(contentCode: String): Double =
        localDataSource.getContentRating(contentCode).let { rating ->
            if (rating == GET_CONTENT_RATING_NO_DATA) {
                remoteDataSource.getUserAction(contentCode).let { userActions ->
                    localDataSource.updateUserAction(contentCode, userActions.toDto())
                    userActions.rating
                }
            } else {
                rating
            }
        }

    /**
     * A cached action is returned without a remote call; a fetched one is not written back, unlike
     * in getRate.
     */
    override suspend fun getUserAction(contentCode: String): UserAction = localDataSource.getUserAction(contentCode)
        .let { cache ->
            cache ?: remoteDataSource.getUserAction(contentCode).toDto()
        }

    override suspend fun isWished(contentId: String): Boolean = remoteDataSource.isWished(contentId)

    override suspend fun meh(code: String): MehData = remoteDataSource.meh(code).toDto()
        .apply {
            updateMehsCount(domain, mehsCount)
        }

    override suspend fun rate(
        code: String,
        rating: Float,
        needsContents: Boolean,
        size: Int
    ): RatingData {
        val ratingData = remoteDataSource.rate(code, rating, needsContents, size).toDto()
        // If there is no session user, the safe call skips this update.
        userLocalDataSource.user?.totalRatingsCount = ratingData.ratingsCount

        // This check runs before the next line overwrites the stored rating, so it sees the
        // previous value.
        if(localDataSource.getContentRating(code) == 0.0) {
            localDataSource.dismissWished(code)
        }
        localDataSource.updateContentRating(code, rating.toDouble())
        when (ratingData.domain) {
            Domain.VIDEO -> actionsCounts.value =
                actionsCounts.value.copy(videoRatingCount = ratingData.ratingsCount)

            Domain.WEBTOON -> actionsCounts.value =
                actionsCounts.value.copy(webtoonRatingCount = ratingData.ratingsCount)
        }

        return ratingData
    }

    private val unratedCount: MutableStateFlow<UnratedContentCount> = MutableStateFlow(UnratedContentCount.EMPTY)
    override fun observeUnratedContentCount(): Flow<UnratedContentCount> = unratedCount

    /**
     * Remote errors propagate to the caller and the old value stays.
     */
    override suspend fun refreshUnratedContentCount() {
        val unRated = remoteDataSource.getUnratedContentsCount().toDto()
        unratedCount.value = unRated
    }

    override suspend fun resetTutorial() {
        remoteDataSource.resetTutorial()
    }

    override suspend fun wish(code: String): WishData = remoteDataSource.wish(code).toDto().apply {
        updateWishesCount(domain, wishesCount)
    }

    private companion object {
        /**
         * Compared by exact equality against the DAO's result in getRate.
         */
        const val GET_CONTENT_RATING_NO_DATA = -1.0
    }
}
