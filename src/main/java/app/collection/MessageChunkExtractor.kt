/*
 * Returns a group channel's messageChunk, which can be null.
 */
package app.collection

import api.MessageChunk
import channel.GroupChannel

internal object MessageChunkExtractor : (GroupChannel) -> MessageChunk? {
    override fun invoke(p: GroupChannel): MessageChunk? {
        return p.messageChunk
    }
}
