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
import party.request.MakePartyRequest
import party.request.ReservePartyRequest

/**
 * Remote party data as results, over the party services: the Kotlin interface that
 * PartyRemoteDataSourceImpl overrides and PartyRepositoryImpl and PartyPageRepository call
 * (PartyApi.java in src/pending/java is the compiled form of another version of it).
 */
interface PartyRemoteDataSource {
    suspend fun getPartyData(partyCode: String, passcode: String?): Result<PartyJoinResponse>

    suspend fun getPartyWaitingContents(): Result<String>

    suspend fun getPlayTargetData(contentCode: String): Result<PlayTargetDataResponse>

    fun getChatUser(): Single<ChatUserResponse>

    suspend fun makeParty(makePartyRequest: MakePartyRequest): Result<MakePartyResponse>

    suspend fun getPartyDetail(partyCode: String): Result<PartyDetailResponse>

    suspend fun getPartyAble(contentCode: String, mappingSource: String): Result<PartyAbleResponse>

    suspend fun getPartyPageRows(): Result<BrowsePartiesResponse.PartyPageInfoResponse>

    suspend fun getRecommendedTitle(): String

    /** The first value is the next page token, null on the last page. */
    suspend fun getPartyRowCells(rowType: PartyPageRowType, params: Map<String, String>): Result<Pair<String?, List<PartyCellResponse>>>

    suspend fun getShareAssetPartyData(partyCode: String): Result<PartyShareAssetResponse>

    suspend fun reserveParty(reservePartyRequest: ReservePartyRequest): Result<MakePartyResponse>

    suspend fun followParty(partyCode: String): Result<Boolean>

    suspend fun cancelPartyReservation(partyCode: String): Result<Boolean>

    suspend fun deleteParty(partyCode: String): Result<Boolean>

    suspend fun unfollowParty(partyCode: String): Result<Boolean>
}
