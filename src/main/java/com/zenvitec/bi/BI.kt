package com.zenvitec.bi

import android.content.Context
import com.zenvitec.bi.internal.di.Injection

/**
 * One BI instance: tracked events are stored in the instance's own event store and uploaded for
 * [BIConfig.appId]. A unit id that is not a number is tracked without a unit.
 */
class BI(
    context: Context,
    config: BIConfig,
) {
    private val eventTracker = Injection(context.applicationContext, config.instanceName, config).buildEventTracker()

    fun trackEvent(unitId: String?, type: String, name: String) {
        eventTracker.trackEvent(unitId?.toLongOrNull(), type, name)
    }

    fun trackEvent(unitId: String?, type: String, name: String, attributes: Map<String, Any>) {
        eventTracker.trackEvent(unitId?.toLongOrNull(), type, name, attributes)
    }

    fun trackEvent(unitId: String?, type: String, name: String, attributes: Map<String, Any>, createdAt: Long) {
        eventTracker.trackEvent(unitId?.toLongOrNull(), type, name, attributes, createdAt)
    }
}
