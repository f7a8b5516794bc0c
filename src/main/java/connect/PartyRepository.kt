package connect

import androidx.paging.PagingData
import app.party.model.PartyCodeSet
import app.party3.ChatUser
import app.party3.PartyAble
import app.party3.PartyDetailData
import app.party3.PlayEpisodeTargetData
import app.party3.PlayTargetData
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.domain.party.entity.party.ShareAssetPartyData
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import party.request.MakePartyRequest
import party.request.ReservePartyRequest
import partypage.PartyPageData

/**
 * Party data access, as the Kotlin interface with the suspend methods that PartyRepositoryImpl
 * overrides and the party use cases call (PartyRepository.java in src/pending/java is its compiled
 * form, with the continuations spelled out).
 */
interface PartyRepository {

    /** The hasMyParty flag is passed through with the row type when building the paged stream. */
    fun createPartyListStream(rowType: PartyPageRowType, needMediator: Boolean): Flow<PagingData<PartyCell>>

    fun getChatUser(): Single<ChatUser>

    suspend fun getPartyWaitingContents(): Result<String>

    suspend fun getRecommendedTitle(): String

    suspend fun makeParty(makePartyRequest: MakePartyRequest): Result<PartyCodeSet>

    suspend fun reserveParty(reservePartyRequest: ReservePartyRequest): Result<PartyCodeSet>

    suspend fun cancelPartyReservation(partyCode: String): Result<Boolean>

    suspend fun getPlayTargetData(contentCode: String): Result<PlayTargetData>

    suspend fun getPlayEpisodeTargetData(contentCode: String): Result<PlayEpisodeTargetData>

    suspend fun getShareAssetPartyData(partyCode: String): Result<ShareAssetPartyData>

    suspend fun deleteParty(partyCode: String): Result<Boolean>

    suspend fun getPartyDetail(partyCode: String): Result<PartyDetailData>

    suspend fun followParty(partyCode: String): Result<Boolean>

    suspend fun unfollowParty(partyCode: String): Result<Boolean>

    /** The passcode is sent only for a passcoded party. */
    suspend fun getPartyData(partyCode: String, passcode: String?): Result<PartyData>

    suspend fun getPartyAble(contentCode: String, mappingSource: String): Result<PartyAble>

    suspend fun getCachedPartyCell(partyCode: String): Result<PartyCell?>

    /** Suspends to produce a Flow of PartyCell updates for one party, rather than returning a single value. */
    suspend fun getPartyStatusFlow(partyCode: String): Flow<PartyCell>

    suspend fun getPartyPageData(): PartyPageData

    suspend fun removePartyCell(partyCode: String)
}
