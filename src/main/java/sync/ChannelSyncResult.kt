/*
 * Value type bundling group channels with a token and hasNext flag.
 */
package sync

import channel.GroupChannel

data class ChannelSyncResult(val list: List<GroupChannel>, val token: String, val hasNext: Boolean)
