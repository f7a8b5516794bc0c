/*
 * Returns the given group channel's message chunk, or null.
 */
package api

import channel.GroupChannel

private object MessageChunkGetter : Function1<GroupChannel, MessageChunk?> {
    override fun invoke(it: GroupChannel) = it.messageChunk
}
