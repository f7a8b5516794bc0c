/*
 * Adapts two remote party services to the PartyRemoteDataSource interface, so that most suspend
 * methods return a Kotlin Result instead of throwing. Calls to partyService are wrapped in
 * runCatching, which turns any exception into a failure. Calls to newPartyService mostly already
 * return Result and are only reshaped with mapCatching; getRecommendedTitle is the exception.
 * getChatUser stays an Rx Single and getRecommendedTitle returns a bare String, so neither reports
 * errors through Result.
 */
package app.chat3

import app.content.PartyDetailResponse
import app.content.PartyJoinResponse
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.remote.model.cell.PartyCellResponse
import com.lorsatra.remote.party.response.chat.ChatUserResponse
import com.lorsatra.remote.party.response.party.BrowsePartiesResponse
import com.lorsatra.remote.party.response.party.MakePartyResponse
import com.lorsatra.remote.party.response.party.PartyAbleResponse
import com.lorsatra.remote.party.response.party.PartyShareAssetResponse
import com.lorsatra.remote.party.response.party.PlayTargetDataResponse
import io.reactivex.Single
import network.sync.PartyApi
import network.sync.PartyService
import party.request.MakePartyRequest
import party.request.ReservePartyRequest

class PartyRemoteDataSourceImpl(
    private val partyService: PartyService,
    private val newPartyService: PartyApi,
) : PartyRemoteDataSource {

    override suspend fun getPartyData(
        partyCode: String,
        passcode: String?
    ): Result<PartyJoinResponse> {
        // An empty passcode is sent as null, so "" and null reach the API the same way; a
        // non-empty passcode passes unchanged.
        return newPartyService.getPartyData(partyCode, passcode?.takeIf { it.isNotEmpty() })
    }

    override suspend fun getPartyWaitingContents(): Result<String> {
        return newPartyService.getPartyWaitingContents()
            .mapCatching { it.videoUrl }
    }

    override suspend fun getPlayTargetData(contentCode: String): Result<PlayTargetDataResponse> =
        kotlin.runCatching {
            partyService.getPlayTargetData(
                contentCode = contentCode,
            )
        }

    override fun getChatUser(): Single<ChatUserResponse> {
        return partyService.getChatUser()
    }

    override suspend fun makeParty(makePartyRequest: MakePartyRequest): Result<MakePartyResponse> =
        kotlin.runCatching {
            partyService.makeParty(makePartyRequest)
        }

    override suspend fun getPartyDetail(partyCode: String): Result<PartyDetailResponse> =
        kotlin.runCatching {
            partyService.getPartyDetail(partyCode)
        }

    override suspend fun getPartyAble(
        contentCode: String,
        mappingSource: String
    ): Result<PartyAbleResponse> = kotlin.runCatching {
        partyService.getPartyAble(contentCode, mappingSource)
    }

    override suspend fun getPartyPageRows(): Result<BrowsePartiesResponse.PartyPageInfoResponse> =
        kotlin.runCatching {
            // A null result field raises an IllegalArgumentException, which runCatching reports as
            // a failure, so a success always carries non-null page info.
            partyService.getPartyPageRows()
                .result
                ?: throw IllegalArgumentException("Required value was null.")
        }

    override suspend fun getRecommendedTitle(): String {
        // A null title yields an empty string; exceptions from the call are not caught here.
        return newPartyService.getRecommendedTitle().title.orEmpty()
    }

    override suspend fun getPartyRowCells(
        rowType: PartyPageRowType,
        params: Map<String, String>
    ): Result<Pair<String?, List<PartyCellResponse>>> {
        // Only the four token-paged row types are fetched; any other row type returns a failure
        // without making a request.
        val response = when (rowType) {
            PartyPageRowType.OPEN_PARTIES,
            PartyPageRowType.FOLLOWING_PARTIES,
            PartyPageRowType.RESERVED_TODAY_PARTIES,
            PartyPageRowType.RESERVED_TOMORROW_PARTIES -> {
                newPartyService.getTokenPagingPartyRow(
                    path = rowType.toString(),
                    params = params,
                )
            }

            else -> {
                return Result.failure(Exception("Unknown rowType"))
            }
        }

        return response
            .mapCatching { data ->
                val items = data.result?.items?.mapNotNull { it as? PartyCellResponse }
                items?.let {
                    Pair(
                        data.result?.next?.page,
                        items
                    )
                } ?: throw IllegalStateException("Data is empty")
            }
    }

    override suspend fun getShareAssetPartyData(partyCode: String): Result<PartyShareAssetResponse> =
        kotlin.runCatching {
            partyService.getShareAssetPartyData(partyCode)
        }

    override suspend fun reserveParty(reservePartyRequest: ReservePartyRequest): Result<MakePartyResponse> =
        kotlin.runCatching {
            partyService.reserveParty(reservePartyRequest)
        }

    /**
     * Follow, cancel, delete and unfollow all wrap the service's Boolean in runCatching, so a
     * thrown exception and a false result reach the caller as distinct outcomes.
     */
    override suspend fun followParty(partyCode: String): Result<Boolean> =
        kotlin.runCatching {
            partyService.followParty(partyCode)
        }

    override suspend fun cancelPartyReservation(partyCode: String): Result<Boolean> =
        kotlin.runCatching {
            partyService.cancelReservation(partyCode)
        }

    override suspend fun deleteParty(partyCode: String): Result<Boolean> =
        kotlin.runCatching {
            partyService.deleteParty(partyCode)
        }

    override suspend fun unfollowParty(partyCode: String): Result<Boolean> =
        kotlin.runCatching {
            partyService.unfollowParty(partyCode)
        }
}
