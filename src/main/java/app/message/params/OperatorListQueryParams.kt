/*
 * Holds the channel type, URL and page size for listing operators.
 */
package app.message.params

import channel.ChannelType

data class OperatorListQueryParams @JvmOverloads constructor(var channelType: ChannelType, var channelUrl: String, var limit: Int = 20)
