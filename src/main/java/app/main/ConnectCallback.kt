/*
 * A ConnectHandler whose behaviour on connect depends on operationNum. Codes 0 to 2 hand the
 * result to SendbirdChatMain's local cache setup, and any other code completes an Rx single with a
 * channel id. Both constructors store their arguments in three untyped params whose meaning
 * depends on the code, and onConnected casts them back.
 */
package app.main

import app.callback.CacheClearCallbacks
import app.callback2.ConnectHandler
import app.channel.member.User2
import app.chat3.ChatConnectionHandler
import app.chat3.ChatRemoteDataSourceImpl
import app.network3.Logger2
import com.lorsatra.domain.party.entity.ChannelId
import com.sendbird.android.exception.SendbirdException
import io.reactivex.SingleEmitter

/**
 * 특정 조건이 충족되었을 때 실행할 연결 callback입니다.
 */
internal class ConnectCallback : ConnectHandler {
    /**
     * The first constructor fixes this at 3, which takes the else branch, and the second uses the
     * caller's code.
     */
    private val operationNum: Int
    private val param1: Any?
    private val param2: String?
    private val param3: Any?

    constructor(emitter: SingleEmitter<ChannelId>, observer: ChatRemoteDataSourceImpl, channelId: String) {
        operationNum = 3
        param1 = emitter
        param2 = channelId
        param3 = observer
    }

    constructor(connectionStateMgr: SendbirdChatMain, connectMgr: String?, connectCallback: ConnectHandler?, app_connected_callback_type: Int) {
        operationNum = app_connected_callback_type
        param1 = connectionStateMgr
        param2 = connectMgr
        param3 = connectCallback
    }

    @Suppress("UNCHECKED_CAST")
    override fun onConnected(app_connected_user: User2?, exceptionAtConnected: SendbirdException?) {
        when(operationNum) {
            // Here param1 is the chat main, param2 the optional string and param3 the optional
            // handler passed on.
            0, 1, 2 -> (param1 as SendbirdChatMain).setupLocalCachingDataAndNotify(
                app_connected_user,
                param2,
                exceptionAtConnected,
                param3 as ConnectHandler?
            )
            else -> if (exceptionAtConnected != null) {
                // On error the single fails. On success a ChatConnectionHandler is registered
                // under a fixed key before the channel id is emitted, and param2!! relies on the
                // first constructor's non-null channelId.
                Logger2.d(exceptionAtConnected.toString())
                (param1 as SingleEmitter<ChannelId>).onError(exceptionAtConnected)
            } else {
                CacheClearCallbacks.addConnectionHandler(
                    "connection_handler",
                    ChatConnectionHandler(param3 as ChatRemoteDataSourceImpl)
                )
                (param1 as SingleEmitter<ChannelId>).onSuccess(ChannelId(param2!!))
            }
        }
    }
}
