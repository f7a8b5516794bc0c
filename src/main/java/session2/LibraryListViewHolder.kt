/*
 * Adapts three callback styles onto one object, choosing behaviour by kind and casting target and
 * argument to whatever each path needs. onResult hands a command response back to a blocked caller
 * through a shared AtomicReference and a TimedWaiter. The Completable subscribe sends a chat
 * message, and the Single subscribe enters an open channel.
 */
package session2

import channel.OpenChannel
import app.json.TimedWaiter
import app.json.Response2
import app.channel.ReceiveSBCommand
import transport.ResultCallback
import channel.CallbackAdapter
import app.chat3.ChatRemoteDataSourceImpl as ChatChannelRepository
import app.chat3.ChannelEnterCallback as EnterChannelHandler
import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.params.UserMessageCreateParams
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import app.chat.ChatMessage2

class LibraryListViewHolder(val kind: Int, val target: Any, val argument: Any) :
    ResultCallback<Response2<ReceiveSBCommand>>,
    CompletableOnSubscribe,
    SingleOnSubscribe<Any> {

    override fun onResult(response: Response2<ReceiveSBCommand>) {
        @Suppress("UNCHECKED_CAST")
        val logiResponseRef = target as AtomicReference<Any?>
        val timeoutLock = argument as TimedWaiter
        // Only a success value is stored, so after a failure the reference keeps whatever it held
        // before.
        if (response is Response2.Success) {
            logiResponseRef.set(response.value)
        }
        // Release runs on success and failure alike, so the waiting caller is woken either way.
        timeoutLock.release()
    }

    @Throws(SendbirdNotSupportedException::class)
    override fun subscribe(emitter: CompletableEmitter) {
        // Only kind 4 is handled here.
        when (kind) {
            4 -> {
                val repository = target as ChatChannelRepository
                val message = argument as ChatMessage2<*>
                val params = UserMessageCreateParams().apply {
                    this.message = message.message
                    // The custom type is sent as its name string.
                    this.customType = message.customType.name
                    this.data = message.sendMessageData()
                }

                // When the repository has no channel, the emitter gets an error and nothing is
                // sent.
                repository.channel?.sendUserMessage(params, CallbackAdapter(emitter, 8))
                    ?: kotlin.run { emitter.onError(Exception("channel is empty")) }
            }
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            // Every kind enters an open channel and reports through the handler.
            else -> {
                // For this path target must be an OpenChannel and argument the repository; other
                // types make these casts throw ClassCastException.
                val openChannel = target as OpenChannel
                val repository = argument as ChatChannelRepository
                openChannel.enter(EnterChannelHandler(emitter, repository, openChannel))
            }
        }
    }

}
