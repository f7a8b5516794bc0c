/*
 * Bundles the group channel, message list params, starting point and optional handler needed to
 * create a message collection.
 */
package app.message.params

import app.callback2.MessageCollectionHandler
import channel.GroupChannel

internal data class MessageCollectionCreateParams @JvmOverloads constructor(
    val channel: GroupChannel,
    var messageListParams: MessageListParams2,
    var startingPoint: Long = Long.MAX_VALUE,
    var messageCollectionHandler: MessageCollectionHandler? = null
)
