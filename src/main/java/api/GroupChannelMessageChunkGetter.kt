/*
 * Reads a group channel's message chunk, which may be null.
 */
package api

import channel.GroupChannel

private object GroupChannelMessageChunkGetter : Function1<GroupChannel, MessageChunk?> {
    override fun invoke(groupChannel: GroupChannel) = groupChannel.messageChunk
}
