/*
 * Returns the group channel's message chunk, which may be null.
 */
package api

import channel.GroupChannel

internal object DisposeChunkGetter : (GroupChannel) -> MessageChunk? {
    override fun invoke(channel: GroupChannel): MessageChunk? {
        return channel.messageChunk
    }
}
