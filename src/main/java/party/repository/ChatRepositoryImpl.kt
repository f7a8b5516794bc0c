/*
 * Implements ChatService on top of a ChannelService and converts its results into the forms
 * ChatService uses. A channel join becomes a RequestConnectResponse. Channel callbacks become a
 * cold Flow of ChatResultData. Member lists are merged with the muted list and put in host-first
 * order. Paged member lists are built through a data source factory that receives this repository,
 * presumably so it can load pages through getMemberList. The remaining operations return the
 * ChannelService result without changes.
 */
package party.repository

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import connect.ChatService
import connect.RequestConnectResponse
import app.chat.ChatMessage2
import app.chat.ChatResultData
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import com.lorsatra.domain.party.entity.chat.users.PartyParticipantItem
import io.reactivex.Single
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import io.reactivex.Completable
import party.members.paging.PartyMemberDataSourceFactory
import app.chat3.ChannelEventListener
import app.chat3.ChannelService
import app.channel.member.User2

class ChatRepositoryImpl(
    internal val remoteDataSource: ChannelService,
) : ChatService {

    override fun requestConnect(
        userId: String,
        accessToken: String,
        channelId: String,
    ): Single<RequestConnectResponse> {
        // The response keeps the joined channel's participant count, whether this userId is an
        // operator there, and whether the channel is frozen.
        return remoteDataSource.joinChannel(userId, accessToken, channelId)
            .map { joinResult -> RequestConnectResponse(joinResult.participantCount, joinResult.isOperator(userId), joinResult.isFrozen()) }
    }

    override suspend fun leave(myId: String, partyCode: String) =
        remoteDataSource.leave(myId, partyCode)

    override fun getChatResultData(): Flow<ChatResultData> {
        // Each callback maps one-to-one onto a ChatResultData case. trySendBlocking blocks the
        // calling thread while the flow's buffer is full, and does not drop the event.
        return callbackFlow {
            var listener: ChannelEventListener? = object : ChannelEventListener {
                override fun freezeChanged(isFrozen: Boolean) {
                    trySendBlocking(ChatResultData.Freeze(isFrozen))
                }

                override fun memberCountChanged(count: Int) {
                    trySendBlocking(ChatResultData.MemberCount(count))
                }

                override fun onUserJoined(name: String, isHost: Boolean, isMuted: Boolean) {
                    trySendBlocking(ChatResultData.UserJoined(name, isHost, isMuted))
                }

                override fun onUserLeft(userId: String, name: String, isHost: Boolean) {
                    trySendBlocking(ChatResultData.UserLeft(userId, name, isHost))
                }

                override fun receiveMessage(message: ChatMessage2<*>) {
                    trySendBlocking(ChatResultData.ReceiveMessage(message))
                }

                override fun onUserBanned(user: User2) {
                    trySendBlocking(ChatResultData.UserBanned(user.userId, user.nickname))
                }

                override fun myRole(isHost: Boolean) {
                    trySendBlocking(ChatResultData.MyRole(isHost))
                }

                override fun onMyMuted(isMuted: Boolean) {
                    trySendBlocking(ChatResultData.MyMuted(isMuted))
                }

                override fun onUserMuted(userId: String, name: String) {
                    trySendBlocking(ChatResultData.UserMuted(userId, name))
                }

                override fun onUserUnmuted(userId: String, name: String) {
                    trySendBlocking(ChatResultData.UserUnmuted(userId, name))
                }

                override fun onChannelDeleted() {
                    trySendBlocking(ChatResultData.ChannelDeleted)
                }
            }
            // The listener is registered only when a collector starts collecting, and each
            // collection registers a new one. awaitClose then keeps the producer suspended until
            // the collector cancels or the flow is closed.
            remoteDataSource.setChannelEventListener(listener)
            awaitClose {
                listener = null
            }
        }
    }

    override fun getMemberList(
        isInitial: Boolean,
        loadSize: Int,
    ): Single<List<PartyMemberItem>> {
        // zip emits only after both the member request and the muted request succeed; if either
        // fails, the whole Single fails. sortedByDescending is stable and true sorts above false.
        // So members [A, B, C] with only B an operator come out as [B, A, C]. isMuted is true when
        // any muted entry has the same userId. That check scans the muted list once for every
        // member.
        return Single.zip(
            remoteDataSource.getMemberList(isInitial, loadSize),
            remoteDataSource.getMutedMemberList()
        ) { memberList, mutedMemberList ->
            memberList to mutedMemberList
        }.map { (memberList, mutedMemberList) ->
            // Host 가 가장 위로 오도록 정렬합니다.
            memberList.sortedByDescending { remoteDataSource.isOperator(it.userId) }.map { participantItem ->
                PartyParticipantItem(
                    name = participantItem.nickname,
                    code = participantItem.userId,
                    isHost = remoteDataSource.isOperator(participantItem.userId),
                    isMuted = mutedMemberList.any { muted ->
                        muted.userId == participantItem.userId
                    }
                )
            }
        }
    }

    /**
     * Pages hold 20 items and the first load asks for about 20. The next page is fetched when the
     * reader is within 5 items of the end. blockIdList goes unchanged to the data source factory.
     */
    override fun getPagedMemberList(blockIdList: List<String>): LiveData<PagedList<PartyMemberItem>> {
        return LivePagedListBuilder(
            PartyMemberDataSourceFactory(this@ChatRepositoryImpl, blockIdList),
            PagedList.Config.Builder().setInitialLoadSizeHint(20)
                .setPrefetchDistance(5)
                .setPageSize(20)
                .build()
        ).build()
    }

    override suspend fun freezeChannel(partyCode: String): Result<Boolean> {
        return remoteDataSource.freezeChannel(partyCode)
    }

    override suspend fun unfreezeChannel(partyCode: String): Result<Boolean> {
        return remoteDataSource.unfreezeChannel(partyCode)
    }

    override fun sendMessage(message: ChatMessage2<*>): Completable {
        return remoteDataSource.sendMessage(message)
    }

    override fun refreshChannelData() {
        remoteDataSource.refreshChannelData()
    }

    override fun ban(banUserId: String): Single<Boolean> {
        return remoteDataSource.banUser(banUserId)
    }

    override fun muteUser(userId: String): Single<Boolean> {
        return remoteDataSource.muteUser(userId)
    }

    override fun unmuteUser(userId: String): Single<Boolean> {
        return remoteDataSource.unmuteUser(userId)
    }

    /** Orders participant items hosts first, as getMemberList sorts its members; the rest keep their order. */
    class HostFirstComparator : Comparator<PartyParticipantItem> {
        /**
         * Comparing b with a reverses the usual false-before-true order. For a non-host a and a
         * host b the result is 1, so b sorts before a. Two items with the same isHost give 0, so a
         * stable sort keeps their order.
         */
        override fun compare(a: PartyParticipantItem, b: PartyParticipantItem): Int = b.isHost.compareTo(a.isHost)
    }

    companion object
}
