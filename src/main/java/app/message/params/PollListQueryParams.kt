/*
 * Holds the channel type, URL and page size for listing polls.
 */
package app.message.params

import channel.ChannelType

data class PollListQueryParams @JvmOverloads constructor(var channelType: ChannelType, var channelUrl: String, var limit: Int = 10)
