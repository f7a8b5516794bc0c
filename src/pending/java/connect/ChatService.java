package connect;

import app.chat.ChatMessage2;
import app.chat.ChatResultData;

import kotlin.Unit;
import kotlin.Result;

import androidx.lifecycle.LiveData;

import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem;

import io.reactivex.Single;

import java.util.List;

import kotlin.coroutines.Continuation;

import messaging.SendMessageCompletable;

import paging.PagingMemberData;

import kotlinx.coroutines.flow.Flow;

/**
 * Chat channel operations; the three Single<Boolean> moderation calls report the outcome as a
 * boolean rather than throwing.
 */
public interface ChatService {

    Single<Boolean> ban(String channel);

    Single<Boolean> muteUser(String channel);

    Single<Boolean> unmuteUser(String channel);

    Single<List<PartyMemberItem>> getMemberList(boolean filter, int offset);

    LiveData<PagingMemberData<PartyMemberItem>> getPagedMemberList(List<String> userIds);

    Single<RequestConnectResponse> requestConnect_2RPmq6w(String partyId, String channel, String channelUserId);

    SendMessageCompletable sendMessage(ChatMessage2<?> message);

    Flow<ChatResultData> getChatResultData();

    void refreshChannelData();

    /**
     * Suspending form seen from Java: the result arrives through the continuation, and the Object
     * return may be a suspension marker instead of a value.
     */
    Object freezeChannel_SI21wbA(String channel, Continuation<? super Result<Boolean>> continuation);

    Object unfreezeChannel_SI21wbA(String channel, Continuation<? super Result<Boolean>> continuation);

    Object leave__1ExkGM(String partyId, String channel, Continuation<? super Unit> continuation);
}
