/*
 * Predicate matching any message whose channelUrl equals the captured message's.
 */
package api

import app.message.BaseMessage

internal class ChannelUrlMatcher(private val message: BaseMessage) : (BaseMessage) -> Boolean {

    override fun invoke(other: BaseMessage): Boolean {
        return other.channelUrl == message.channelUrl
    }
}
