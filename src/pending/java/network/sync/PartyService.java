/*
 * Declares party-related remote calls. Most are Kotlin suspend functions seen from Java: each
 * takes a Continuation and returns Object. That Object is either the result or the
 * coroutine-suspended marker, and the value is delivered through the continuation. They cover
 * eligibility checks, reserving, creating, following, changing and deleting a party, browsing
 * party rows, share-asset data and channel freezing.
 */
package network.sync;

import com.lorsatra.remote.party.response.chat.ChatUserResponse;
import com.lorsatra.remote.party.response.party.BrowsePartiesResponse;
import com.lorsatra.remote.party.response.party.MakePartyResponse;
import com.lorsatra.remote.party.response.party.PartyAbleResponse;
import com.lorsatra.remote.party.response.party.PartyShareAssetResponse;
import com.lorsatra.remote.party.response.party.PlayTargetDataResponse;

import app.content.PartyDetailResponse;
import party.request.MakePartyRequest;
import party.request.ReservePartyRequest;
import party.request2.ChangePartyContentRequest;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

public interface PartyService {

    /**
     * This takes no continuation, so the Object comes back directly.
     */
    Object getUserId_d1pmJ48();

    /**
     * Unlike the continuation-based members, this emits the chat user once, or an error, through
     * an RxJava Single.
     */
    Single<ChatUserResponse> getChatUser();

    //파티 가능여부
    Object getPartyAble(String contentCode, String orderContentCode, Continuation<? super PartyAbleResponse> continuation);

    Object getPlayTargetData(String partyId, Continuation<? super PlayTargetDataResponse> continuation);

    /**
     * Reserving and making a party both resolve to a MakePartyResponse.
     */
    Object reserveParty(ReservePartyRequest reservePartyRequest, Continuation<? super MakePartyResponse> continuation);

    /**
     * Each Boolean-result call here is keyed by a single identifier and resumes with a Boolean.
     */
    Object cancelReservation_9Kgwz0Y(String partyId, Continuation<? super Boolean> continuation);

    Object makeParty(MakePartyRequest you, Continuation<? super MakePartyResponse> continuation);

    Object followParty_9Kgwz0Y(String partyId, Continuation<? super Boolean> continuation);

    Object unfollowParty_9Kgwz0Y(String partyId, Continuation<? super Boolean> continuation);

    Object getPartyDetail_9Kgwz0Y(String partyId, Continuation<? super PartyDetailResponse> continuation);

    Object getPartyPageRows(Continuation<? super BrowsePartiesResponse> continuation);

    Object getShareAssetPartyData_9Kgwz0Y(String code, Continuation<? super PartyShareAssetResponse> continuation);

    /**
     * Freezing and unfreezing are a pair addressed by channel key rather than party id.
     */
    Object unfreezeChannel_9Kgwz0Y(String channelKey, Continuation<? super Boolean> continuation);

    Object changePartyContent(ChangePartyContentRequest changePartyContentRequest, Continuation<? super Boolean> continuation);

    Object freezeChannel_9Kgwz0Y(String channelKey, Continuation<? super Boolean> continuation);

    Object deleteParty_9Kgwz0Y(String partyId, Continuation<? super Boolean> continuation);
}
