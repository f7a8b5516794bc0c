/*
 * Holds the channel and page size for listing muted users.
 */
package app.message.params

import channel.ChannelType

data class MutedUserListQueryParams @JvmOverloads constructor(
    var channelType: ChannelType,
    var channelUrl: String,
    var limit: Int = 20
)
