/*
 * Reacts to a checked group channel. If the current user is still joined, the collection resumes
 * by marking itself ready, requesting change logs and checking gaps, and it probes the latest
 * message when a next page exists. Otherwise the channel is handled as deleted on the thread that
 * runOnThreadOption picks.
 */
package app.collection

import app.channel.member.MemberState
import app.json.ThreadUtils
import channel.BaseChannel
import channel.GroupChannel
import logging2.Logger2

internal class ChannelChangeChecker(val collection: BaseMessageCollection<BaseChannel>) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        Logger2.dev(">> BaseMessageCollection::checkChanges(), memberState: ${groupChannel.myMemberState}")
        if (groupChannel.myMemberState == MemberState.JOINED) {
            collection.apply {
                // just normal case
                onReady()
                requestChangeLogs()
                internalCheckHugeGapAndFillGap()

                // Try to get the last message.
                if (hasNext) {
                    // These two calls run only while hasNext is true, after the gap check has been
                    // started.
                    updateChannelLatestMessage(null)
                    confirmHasNext()
                }
            }
        } else {
            ThreadUtils.runOnThreadOption(collection) {
                collection.handleChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, collection._channel.url)
            }
        }
    }
}
