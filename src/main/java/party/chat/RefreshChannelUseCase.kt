/*
 * Triggers the chat service's channel data refresh and discards any value it returns.
 */
package party.chat

import connect.ChatService

class RefreshChannelUseCase(private val chatRepository: ChatService) {
    operator fun invoke() {
        chatRepository.refreshChannelData()
    }
}
