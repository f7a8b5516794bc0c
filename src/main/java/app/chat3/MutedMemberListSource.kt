package app.chat3

import app.callback.CacheClearCallbacks
import app.channel.member.User2
import app.message.params.MutedUserListQueryParams
import channel.ChannelType
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * The muted users of the data source's current open channel, for getMutedMemberList: one page of
 * the muted-user query (the query's default page size). With no current channel the Single fails,
 * as ChannelActionSource does.
 */
class MutedMemberListSource(
    private val channelManager: ChatRemoteDataSourceImpl,
) : SingleOnSubscribe<List<User2>> {

    override fun subscribe(emitter: SingleEmitter<List<User2>>) {
        val channel = channelManager.channel
        if (channel == null) {
            emitter.onError(Exception("channel is empty"))
            return
        }
        CacheClearCallbacks.createMutedUserListQuery(MutedUserListQueryParams(ChannelType.OPEN, channel.url))
            .next { users, e ->
                if (e != null) {
                    emitter.onError(e)
                } else {
                    emitter.onSuccess(users.orEmpty())
                }
            }
    }
}
