/*
 * Removes a party's cell from the repository by party code and returns nothing.
 */
package party.usecase

import connect.PartyRepository

class RemovePartyCellUseCase(
    private val repository: PartyRepository
) {
    suspend operator fun invoke(partyCode: String) {
        repository.removePartyCell(partyCode = partyCode)
    }
}
