/*
 * Sends benefit analytics events through one BI client and keeps session state in private
 * SharedPreferences, so that a session_end event can be sent later. init builds the client and, if
 * an earlier session's start time and last event are stored, sends that session's session_end.
 * onSolraTorSessionStart stores a start time, and onSolraTorEvent stores the unit, session id and
 * time of each event. trackSessionEndEvent turns these into a duration and clears the start time.
 * The trackEvent overloads reach BI only after init has set the client.
 */
package com.zenvitec.selberen.benefit

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zenvitec.bi.BI
import com.zenvitec.bi.BIConfig
import com.zenvitec.selberen.benefit.di.SelbeRenBenefitBaseComponent
import com.zenvitec.selberen.benefit.presentation.BIParamsBuilder
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.header.UuidUtil

internal object BenefitBI {
    private const val TAG = "BenefitBI"
    private const val PREFERENCES_NAME = "com.zenvitec.selberen.benefit.PREFERENCES_NAME"

    private const val KEY_LAST_EVENT_UNIT_ID = "com.zenvitec.selberen.benefit.PREFERENCES_KEY_LAST_EVENT_UNIT_ID"
    private const val KEY_LAST_EVENT_SESSION_ID = "com.zenvitec.selberen.benefit.PREFERENCES_KEY_LAST_EVENT_SESSION_ID"
    private const val KEY_LAST_EVENT_TIME_MILLIS = "com.zenvitec.selberen.benefit.PREFERENCES_KEY_LAST_EVENT_TIME_MILLIS"
    private const val KEY_BENEFIT_HUB_SESSION_START_TIME = "com.zenvitec.selberen.benefit.PREFERENCES_KEY_BENEFIT_HUB_SESSION_START_TIME"

    /**
     * 30 minutes, or 1,800,000 ms; a session with no event for this long is taken to end at its
     * last event plus this span.
     */
    const val BENEFIT_HUB_SESSION_EXPIRE_TIME_MILLIS = 1_000L * 60 * 30

    /**
     * Null until init runs; until then every trackEvent overload drops its event.
     */
    private var biInstance: BI? = null

    private fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Prints a header line with type, name, attribute count and an optional createdAt, then one
     * tab-indented key = value line per attribute.
     */
    private fun logEvent(createdAt: Long?, type: String, name: String, attributes: Map<String, Any>?) {
        val attributesString = attributes?.entries?.joinToString(separator = "\n") { "\t${it.key} = ${it.value}" } ?: ""
        val builder = StringBuilder()

        builder.apply {
            append("[BI EVENT] type: $type, name: $name, attributes.size: ${attributes?.size ?: 0}")
            createdAt?.let {
                append(", createdAt: $it")
            }
            append("\n$attributesString")
        }.toString().run {
            BuzzLog.d(TAG, this)
        }
    }

    @JvmStatic
    fun init(
        context: Context,
        appId: String,
        selbeRenBenefitBaseComponent: SelbeRenBenefitBaseComponent,
    ) {
        biInstance =
            BI(
                context,
                BIConfig.Builder(
                    appId,
                    "benefit",
                    UuidUtil.getUuid(context),
                ).apply {
                    paramsBuilder(BIParamsBuilder(context))
                    networkBlocker(selbeRenBenefitBaseComponent.getBIFamiliesPolicyNetworkBlocker())
                }.build(),
            )

        // A stored start time of 0 means no session is open; a nonzero value means a session was
        // started and no session_end has been sent for it yet.
        val sessionStartTimeMillis =
            getPreferences(context).getLong(KEY_BENEFIT_HUB_SESSION_START_TIME, 0L)
        if (sessionStartTimeMillis != 0L) {
            // A start time later than now is cleared and no session_end is sent.
            if (sessionStartTimeMillis > System.currentTimeMillis()) {
                BuzzLog.e(TAG, "sessionStartTimeMillis is invalid")
                getPreferences(context).edit { putLong(KEY_BENEFIT_HUB_SESSION_START_TIME, 0L) }
                return
            }
            val lastEventTimeMillis = getPreferences(context).getLong(KEY_LAST_EVENT_TIME_MILLIS, 0L)
            // The last event time must be set and not in the future; otherwise it alone is
            // cleared, and the start time is kept for the next init.
            if (lastEventTimeMillis != 0L && lastEventTimeMillis <= System.currentTimeMillis()) {
                val lastEventUnitId = getPreferences(context).getString(KEY_LAST_EVENT_UNIT_ID, null)
                // A missing unit id or session id only logs an error and leaves all stored values
                // as they are.
                if (lastEventUnitId == null) {
                    BuzzLog.e(TAG, "lastEventUnitId is invalid")
                } else {
                    val sessionId = getPreferences(context).getString(KEY_LAST_EVENT_SESSION_ID, null)
                    if (sessionId == null) {
                        BuzzLog.e(TAG, "lastEventSessionId is invalid")
                    } else {
                        trackSessionEndEvent(
                            context,
                            sessionStartTimeMillis,
                            lastEventTimeMillis,
                            lastEventUnitId,
                            sessionId,
                        )
                    }
                }
            } else {
                BuzzLog.e(TAG, "lastEventTime is invalid")
                getPreferences(context).edit { putLong(KEY_LAST_EVENT_TIME_MILLIS, 0L) }
                return
            }
        }
    }

    /**
     * Tracks a custom event for [unitId] with [type] and [name]
     * */
    @JvmStatic
    fun trackEvent(
        unitId: String?,
        type: String,
        name: String,
    ) {
        // Logs but does not return; the biInstance?.run below makes the call a no-op. Unlike the
        // other overloads, this one writes no debug event log.
        if (biInstance == null) {
            BuzzLog.e(TAG, "BenefitBI is not initialized")
        }
        biInstance?.run {
            trackEvent(unitId, type, name)
        }
    }

    /**
     * Tracks a custom event for [unitId] with [type], [name] and [attributes]
     * */
    @JvmStatic
    fun trackEvent(
        unitId: String?,
        type: String,
        name: String,
        attributes: Map<String, Any?>?,
    ) {
        if (biInstance == null) {
            BuzzLog.e(TAG, "BenefitBI is not initialized")
        }
        // An attribute without a value is left out of the event.
        @Suppress("UNCHECKED_CAST")
        val presentAttributes = attributes?.filterValues { it != null } as Map<String, Any>?
        biInstance?.run {
            // Only a null map is sent without attributes; an empty map, or one whose values were
            // all null, is still sent as a map.
            if (presentAttributes == null) {
                trackEvent(unitId, type, name)
            } else {
                trackEvent(unitId, type, name, presentAttributes)
            }
            logEvent(null, type, name, presentAttributes)
        }
    }

    /**
     * Tracks a custom event for [unitId] with [type], [name], [attributes] and [createdAt]
     * */
    @JvmStatic
    fun trackEvent(
        unitId: String,
        type: String,
        name: String,
        attributes: Map<String, Any>?,
        createdAt: Long?,
    ) {
        if (biInstance == null) {
            BuzzLog.e(TAG, "BenefitBI is not initialized")
        }
        biInstance?.run {
            // With null attributes the event is sent without createdAt even when one is given,
            // though logEvent still prints it.
            if (attributes == null) {
                trackEvent(unitId, type, name)
            } else if (createdAt == null) {
                trackEvent(unitId, type, name, attributes)
            } else {
                trackEvent(unitId, type, name, attributes, createdAt)
            }
            logEvent(createdAt, type, name, attributes)
        }
    }

    /**
     * Clearing the last event time means init sends no session_end for this session until
     * onSolraTorEvent stores an event; sessionId is only logged.
     */
    fun onSolraTorSessionStart(context: Context, sessionId: String?) {
        BuzzLog.d(TAG, "Session is started. session_id: $sessionId")
        getPreferences(context).edit {
            putLong(KEY_BENEFIT_HUB_SESSION_START_TIME, System.currentTimeMillis())
            putLong(KEY_LAST_EVENT_TIME_MILLIS, 0L)
        }
    }

    fun onSolraTorEvent(
        context: Context,
        unitId: String,
        biSessionId: String?,
        lastEventTime: Long,
    ) {
        // Nothing is stored in this case, so the earlier unit, id and time stay.
        if (biSessionId == null) {
            BuzzLog.e(TAG, "onSolraTorEvent: biSessionId is null")
            return
        }
        getPreferences(context).edit {
            putString(KEY_LAST_EVENT_UNIT_ID, unitId)
            putString(KEY_LAST_EVENT_SESSION_ID, biSessionId)
            putLong(KEY_LAST_EVENT_TIME_MILLIS, lastEventTime)
        }
    }

    fun trackSessionEndEvent(
        context: Context,
        sessionCreatedTimeMillis: Long,
        lastEventTimeMillis: Long,
        unitId: String,
        sessionId: String?,
    ) {
        // If any of these is missing, the method logs and returns without clearing the stored
        // start time.
        if (sessionCreatedTimeMillis == 0L || lastEventTimeMillis == 0L || sessionId == null) {
            BuzzLog.e(
                TAG,
                "Session is not started.\n\tsessionCreatedTimeMillis: $sessionCreatedTimeMillis\n\tlastEventTimeMillis: $lastEventTimeMillis\n\tunitId: $unitId\n\tsessionId: $sessionId",
            )
            return
        }
        // The session ends at expiry, or now if it has not expired yet
        val sessionEndTime =
            if (lastEventTimeMillis + BENEFIT_HUB_SESSION_EXPIRE_TIME_MILLIS >= System.currentTimeMillis()) {
                System.currentTimeMillis()
            } else {
                lastEventTimeMillis + BENEFIT_HUB_SESSION_EXPIRE_TIME_MILLIS
            }
        // session_duration is in whole seconds, truncated: an end 90,500 ms after the start gives
        // 90. The event is stamped with sessionEndTime.
        trackEvent(
            unitId,
            "feed",
            "session_end",
            mapOf(
                "session_duration" to (sessionEndTime - sessionCreatedTimeMillis) / 1_000,
                "session_id" to sessionId,
            ),
            sessionEndTime,
        )
        BuzzLog.d(TAG, "Session is ended. session_id: $sessionId")
        // Only the start time is cleared; the stored last-event values are ignored until a new
        // start time is stored.
        getPreferences(context).edit {
            putLong(KEY_BENEFIT_HUB_SESSION_START_TIME, 0L)
        }
    }
}
