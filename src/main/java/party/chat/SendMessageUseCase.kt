/*
 * Hands a chat message with any payload type to the chat service for sending.
 */
package party.chat

import app.chat.ChatMessage2
import connect.ChatService

class SendMessageUseCase(private val chatRepository: ChatService) {
    operator fun invoke(message: ChatMessage2<*>) = chatRepository.sendMessage(message)
}
