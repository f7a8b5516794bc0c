/*
 * Reads a group channel's current message chunk, which may be null.
 */
package sync

import channel.GroupChannel
import api.MessageChunk

internal object MessageChunkGetter : (GroupChannel) -> MessageChunk? {
    override fun invoke(it: GroupChannel): MessageChunk? {
        return it.messageChunk
    }
}
