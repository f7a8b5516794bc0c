/*
 * Exposes a chat channel and a party service through ChannelService: moderation, member lists,
 * joining, sending and leaving are returned as RxJava Singles or Completables or as suspend
 * functions. The fields channel, channelCache and channelEventListener are shared mutable state,
 * and resetChannelCache clears all three. joinChannel chains its steps in a fixed order: create,
 * resolve the open channel, join it, then map the result. leave can first await an operator
 * request, then exits the channel and only then disconnects. Freeze and unfreeze turn exceptions
 * into a failed Result.
 */
package app.chat3

import app.browse.ChannelMapper
import app.callback.CacheClearCallbacks
import app.callback.ConnectionState
import app.callback2.CompletionHandler3
import app.callback2.DisconnectHandler
import app.channel.member.User2
import app.chat.ChatMessage2
import app.callbacks6.MemberListSubscriber
import io.reactivex.Completable
import app.network3.Logger2
import app.query.UrlChannelListQuery
import com.lorsatra.domain.party.entity.ChannelId
import channel.OpenChannel
import com.sendbird.android.exception.SendbirdException
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import login.ErrorDialogListener
import network.sync.PartyService
import referral.ReferralResultMapper
import session2.LibraryListViewHolder as TaggedDelegate
import app.chat3.ChannelActionSource

class ChatRemoteDataSourceImpl(
    private val partyService: PartyService
) : ChannelService {
    companion object {
        /**
         * Key that removeChannelEventHandler uses to unregister the channel event handler.
         */
        private const val CHANNEL_MESSAGE_HANDLER_ID = "channel_message_handler_id"
        /**
         * Key of the connection handler that disconnect unregisters before it closes the
         * connection.
         */
        private const val CONNECTION_HANDLER_KEY = "connection_handler"
    }

    override fun banUser(banUserId: String): Single<Boolean> {
        // The source emits an untyped value, so map casts it to Boolean; a value of another type
        // makes the Single fail with a ClassCastException.
        return Single.create(ChannelActionSource(this, banUserId, 2)).map { it as Boolean }
    }

    /**
     * runCatching returns any exception thrown by the party call as Result.failure instead of
     * throwing it.
     */
    override suspend fun freezeChannel(partyCode: String): Result<Boolean> = runCatching {
        partyService.freezeChannel(partyCode)
    }

    override fun getMemberList(
        isInitial: Boolean,
        loadSize: Int
    ): Single<List<User2>> {
        // Because of erasure, the cast to List<User2> is unchecked and the element types are not
        // verified at this point.
        return Single.create(MemberListSubscriber(isInitial, this, loadSize)).map { it as List<User2> }
    }

    override fun getMutedMemberList(): Single<List<User2>> {
        return Single.create(MutedMemberListSource(this))
    }

    /**
     * Null when no channel is held or the channel has no operators; otherwise the first operator
     * in the list.
     */
    override fun getOperator(): User2? = channel?.operators?.let {
        it.firstOrNull()
    }

    override fun isOperator(userId: String): Boolean {
        // With no channel held, no user is an operator.
        return channel?.isOperator(userId) ?: false
    }

    /** The party API this source freezes and unfreezes channels through. */
    fun party(): PartyService = partyService

    fun isSelfOperator(): Boolean {
        // getUserId returns a Result, and a failure becomes an empty id instead of being thrown.
        return isOperator(partyService.getUserId().getOrNull().orEmpty())
    }

    override fun joinChannel(
        userId: String,
        accessToken: String,
        channelId: String
    ): Single<OpenChannel> {
        // The steps run in sequence: the created Single's value goes to getOpenChannel, the
        // OpenChannel it yields goes to channelJoin, and the joined channel is then mapped; a
        // failure at any step ends the chain with that error.
        return Single.create(ErrorDialogListener(userId, accessToken, this, channelId, 14))
            .flatMap(ReferralResultMapper(::getOpenChannel, 24) as Function<Any, Single<OpenChannel>>)
            .flatMap(ReferralResultMapper(::channelJoin, 25) as Function<OpenChannel, Single<OpenChannel>>)
            .map(ReferralResultMapper(ChannelMapper(this, 15), 26) as Function<OpenChannel, OpenChannel>)
    }

    override suspend fun leave(myId: String, partyCode: String) {
        // The extra request is made only when the leaving user operates the channel.
        if (isOperator(myId)) {
            // The operator request is awaited before the channel is exited; a failure is logged
            // and the leave carries on.
            suspendCoroutine<Unit> { continuation ->
                Single.create(ChannelActionSource(this, partyCode, 3)).subscribe({ _ ->
                    continuation.resume(Unit)
                }, { e ->
                    Logger2.e("exception $e")
                    continuation.resume(Unit)
                })
            }
        }

        // The exit must finish before the disconnect; if exiting throws, disconnect is skipped and
        // the exception reaches the caller.
        leaveChannel()
        disconnect()
    }

    override fun muteUser(userId: String): Single<Boolean> {
        return Single.create(ChannelActionSource(this, userId, 4)).map { it as Boolean }
    }

    override fun refreshChannelData() {
        // Does nothing when no channel is held.
        channel?.refresh(ResultCallback(this, 3))
    }

    override fun sendMessage(message: ChatMessage2<*>): Completable {
        return Completable.create(TaggedDelegate(4, this, message))
    }

    override fun setChannelEventListener(eventListener: ChannelEventListener) {
        // Stays set until resetChannelCache, which runs after a successful exit.
        this.channelEventListener = eventListener
    }

    /**
     * Failures come back in the Result, the same way as in freezeChannel.
     */
    override suspend fun unfreezeChannel(partyCode: String): Result<Boolean> = runCatching {
        partyService.unfreezeChannel(partyCode)
    }

    override fun unmuteUser(userId: String): Single<Boolean> {
        return Single.create(ChannelActionSource(this, userId, 0)).map { it as Boolean }
    }

    private fun channelJoin(channel: OpenChannel): Single<OpenChannel> {
        return Single.create(TaggedDelegate(5, channel, this)).map { it as OpenChannel }
    }

    private fun getOpenChannel(channelId: ChannelId): Single<OpenChannel> {
        return Single.create(ChannelActionSource(this, channelId.value)).map { it as OpenChannel }
    }

    private fun removeChannelEventHandler() {
        CacheClearCallbacks.removeChannelHandler(CHANNEL_MESSAGE_HANDLER_ID)
    }

    internal fun resetChannelCache() {
        // Clearing the channel makes isOperator false and makes refresh and exit do nothing until
        // a channel is set again.
        channel = null
        channelCache = null
        channelEventListener = null
    }

    private suspend fun disconnect() {
        // When the connection is not OPEN, returns at once without suspending or removing the
        // handler.
        if (CacheClearCallbacks.getConnectionState() != ConnectionState.OPEN) return
        suspendCoroutine<Unit> { continuation ->
            CacheClearCallbacks.removeConnectionHandler(CONNECTION_HANDLER_KEY)
            CacheClearCallbacks.disconnect(object : DisconnectHandler {
                override fun onDisconnected() {
                    // The coroutine resumes only when the disconnect callback fires.
                    continuation.resume(Unit)
                    Logger2.d("disconnected")
                }
            })
        }
    }

    private suspend fun leaveChannel() {
        // With no channel there is nothing to exit, so the call returns at once.
        val openChannel = channel ?: return
        suspendCoroutine<Unit> { continuation ->
            openChannel.exit(object : CompletionHandler3 {
                override fun onResult(e: SendbirdException?) {
                    if (e != null) {
                        Logger2.e("exception $e")
                        // On failure the handler stays registered and the cached state is kept;
                        // the exception is rethrown into leave.
                        continuation.resumeWithException(e)
                        return
                    }
                    // The handler is removed and the cache cleared only after a successful exit.
                    removeChannelEventHandler()
                    resetChannelCache()
                    continuation.resume(Unit)
                }
            })
        }
    }

    /**
     * The current open channel; null means no channel is held.
     */
    internal var channel: OpenChannel? = null
    /** The participant list query that getMemberList pages through. */
    internal var channelCache: UrlChannelListQuery? = null
    /**
     * Receives channel events; set by setChannelEventListener.
     */
    internal var channelEventListener: ChannelEventListener? = null
}
