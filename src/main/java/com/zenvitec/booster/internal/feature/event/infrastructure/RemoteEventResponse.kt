/*
 * Models the three outcomes of sending one event to the server: accepted, permanently rejected, or
 * failed with a throwable.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event

sealed class RemoteEventResponse {
    class Success(val event: Event) : RemoteEventResponse()
    class DoNotRetry(val event: Event) : RemoteEventResponse()
    class Failure(val throwable: Throwable) : RemoteEventResponse()
}
