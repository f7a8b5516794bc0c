package com.zenvitec.booster.internal.feature.userevent

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

/**
 * Tracks the booster's own UI events: each is told to the app's UserEventListeners and sent as a
 * BI event for the current user.
 */
object UserEventTracker {
    val listeners: MutableSet<UserEventListener> = CopyOnWriteArraySet()

    @Inject
    lateinit var sendBIEvent: SendBIEvent

    /**
     * Binds the tracker to the given component; called on every BuzzBooster init. The BI
     * subcomponent is the one that injects the tracker, so a fresh one is built from component.
     */
    internal fun init(component: BuzzBoosterComponent) {
        component.biComponent().build().inject(this)
    }

    fun track(type: UserEventType) {
        track(type.value, emptyMap())
    }

    fun track(type: UserEventType, values: Map<String, Any?>) {
        track(type.value, values)
    }

    fun track(name: String) {
        track(name, emptyMap())
    }

    fun track(name: String, values: Map<String, Any?>) {
        // Null values are left out, the others are sent as strings.
        val nonNullValues: Map<String, Any> = values.filterValues { it != null }.mapValues { it.value!! }
        val userEvent = UserEvent(name, nonNullValues)
        listeners.forEach { it.onUserEvent(userEvent) }

        if (!::sendBIEvent.isInitialized) {
            BuzzLog.w("UserEventTracker", "BuzzBooster is not initialized, $name is not sent")
            return
        }
        sendBIEvent(Event(BuzzBooster.user?.userId, name, nonNullValues.mapValues { it.value.toString() }))
    }
}
