/*
 * Suspending wrapper that unfreezes the party's chat channel through the chat service.
 */
package party.chat

import connect.ChatService

class UnfreezeChatUseCase(private val chatRepository: ChatService) {
    suspend operator fun invoke(partyCode: String) = chatRepository.unfreezeChannel(partyCode)
}
