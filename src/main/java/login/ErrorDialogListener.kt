package login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.callback.CacheClearCallbacks
import app.tellenia.MessageDialog
import app.chat3.ChatRemoteDataSourceImpl
import app.main.ConnectCallback
import com.lorsatra.domain.party.entity.ChannelId
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import logging2.Logger2

/**
 * One of the merged lambdas: kind names the call site. Kind 14 is the first step of
 * ChatRemoteDataSourceImpl.joinChannel: it connects the chat as userId with accessToken, and
 * ConnectCallback then registers the data source's connection handler and emits the ChannelId of
 * channelId (or the connect error). Kinds 6 and 7 are the positive buttons of the exception
 * dialogs: 6 (ErrorMessageExceptionHandler) closes the dialog and reports the exception handled,
 * 7 (ForceUpdateExceptionHandler) opens this app's store page and leaves the dialog up.
 */
class ErrorDialogListener(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : SingleOnSubscribe<Any>, MessageDialog.OnButtonClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: MessageDialog, type: MessageDialog.ButtonType) {
        when (kind) {
            6 -> {
                dialog.dismiss()
                (first as () -> Unit)()
            }
            else -> {
                val activity = first as Activity
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
                } catch (e: ActivityNotFoundException) {
                    Logger2.dev(e)
                }
                (second as () -> Unit)()
            }
        }
    }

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
