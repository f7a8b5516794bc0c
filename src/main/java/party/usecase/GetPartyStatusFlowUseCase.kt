/*
 * Suspends to get the repository's flow of party cells for one party code and returns it
 * unchanged.
 */
package party.usecase

import com.lorsatra.domain.cell.entity.cell.PartyCell
import connect.PartyRepository
import kotlinx.coroutines.flow.Flow

class GetPartyStatusFlowUseCase(
    private val repository: PartyRepository
) {
    suspend operator fun invoke(partyCode: String): Flow<PartyCell> {
        return repository.getPartyStatusFlow(partyCode)
    }
}
