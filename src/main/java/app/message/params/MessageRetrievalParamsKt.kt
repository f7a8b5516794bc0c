/*
 * Copies retrieval params with an all-inclusive payload filter and leaves the original unchanged.
 */
package app.message.params

import app.message.filter.MessagePayloadFilter

fun MessageRetrievalParams.cloneIncludingAllPayload(): MessageRetrievalParams {
    return this.copy(messagePayloadFilter = MessagePayloadFilter.createAllInclusiveMessagePayloadFilter())
}
