/*
 * Identifies one poll option by poll ID, option ID, channel type and channel URL.
 */
package app.message.params

import channel.ChannelType

data class PollOptionRetrievalParams(val pollId: Long, val pollOptionId: Long, val channelType: ChannelType, val channelUrl: String)
