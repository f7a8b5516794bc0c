package connect

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.chat.ChatConnectedResponse
import app.chat.ChatMessage2
import app.chat.ChatResultData
import app.party3.ChatUser
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * Chat channel access for a party: membership, moderation, messages and channel state.
 */
interface ChatService {

    fun requestConnect(userId: String, accessToken: String, channelId: String): Single<RequestConnectResponse>

    /**
     * Joins the channel as the given chat user (GetChatUserByChannelUseCase): requestConnect with the
     * user's id and session token, answered with the user's nickname beside the channel state.
     */
    fun connect(channelId: String, chatUser: ChatUser): Single<ChatConnectedResponse> =
        requestConnect(chatUser.userId, chatUser.sessionToken, channelId)
            .map { ChatConnectedResponse(chatUser.nickname, it.memberCount, it.isHost, it.isFreeze) }

    suspend fun leave(myId: String, partyCode: String)

    fun getChatResultData(): Flow<ChatResultData>

    fun getMemberList(isInitial: Boolean, loadSize: Int): Single<List<PartyMemberItem>>

    fun getPagedMemberList(blockIdList: List<String>): LiveData<PagedList<PartyMemberItem>>

    suspend fun freezeChannel(partyCode: String): Result<Boolean>

    suspend fun unfreezeChannel(partyCode: String): Result<Boolean>

    fun sendMessage(message: ChatMessage2<*>): Completable

    fun refreshChannelData()

    fun ban(banUserId: String): Single<Boolean>

    fun muteUser(userId: String): Single<Boolean>

    fun unmuteUser(userId: String): Single<Boolean>
}
