/*
 * Reuses MetaCountersGetRequest, passing an empty key list as its keys.
 */
package app.garteria

internal class MetaCountersGetAllRequest(
    isOpenChannel: Boolean,
    channelUrl: String
) : MetaCountersGetRequest(isOpenChannel, channelUrl, listOf())
