/*
 * Adds a fully payload-inclusive clone and a compact result-size label to MessageListParams2.
 */
package app.message.params

import app.message.filter.MessagePayloadFilter

fun MessageListParams2.cloneIncludingAllPayload(): MessageListParams2 {
    return this.clone().apply { messagePayloadFilter = MessagePayloadFilter.createAllInclusiveMessagePayloadFilter() }
}

/**
 * For example, it yields "[30, 0]" for sizes 30 and 0.
 */
fun MessageListParams2.limitString(): String {
    return "[$previousResultSize, $nextResultSize]"
}
