/*
 * Suspending wrapper that freezes the party's chat channel through the chat service.
 */
package party.chat

import connect.ChatService

class FreezeChatUseCase(private val chatRepository: ChatService) {
    suspend operator fun invoke(partyCode: String) = chatRepository.freezeChannel(partyCode)
}
