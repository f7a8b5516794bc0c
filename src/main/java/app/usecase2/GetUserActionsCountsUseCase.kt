/*
 * Exposes the repository's stream of action counts as is; the stream may emit null, and no
 * exception is caught here.
 */
package app.usecase2

import app.rating5.UserActionCounts
import app.content.api.UserActionRepository
import kotlinx.coroutines.flow.Flow

class GetUserActionsCountsUseCase(private val userActionRepository: UserActionRepository) {
    suspend operator fun invoke(): Flow<UserActionCounts?> = userActionRepository.getUserActionsCounts()
}
