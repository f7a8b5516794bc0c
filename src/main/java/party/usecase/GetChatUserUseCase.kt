/*
 * Returns the repository's chat user; unlike its sibling use cases it does not suspend.
 */
package party.usecase

import connect.PartyRepository

class GetChatUserUseCase(private val partyRepository: PartyRepository) {
    operator fun invoke() = partyRepository.getChatUser()
}
