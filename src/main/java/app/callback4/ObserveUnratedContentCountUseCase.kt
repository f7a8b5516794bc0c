/*
 * Forwards each call to the user action repository, returning its flow of unrated content counts
 * without any transformation.
 */
package app.callback4

import app.content.api.UserActionRepository
import app.rating5.UnratedContentCount
import kotlinx.coroutines.flow.Flow

class ObserveUnratedContentCountUseCase(
    private val userActionRepository: UserActionRepository,
) {
    operator fun invoke(): Flow<UnratedContentCount> = userActionRepository.observeUnratedContentCount()
}
