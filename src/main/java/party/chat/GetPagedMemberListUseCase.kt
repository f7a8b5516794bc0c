/*
 * Passes the block ID list straight to the chat service's paged member lookup.
 */
package party.chat

import connect.ChatService

class GetPagedMemberListUseCase(private val chatRepository: ChatService) {
    operator fun invoke(blockIdList: List<String>) = chatRepository.getPagedMemberList(blockIdList)
}
