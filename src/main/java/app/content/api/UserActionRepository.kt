package app.content.api

import app.rating5.MehData
import app.rating5.RatingData
import app.rating5.UnratedContentCount
import app.rating5.UserActionCounts
import app.rating5.WishData
import com.lorsatra.domain.content.entity.UserAction
import com.lorsatra.domain.share.entity.Domain
import kotlinx.coroutines.flow.Flow

/**
 * Apart from the two observers, every call returns one result, not a stream.
 */
interface UserActionRepository {

    /**
     * 전체 컨텐츠를 대상으로 사용자 행동들의 카운트를 조회합니다.
     * Flow 형태로 제공되어 데이터 변경 시 실시간으로 최신 값을 관찰할 수 있습니다.
     */
    suspend fun getUserActionsCounts(): Flow<UserActionCounts>

    /**
     * 평가되지 않은 컨텐츠 카운트를 실시간으로 관찰합니다.
     */
    fun observeUnratedContentCount(): Flow<UnratedContentCount>

    suspend fun getUserAction(contentId: String): UserAction
    /**
     * The wish and meh calls and their cancels each return the updated data from the action.
     */
    suspend fun wish(contentId: String): WishData
    suspend fun isWished(contentId: String): Boolean
    suspend fun cancelWish(contentId: String): WishData
    /**
     * Callers that omit them get isCanceled false and profileId -1.
     */
    suspend fun rate(
        contentId: String,
        rate: Float,
        isCanceled: Boolean = false,
        profileId: Int = -1
    ): RatingData

    suspend fun getRate(contentId: String): Double
    suspend fun meh(contentId: String): MehData
    suspend fun cancelMeh(contentId: String): MehData

    suspend fun completeTutorial(domain: Domain): Boolean
    suspend fun resetTutorial()

    /**
     * 평가되지 않은 컨텐츠 카운트를 강제로 새로고침합니다.
     */
    suspend fun refreshUnratedContentCount()
}
