/*
 * Operations on a chat channel: joining and leaving, moderation (ban, mute, freeze) and sending
 * messages. Most calls return an RxJava Single or Completable. Freeze, unfreeze and leave are
 * Kotlin suspend functions, which Java sees as taking a Continuation.
 */
package app.chat3;

import channel.OpenChannel;

import kotlin.Unit;
import kotlin.Result;

import app.channel.member.User2;
import app.chat.ChatMessage2;

import io.reactivex.Single;

import java.util.List;

import kotlin.coroutines.Continuation;

import io.reactivex.Completable;

public interface ChannelService {
    Single<Boolean> banUser(String userId);

    /**
     * Suspends until done; the Boolean outcome or the failure comes back wrapped in Result.
     */
    Object freezeChannel(String channelId, Continuation<? super Result<Boolean>> continuation);

    Single<List<User2>> getMemberList(boolean reset, int limit);

    Single<List<User2>> getMutedMemberList();

    User2 getOperator();

    boolean isOperator(String userId);

    Single<OpenChannel> joinChannel(String channelId, String userId, String nickname);

    Object leave(String channelId, String userId, Continuation<? super Unit> continuation);

    Single<Boolean> muteUser(String userId);

    void refreshChannelData();

    Completable sendMessage(ChatMessage2<?> message);

    /**
     * Events for the joined channel are delivered to this listener.
     */
    void setChannelEventListener(ChannelEventListener listener);

    Object unfreezeChannel(String channelId, Continuation<? super Result<Boolean>> continuation);

    Single<Boolean> unmuteUser(String userId);
}
