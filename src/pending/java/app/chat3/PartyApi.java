/*
 * Remote calls for watch parties: browsing page rows and cells, reading party details, play
 * targets and share assets, creating or reserving parties, and following, cancelling or deleting
 * them. Every call except two is a Kotlin suspend function whose outcome is wrapped in Result.
 * Java sees each of these as taking a Continuation and returning Object, which is either the value
 * or the suspended marker. getChatUser instead returns an RxJava Single, and getRecommendedTitle
 * yields a plain String.
 */
package app.chat3;

import com.lorsatra.domain.party.entity.partypage.PartyPageRowType;
import com.lorsatra.remote.model.cell.PartyCellResponse;
import com.lorsatra.remote.party.response.chat.ChatUserResponse;
import com.lorsatra.remote.party.response.party.BrowsePartiesResponse;
import com.lorsatra.remote.party.response.party.MakePartyResponse;
import com.lorsatra.remote.party.response.party.PartyAbleResponse;
import com.lorsatra.remote.party.response.party.PartyShareAssetResponse;
import com.lorsatra.remote.party.response.party.PlayTargetDataResponse;

import app.content.PartyDataResponse;
import app.content.PartyDetailResponse;

import party.request.MakePartyRequest;
import party.request.ReservePartyRequest;

import kotlin.Pair;
import kotlin.Result;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface PartyApi {
    Object cancelPartyReservation_SI21wbA(String partyCode, Continuation<? super Result<Boolean>> continuation);

    Object deleteParty_SI21wbA(String partyCode, Continuation<? super Result<Boolean>> continuation);

    Object followParty_SI21wbA(String partyCode, Continuation<? super Result<Boolean>> continuation);

    Single<ChatUserResponse> getChatUser();

    Object getPartyAble_0E7RQCE(String partyCode, String contentCode, Continuation<? super Result<PartyAbleResponse>> continuation);

    Object getPartyData_JVRb2Q4(String partyCode, String contentCode, Continuation<? super Result<PartyDataResponse>> continuation);

    Object getPartyDetail_SI21wbA(String partyCode, Continuation<? super Result<PartyDetailResponse>> continuation);

    Object getPartyPageRows_IoAF18A(Continuation<? super Result<BrowsePartiesResponse.PartyPageInfo>> continuation);

    /**
     * The Result holds a pair: a String and the list of cell responses for the given row type and
     * query parameters.
     */
    Object getPartyRowCells_0E7RQCE(PartyPageRowType rowType, Map<String, String> params,
            Continuation<? super Result<? extends Pair<String, ? extends List<PartyCellResponse>>>> continuation);

    Object getPartyWaitingContents_IoAF18A(Continuation<? super Result<String>> continuation);

    Object getPlayTargetData_gIAlu_s(String partyCode, Continuation<? super Result<PlayTargetDataResponse>> continuation);

    /**
     * Unlike the other suspend calls here, its result is not wrapped in Result.
     */
    Object getRecommendedTitle(Continuation<? super String> continuation);

    Object getShareAssetPartyData_SI21wbA(String partyCode, Continuation<? super Result<PartyShareAssetResponse>> continuation);

    /**
     * Creating a party and reserving one both return the same type, MakePartyResponse.
     */
    Object makeParty_gIAlu_s(MakePartyRequest makePartyRequest, Continuation<? super Result<MakePartyResponse>> continuation);

    Object reserveParty_gIAlu_s(ReservePartyRequest reservePartyRequest, Continuation<? super Result<MakePartyResponse>> continuation);

    Object unfollowParty_SI21wbA(String partyCode, Continuation<? super Result<Boolean>> continuation);
}
