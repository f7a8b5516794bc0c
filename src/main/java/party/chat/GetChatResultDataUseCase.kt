/*
 * Returns whatever the chat service's getChatResultData provides, with no added logic.
 */
package party.chat

import connect.ChatService

class GetChatResultDataUseCase(private val chatRepository: ChatService) {
    operator fun invoke() = chatRepository.getChatResultData()
}
