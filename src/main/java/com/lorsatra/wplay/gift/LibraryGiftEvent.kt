/*
 * Defines tracking events for the library gift screen, each with an id, a name and parameters
 * built on a shared path.
 */
package com.lorsatra.wplay.gift

import app.analytics.TrackingEvent

sealed class LibraryGiftEvent(
    val eventId: Int,
    val eventName: String,
) {

    open val eventParams: Map<String, String>
        get() = mapOf("w_path" to EVENT_PATH)

    data object OnClickSeeGift : LibraryGiftEvent(
        eventId = 556,
        eventName = TrackingEvent.CLICK.eventName,
    ) {
        // Adds to the inherited path map, giving w_path, w_target and w_link.
        override val eventParams: Map<String, String>
            get() = super.eventParams + mapOf(
                "w_target" to "explore",
                "w_link" to "/tvod"
            )
    }

    companion object {
        const val EVENT_PATH = "/library_gift"
    }
}
