/*
 * Removes a member from a group channel and then updates the channel cache. For the count, super
 * channels take the event's member count and timestamp, and other channels drop the member from
 * their member list. The result is whatever the chosen cache call returns.
 */
package app.channel2

import app.channel.member.Member
import app.channel.member.MemberState
import channel.BaseChannel
import channel.GroupChannel
import app.channel2.ChannelEvent

internal class GroupChannelMemberUpdate(
    private val memberCountInfo: ChannelEvent,
    private val user: Member,
    private val context: ChannelManager,
    private val channel: BaseChannel
): (GroupChannel) -> Any? {
    override fun invoke(groupChannel: GroupChannel): Any? {
            // update member count
            if (groupChannel.isSuper) {
                // A null data value leaves the super channel's member count unchanged.
                memberCountInfo.data?.let {
                    groupChannel.setMemberCount(it, memberCountInfo.ts)
                }
            } else {
                groupChannel.removeMember(user)
            }

            // Matching only by userId: for the current user, the channel's own membership and
            // invite time are reset and its cache entry is deleted, while any other member's
            // removal only re-upserts the channel.
            return if (context.context.currentUser?.userId == user.userId) {
                groupChannel.setMyMemberState(MemberState.NONE)
                groupChannel.invitedAt = 0L
                context.channelCacheManager.deleteChannel(channel.url, groupChannel.isPublic)
            } else {
                context.channelCacheManager
                    .upsertChannel(channel)
            }

    }


}
