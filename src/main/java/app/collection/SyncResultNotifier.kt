/*
 * Delivers a loadMore result to a channel list handler: the error when one was captured, otherwise
 * the collected channels, after which the collection's notifyDataSetChanged is called.
 */
package app.collection

import app.callback2.ChannelListHandler
import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import kotlin.jvm.internal.Ref

internal class SyncResultNotifier(
        private val exceptionRef: Ref.ObjectRef<SendbirdException?>,
        private val channels: ArrayList<GroupChannel>,
        private val collection: GroupChannelCollection
) : (ChannelListHandler) -> Unit {

    override fun invoke(it: ChannelListHandler) {
        // The exception reference is read when the notifier is invoked, not when it is
        // constructed.
        exceptionRef.element?.let { error ->
            it.onResult(null, error)
        } ?: run {
            it.onResult(channels, null)
            collection.notifyDataSetChanged()
        }
    }
}
