package app.message.params

import channel.ChannelType

/**
 * @property channelType    A [ChannelType] which specifies what type of channel to get banned
 * users from.
 * @property channelUrl     The channel URL which users are banned from.
 * @property limit          Number of user list to retrieve in the query. The default is 20.
 */
data class BannedUserListQueryParams @JvmOverloads constructor(
    var channelType: ChannelType,
    var channelUrl: String,
    var limit: Int = 20
) {
    /**
     * Hand-written, so it does not pick up new properties the way the generated toString would.
     */
    override fun toString(): String {
        return "BannedUserListQueryParams" +
                "(channelType=$channelType, channelUrl=$channelUrl, limit=$limit)"
    }
}
