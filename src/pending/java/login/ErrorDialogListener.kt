package login

import app.callback.CacheClearCallbacks
import app.chat3.ChatRemoteDataSourceImpl
import app.main.ConnectCallback
import com.lorsatra.domain.party.entity.ChannelId
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * One of the merged lambdas: kind names the call site. Kind 14 is the first step of
 * ChatRemoteDataSourceImpl.joinChannel: it connects the chat as userId with accessToken, and
 * ConnectCallback then registers the data source's connection handler and emits the ChannelId of
 * channelId (or the connect error).
 */
class ErrorDialogListener(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : SingleOnSubscribe<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val userId = first as String
        val accessToken = second as String
        val source = third as ChatRemoteDataSourceImpl
        val channelId = fourth as String
        CacheClearCallbacks.sendbirdChatMain.connect(
            userId,
            accessToken,
            handler = ConnectCallback(emitter as SingleEmitter<ChannelId>, source, channelId),
        )
    }
}
