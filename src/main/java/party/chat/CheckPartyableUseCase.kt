/*
 * Runs the playability check for a party's content and, if it fails, rethrows the failure as a
 * party-specific exception. The invoke entry point reads the failure out of the mapper's Result. A
 * PlayableError is passed to convertToPartyableException, which copies its title and content and
 * attaches the PartyData. Any other Throwable is thrown unchanged. Converting a NoPossession error
 * also suspends to fetch buy-now content for the party.
 */
package party.chat

import billing.usecase.GetBuyNowContentUseCase
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.domain.party.entity.party.PartyableException
import com.lorsatra.domain.playable.entity.Playable
import com.lorsatra.domain.playable.entity.PlayableError
import playable.PlayableErrorMapper

class CheckPartyableUseCase(
    private val checkPlayableUseCase: PlayableErrorMapper,
    private val getBuyNowContentUseCase: GetBuyNowContentUseCase,
) {
    /**
     * Returns normally only when the check succeeds and throws in every other case, so normal
     * completion means the playable passed the check.
     */
    suspend operator fun invoke(playable: Playable, partyData: PartyData) {
        // exceptionOrNull is null on success, which exits early. A non-null value is the failure
        // that will be rethrown.
        val error = checkPlayableUseCase(playable).exceptionOrNull() ?: return

        // Only PlayableError subtypes have a party mapping. Any other throwable keeps its original
        // type and message.
        val e = if (error is PlayableError) {
            convertToPartyableException(error, partyData)
        } else {
            error
        }

        throw e
    }

    /**
     * Maps each PlayableError subtype onto its PartyableException counterpart, always carrying the
     * given partyData. The when has no else branch, so a new PlayableError subtype must get its
     * own branch here. Only NoPossession calls another use case: it builds buy-now content from
     * the party's content code, type and mapping source, with a null mapping source turned into an
     * empty one by orEmpty. The cause is PartyJoinFailed with the party code. If that call throws,
     * its exception propagates in place of a PartyableException.
     */
    suspend fun convertToPartyableException(error: PlayableError, partyData: PartyData): PartyableException {
        return when (error) {
            is PlayableError.NeedLogin ->
                PartyableException.NeedLogin(
                    title = error.title,
                    content = error.content,
                    partyData = partyData,
                )

            is PlayableError.NoPossession ->
                PartyableException.NoPossession(
                    title = error.title,
                    content = error.content,
                    partyData = partyData,
                    buyNowContent = getBuyNowContentUseCase(
                        contentCode = partyData.contentCode,
                        contentType = partyData.contentType,
                        mappingSource = partyData.mappingSource.orEmpty(),
                        cause = BuyNowContent.Cause.PartyJoinFailed(partyData.partyCode),
                    )
                )

            is PlayableError.NoTicket ->
                PartyableException.NoTicket(
                    title = error.title,
                    content = error.content,
                    partyData = partyData,
                )

            is PlayableError.NeedUpgrade ->
                PartyableException.NeedUpgrade(
                    orderParams = error.orderParams,
                    title = error.title,
                    content = error.content,
                    partyData = partyData,
                )

            is PlayableError.AdultVerification ->
                PartyableException.AdultVerification(
                    verification = error.verification,
                    title = error.title,
                    content = error.content,
                    partyData = partyData,
                )

            is PlayableError.Unknown ->
                when (error.status) {
                    // Only an exact match on this status string yields DeviceCountLimitExceeded.
                    // For example, "device_count_limit_exceeded" maps here, while any other status
                    // value falls through to PartyableException.Unknown.
                    DEVICE_COUNT_LIMIT_EXCEEDED ->
                        PartyableException.DeviceCountLimitExceeded(
                            title = error.title,
                            content = error.content,
                            partyData = partyData,
                        )

                    else ->
                        PartyableException.Unknown(
                            title = error.title,
                            content = error.content,
                            partyData = partyData,
                        )
                }
        }
    }

    /**
     * Declared as a public constant, so other code can compare Unknown statuses against the same
     * string.
     */
    companion object {
        const val DEVICE_COUNT_LIMIT_EXCEEDED = "device_count_limit_exceeded"
    }
}
