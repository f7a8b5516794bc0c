/*
 * Single shared function that returns a group channel's messageChunk, which may be null.
 */
package app.collection

import api.MessageChunk
import channel.GroupChannel

internal object MessageChunkGetter : (GroupChannel) -> MessageChunk? {
    override fun invoke(channel: GroupChannel): MessageChunk? {
        return channel.messageChunk
    }
}
