/*
 * Returns the repository's paging flow of party cells for one page row type, forwarding
 * needMediator unchanged and applying no filtering or mapping here.
 */
package party.usecase

import androidx.paging.PagingData
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import connect.PartyRepository
import kotlinx.coroutines.flow.Flow

class GetPartyListStreamUseCase(
    private val repository: PartyRepository
) {
    operator fun invoke(partyPageRowType: PartyPageRowType, needMediator: Boolean): Flow<PagingData<PartyCell>> {
        return repository.createPartyListStream(partyPageRowType, needMediator)
    }
}
