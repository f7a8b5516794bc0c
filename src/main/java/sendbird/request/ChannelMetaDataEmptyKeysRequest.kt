/*
 * Fetches a channel's metadata without naming any keys.
 */
package sendbird.request

/**
 * Passes an empty keys list, so the "keys" parameter carries no values.
 */
class ChannelMetaDataEmptyKeysRequest(
    isOpenChannel: Boolean,
    channelUrl: String
) : ChannelMetaDataKeysRequest(isOpenChannel, channelUrl, emptyList())
