/*
 * Leaves the party's chat channel, then deletes the party only when isDeleteChannel is set.
 * Deletion starts only if leave returns without throwing, and a failed deletion Result is rethrown
 * by getOrThrow.
 */
package party.chat

import connect.ChatService
import party.usecase.DeletePartyUseCase

class LeaveUseCase(private val chatRepository: ChatService, private val deletePartyUseCase: DeletePartyUseCase) {
    suspend operator fun invoke(myId: String, partyCode: String, isDeleteChannel: Boolean) {
        chatRepository.leave(myId, partyCode)
        if (isDeleteChannel) {
            deletePartyUseCase(partyCode).getOrThrow()
        }
    }
}
