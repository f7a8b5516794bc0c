/*
 * Clears the shared flag when the group channel's message chunk contains the target timestamp; a
 * channel without a chunk leaves the flag unchanged.
 */
package sync

import channel.GroupChannel
import kotlin.jvm.internal.Ref

internal class ChunkContainsClearer(
    private val targetTs: Long,
    private val containsFlag: Ref.BooleanRef
) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel): Unit {
        groupChannel.messageChunk?.also {
            if (it.contains(targetTs)) {
                containsFlag.element = false
            }
        }
    }
}
