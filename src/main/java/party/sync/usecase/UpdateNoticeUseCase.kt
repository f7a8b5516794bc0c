/*
 * Sends a notice update with the caller's token and returns the service's PartyNotice result
 * unchanged.
 */
package party.sync.usecase

import app.party.model.PartyNotice
import connect.PartySyncService

class UpdateNoticeUseCase(
    private val syncRepository: PartySyncService,
) {
    suspend operator fun invoke(notice: String, token: String): Result<PartyNotice> =
        syncRepository.updateNotice(notice, token)
}
