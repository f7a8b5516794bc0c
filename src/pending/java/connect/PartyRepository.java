/*
 * Defines the data contract for parties: a paged stream of party cells, an RxJava Single for the
 * chat user, and suspending calls that create, reserve, cancel, follow, unfollow, delete and look
 * up parties and their play targets. From Java, each suspending method takes a trailing
 * Continuation and returns Object, which is either the result or the coroutine suspension marker.
 * Most of these calls wrap their value in a Kotlin Result, which callers must unpack before use.
 */
package connect;

import app.party3.PlayEpisodeTargetData;
import app.party3.PlayTargetData;
import app.party3.ChatUser;
import app.party3.PartyAble;
import app.party3.PartyDetailData;

import partypage.PartyPageData;

import party.request.MakePartyRequest;
import party.request.ReservePartyRequest;

import app.party.model.PartyCodeSet;

import kotlin.Unit;
import kotlin.Result;

import com.lorsatra.domain.cell.entity.cell.PartyCell;
import com.lorsatra.domain.party.entity.PartyData;
import com.lorsatra.domain.party.entity.party.ShareAssetPartyData;
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public interface PartyRepository {

    /**
     * Returns a Flow of paged party cells for the given row type and hasMyParty flag, and does so
     * without suspending.
     */
    Flow<PagingData<PartyCell>> createPartyListStream(PartyPageRowType rowType, boolean hasMyParty);

    Single<ChatUser> getChatUser();

    Object getPartyWaitingContents_IoAF18A(Continuation<? super Result<String>> continuation);

    /**
     * Unlike most methods here, it yields a bare String with no Result wrapper.
     */
    Object getRecommendedTitle(Continuation<? super String> continuation);

    Object makeParty_gIAlu_s(MakePartyRequest req, Continuation<? super Result<PartyCodeSet>> continuation);

    Object reserveParty_gIAlu_s(ReservePartyRequest req, Continuation<? super Result<PartyCodeSet>> continuation);

    Object cancelPartyReservation_SI21wbA(String partyId, Continuation<? super Result<Boolean>> continuation);

    Object getPlayTargetData_gIAlu_s(String code, Continuation<? super Result<PlayTargetData>> continuation);

    Object getPlayEpisodeTargetData_gIAlu_s(String seriesCode, Continuation<? super Result<PlayEpisodeTargetData>> continuation);

    Object getShareAssetPartyData_SI21wbA(String partyId, Continuation<? super Result<ShareAssetPartyData>> continuation);

    Object deleteParty_SI21wbA(String partyId, Continuation<? super Result<Boolean>> continuation);

    Object getPartyDetail_SI21wbA(String partyId, Continuation<? super Result<PartyDetailData>> continuation);

    Object followParty_SI21wbA(String partyId, Continuation<? super Result<Boolean>> continuation);

    Object unfollowParty_SI21wbA(String partyId, Continuation<? super Result<Boolean>> continuation);

    Object getPartyData_JVRb2Q4(String partyId, String partyType, Continuation<? super Result<PartyData>> continuation);

    Object getPartyAble_0E7RQCE(String partyId, String partyType, Continuation<? super Result<PartyAble>> continuation);

    Object getCachedPartyCell_SI21wbA(String partyId, Continuation<? super Result<PartyCell>> continuation);

    /**
     * Suspends until it can return a Flow, which then emits PartyCell values for the given party.
     */
    Object getPartyStatusFlow_9Kgwz0Y(String partyId, Continuation<? super Flow<PartyCell>> continuation);

    Object getPartyPageData(Continuation<? super PartyPageData> continuation);

    /**
     * Completes with Unit, so callers learn only that the removal call finished.
     */
    Object removePartyCell_9Kgwz0Y(String partyId, Continuation<? super Unit> continuation);
}
