/*
 * Use case whose invoke passes each event unchanged to SendEventService.
 */
package com.zenvitec.booster.internal.feature.event.domain

class SendEvent(
    private val sendEventService: SendEventService
) {
    operator fun invoke(event: Event) {
        sendEventService.sendEvent(event)
    }
}
