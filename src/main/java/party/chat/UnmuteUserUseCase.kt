/*
 * Delegates unmuting the given user ID to the chat service and returns its Single.
 */
package party.chat

import connect.ChatService
import io.reactivex.Single

class UnmuteUserUseCase(private val chatRepository: ChatService) {
    operator fun invoke(userId: String): Single<Boolean> = chatRepository.unmuteUser(userId)
}
