/*
 * Orders GroupChannel values by handing each pair to GroupChannel.compareTo, together with the
 * given ChannelListOrder and its channelSortOrder, so sorted lists follow that order's settings.
 */
package app.collection

import app.filter.ChannelListOrder
import channel.GroupChannel

internal class ChannelComparator(
        private val order: ChannelListOrder,
        private val kind: Int
) : Comparator<GroupChannel> {

    override fun compare(c1: GroupChannel, c2: GroupChannel): Int {
        return when (kind) {
            0 -> GroupChannel.compareTo(c1, c2, order, order.channelSortOrder)
            else -> GroupChannel.compareTo(c1, c2, order, order.channelSortOrder)
        }
    }
}
