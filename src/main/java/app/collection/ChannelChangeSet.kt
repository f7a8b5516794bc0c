/*
 * Groups the channels added, updated and deleted by one event source, together with a
 * GroupChannelContext built from that same source.
 */
package app.collection

import channel.GroupChannel

internal class ChannelChangeSet constructor(
    source: CollectionEventSource,
    val addedChannels: List<GroupChannel> = emptyList(),
    val updatedChannels: List<GroupChannel> = emptyList(),
    var deletedChannels: List<GroupChannel> = emptyList()
) {

    val context: GroupChannelContext = GroupChannelContext(source)

    fun addDeletedChannels(deletedChannels: List<GroupChannel>) {
        // New deletions are appended to the existing list and duplicates are removed with
        // distinct, so deleting the same channel twice keeps one entry.
        this.deletedChannels = (this.deletedChannels + deletedChannels).distinct()
    }

    fun hasChanges(): Boolean {
        // True when any one of the three lists is non-empty.
        return addedChannels.isNotEmpty()
                || updatedChannels.isNotEmpty()
                || deletedChannels.isNotEmpty()
    }
}
