package network.sync

import app.content.PartyDetailResponse
import com.lorsatra.remote.party.response.chat.ChatUserResponse
import com.lorsatra.remote.party.response.party.BrowsePartiesResponse
import com.lorsatra.remote.party.response.party.MakePartyResponse
import com.lorsatra.remote.party.response.party.PartyAbleResponse
import com.lorsatra.remote.party.response.party.PartyShareAssetResponse
import com.lorsatra.remote.party.response.party.PlayTargetDataResponse
import io.reactivex.Single
import party.request.MakePartyRequest
import party.request.ReservePartyRequest
import party.request2.ChangePartyContentRequest

/**
 * Party server calls, as the Kotlin interface with the suspend methods that party2.PartyRepositoryImpl
 * overrides and the remote data sources call (PartyService.java in src/pending/java is its compiled form).
 */
interface PartyService {
    fun getUserId(): Result<String>

    fun getChatUser(): Single<ChatUserResponse>

    // 파티 가능여부
    suspend fun getPartyAble(contentCode: String, mappingSource: String): PartyAbleResponse

    suspend fun getPlayTargetData(contentCode: String): PlayTargetDataResponse

    suspend fun reserveParty(reservePartyRequest: ReservePartyRequest): MakePartyResponse

    suspend fun cancelReservation(partyCode: String): Boolean

    suspend fun makeParty(makePartyRequest: MakePartyRequest): MakePartyResponse

    suspend fun followParty(partyCode: String): Boolean

    suspend fun unfollowParty(partyCode: String): Boolean

    suspend fun getPartyDetail(partyCode: String): PartyDetailResponse

    suspend fun getPartyPageRows(): BrowsePartiesResponse

    suspend fun getShareAssetPartyData(partyCode: String): PartyShareAssetResponse

    suspend fun unfreezeChannel(partyCode: String): Boolean

    suspend fun changePartyContent(request: ChangePartyContentRequest): Boolean

    suspend fun freezeChannel(partyCode: String): Boolean

    suspend fun deleteParty(partyCode: String): Boolean
}
