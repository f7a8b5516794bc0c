/*
 * Implements the party repository by sending network calls to a remote data source and turning raw
 * responses into domain models through two mappers, with results wrapped in Kotlin Result (or an
 * RxJava Single for the chat user). Paging streams and party page data are handed straight to a
 * separate page repository. A local cache of party cells is kept in step with remote actions:
 * cancelling a reservation drops the cached cell on success, and follow/unfollow flip the cached
 * flag before the request and set it back on failure. Cached cells are read back as a flow or a
 * one-shot lookup and converted with toDto.
 */
package party.repository

import androidx.paging.PagingData
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.domain.party.entity.party.ShareAssetPartyData
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import connect.PartyRepository
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import app.party3.ChatUser
import app.party3.PartyAble
import app.party3.PartyDetailData
import app.party3.PlayEpisodeTargetData
import app.party3.PlayTargetData
import app.party.di.PartyLocalDataSource
import app.party4.PartyDataMapper
import app.party4.PartyResponseMapper
import app.party4.toDto
import app.party.model.PartyCodeSet
import partypage.PartyPageData
import app.chat3.PartyRemoteDataSource
import party.request.MakePartyRequest
import party.request.ReservePartyRequest
import app.local.UserSession
import com.lorsatra.domain.party.entity.PartyCode

class PartyRepositoryImpl(
    private val partyPageRepository: PartyPageRepository,
    private val remoteDataSource: PartyRemoteDataSource,
    private val localDataSource: PartyLocalDataSource,
    private val partyCodeSetMapper: PartyResponseMapper,
    private val partyDataMapper: PartyDataMapper,
    private val userLocalDataSource: UserSession,
) : PartyRepository {
    override suspend fun getPartyData(partyCode: String, passcode: String?): Result<PartyData> {
        // mapCatching turns an exception thrown by the mapper into a failed Result, so a malformed
        // join response fails the call instead of crashing it.
        return remoteDataSource.getPartyData(partyCode, passcode).mapCatching {
            partyDataMapper.fromPartyJoinResponse(it, PartyCode(partyCode))
        }
    }

    override suspend fun makeParty(makePartyRequest: MakePartyRequest): Result<PartyCodeSet> {
        // Plain map rethrows any exception the mapper throws, unlike the mapCatching calls
        // elsewhere in this class.
        return remoteDataSource.makeParty(makePartyRequest).map {
            partyCodeSetMapper.fromMakePartyResponse(it)
        }
    }

    override suspend fun reserveParty(reservePartyRequest: ReservePartyRequest): Result<PartyCodeSet> {
        // Reservation responses go through the same mapper as makeParty, so both yield a
        // PartyCodeSet of the same shape.
        return remoteDataSource.reserveParty(reservePartyRequest).map {
            partyCodeSetMapper.fromMakePartyResponse(it)
        }
    }

    override fun getChatUser(): Single<ChatUser> {
        return remoteDataSource.getChatUser().map(partyDataMapper::fromChatUserResponse)
    }

    override suspend fun getPlayTargetData(contentCode: String): Result<PlayTargetData> {
        return remoteDataSource.getPlayTargetData(contentCode).mapCatching {
            partyDataMapper.fromPlayTargetDataResponse(it)
        }
    }

    override suspend fun getPlayEpisodeTargetData(contentCode: String): Result<PlayEpisodeTargetData> {
        // Calls the same remote endpoint as getPlayTargetData; only the mapper differs.
        return remoteDataSource.getPlayTargetData(contentCode).mapCatching {
            partyDataMapper.fromPlayEpisodeTargetDataResponse(it)
        }
    }

    override suspend fun getPartyDetail(partyCode: String): Result<PartyDetailData> {
        return remoteDataSource.getPartyDetail(partyCode).mapCatching {
            // The current user code is read from the session only after the request succeeds, and
            // the mapper receives it together with the detail response.
            partyDataMapper.fromPartyDetailResponse(it, userLocalDataSource.getUserCode())
        }
    }

    override suspend fun getPartyAble(
        contentCode: String,
        mappingSource: String,
    ): Result<PartyAble> {
        return remoteDataSource.getPartyAble(contentCode, mappingSource).mapCatching {
            partyDataMapper.fromPartyAbleResponse(it)
        }
    }

    override suspend fun getShareAssetPartyData(partyCode: String): Result<ShareAssetPartyData> {
        // Uses map, so a mapper exception propagates to the caller instead of becoming a failure.
        return remoteDataSource.getShareAssetPartyData(partyCode).map {
            partyDataMapper.fromPartyShareAssetResponse(it)
        }
    }

    override fun createPartyListStream(
        rowType: PartyPageRowType,
        needMediator: Boolean
    ): Flow<PagingData<PartyCell>> {
        return partyPageRepository.createPagingStream(rowType, needMediator)
    }

    override suspend fun getPartyPageData(): PartyPageData {
        return partyPageRepository.getPartyPageData()
    }

    override suspend fun deleteParty(partyCode: String): Result<Boolean> {
        // The remote Result is returned unchanged; the local cache is not touched here, unlike
        // cancelPartyReservation.
        return remoteDataSource.deleteParty(partyCode)
    }

    override suspend fun cancelPartyReservation(partyCode: String): Result<Boolean> {
        // onSuccess returns the same Result, so the cached cell is removed only after the server
        // confirms the cancellation.
        return remoteDataSource.cancelPartyReservation(partyCode).onSuccess {
            localDataSource.removePartyCell(PartyCode(partyCode))
        }
    }

    override suspend fun unfollowParty(partyCode: String): Result<Boolean> {
        // 먼저 캐시 값 업데이트, 그 이후 요청 진행 (실패 시 캐시 값 복구)
        localDataSource.updateFollowing(PartyCode(partyCode), false)

        // If the request fails, the flag is set back to true; the original failure is still
        // returned to the caller.
        return remoteDataSource.unfollowParty(partyCode).onFailure {
            localDataSource.updateFollowing(PartyCode(partyCode), true)
        }
    }

    override suspend fun followParty(partyCode: String): Result<Boolean> {
        // 먼저 캐시 값 업데이트, 그 이후 요청 진행 (실패 시 캐시 값 복구)
        localDataSource.updateFollowing(PartyCode(partyCode), true)

        // On failure the cached flag goes back to false, undoing the update made before the
        // request.
        return remoteDataSource.followParty(partyCode).onFailure {
            localDataSource.updateFollowing(PartyCode(partyCode), false)
        }
    }

    override suspend fun getPartyWaitingContents(): Result<String> {
        return remoteDataSource.getPartyWaitingContents()
    }

    override suspend fun getRecommendedTitle(): String {
        return remoteDataSource.getRecommendedTitle()
    }

    override suspend fun getPartyStatusFlow(partyCode: String): Flow<PartyCell> {
        // mapNotNull skips null emissions, so while no cell is cached the flow stays silent
        // instead of emitting null.
        return localDataSource.getPartyCellFlow(PartyCode(partyCode))
            .mapNotNull { it?.toDto() }
    }

    override suspend fun getCachedPartyCell(partyCode: String): Result<PartyCell?> {
        // runCatching wraps errors from the cache read or the conversion; a party with no cached
        // cell gives success(null).
        return kotlin.runCatching {
            localDataSource.getPartyCell(PartyCode(partyCode))?.toDto()
        }
    }

    override suspend fun removePartyCell(partyCode: String) {
        localDataSource.removePartyCell(PartyCode(partyCode))
    }
}
