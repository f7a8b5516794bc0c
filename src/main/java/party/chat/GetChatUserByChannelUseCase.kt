/*
 * Fetches the chat user, then connects that user to the given channel. connect runs only after the
 * user lookup succeeds, and an error from either step fails the Single.
 */
package party.chat

import app.chat.ChatConnectedResponse
import connect.ChatService
import io.reactivex.Single
import party.usecase.GetChatUserUseCase

class GetChatUserByChannelUseCase(private val getChatUserUseCase: GetChatUserUseCase, internal val chatRepository: ChatService) {
    operator fun invoke(channelId: String): Single<ChatConnectedResponse> = getChatUserUseCase()
        .flatMap { chatUser -> chatRepository.connect(channelId, chatUser) }
}
