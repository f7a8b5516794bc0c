/*
 * Packs a kind code and two untyped slots, first and second, into one object that can stand in for
 * many single-method callbacks: player analytics events, tab setup, drag start, fragment results,
 * Sentry scope and file callbacks, transport-runtime database work and Rx singles. Each method
 * casts first and second to the types its caller supplied, so an instance works only with the
 * method and kind it was built for, and a wrong pairing fails at the cast with a
 * ClassCastException. Where one method name serves several jobs, kind picks the branch, and the
 * else branch takes every code that is not listed. The three fields are vals and never change
 * after construction.
 */
package app.callbacks6

import android.content.ClipData
import android.content.ClipDescription
import android.content.res.ColorStateList
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import androidx.core.content.ContextCompat
import androidx.core.view.DragStartHelper
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import app.R as AppR
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigLocalDto
import com.lorsatra.domain.error.entity.CommonError
import com.lorsatra.domain.error.entity.ErrorDetail
import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.malt_android.component.tab.MaltTabBar
import com.lorsatra.malt_android.typography.MaltTextView
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import designsystem.R as DesignSystemR
import designsystem.color.ColorTokens
import devicelimit.DeviceLimitDialog
import dragdrop.DragAndDrop
import errorhandling.ErrorResultHandler
import io.sentry.SentryTracer as B1_2
import io.sentry.Baggage
import io.sentry.OutboxSender as H0_2
import io.sentry.ITransaction
import io.sentry.IScope as M_2
import io.sentry.PropagationContext
import io.sentry.Scope as Q0_2
import io.sentry.ScopeCallback as R0_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.AnrV2Integration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.JsonObjectDeserializer as c0_2
import io.sentry.JsonObjectReader as d0_2
import java.io.File
import java.io.FileOutputStream
import io.reactivex.SingleEmitter as L_2
import io.reactivex.SingleOnSubscribe as N_2

/**
 * Callback object that serves several listener interfaces at once; [kind] selects
 * which behaviour a shared method name runs.
 */
class j_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ListenerSet.Event<AnalyticsListener>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>,
    TabLayoutMediator.TabConfigurationStrategy,
    DragStartHelper.OnDragStartListener,
    FragmentResultListener,
    SynchronizationGuard.CriticalSection<Any?>,
    mt.e_2,
    Zs.a_2.a_3<Zs.i_2>,
    io.sentry.util.g_2.a_2<Any>,
    c0_2.b_2,
    Q0_2.c_2,
    R0_2,
    Q0_2.a_2,
    SQLiteEventStore.Function<SQLiteDatabase, Any>,
    N_2<Any> {

    /**
     * Kinds 17 and 19 expect a File in second, kind 22 writes an ANR marker, and every other code
     * records an envelope submission result.
     */
    override fun accept(value: Any) {
        val target = first
        val argument = second
        when (kind) {
            17 -> {
                val file = argument as File
                val retryable = value as io.sentry.hints.k_2
                val sender = target as io.sentry.w_2
                val retry = retryable.isRetry()
                val logger = sender.g
                // A retry mark keeps the file on disk. Without one, a failed delete or a thrown
                // exception is only logged and does not escape.
                if (!retry) {
                    try {
                        if (!file.delete()) {
                            logger.log(
                                SentryLevel.ERROR, "Failed to delete '%s' %s", file.absolutePath,
                                "after trying to capture it"
                            )
                        }
                    } catch (e: Throwable) {
                        logger.log(
                            SentryLevel.ERROR, e, "Failed to delete '%s' %s", file.absolutePath,
                            "after trying to capture it"
                        )
                    }
                    logger.log(SentryLevel.DEBUG, "Deleted file %s.", file.absolutePath)
                } else {
                    logger.log(SentryLevel.INFO, "File not deleted since retry was marked. %s.", file.absolutePath)
                }
            }
            19 -> {
                val file = argument as File
                val retryable = value as io.sentry.hints.k_2
                // Apart from the casts, no work is done here: the file and hint go unchanged to
                // OutboxSender.c.
                H0_2.c(target as H0_2, file, retryable)
            }
            22 -> {
                val hint = value as AnrV2Integration.b_2
                val cache = target as io.sentry.android.core.cache.a_2
                // The timestamp is logged with %d and then stored as its decimal text; for
                // example, 42 is written as the two characters 4 and 2.
                val timestamp = hint.timestamp()
                val logger = (argument as SentryAndroidOptions).logger
                val level = SentryLevel.DEBUG
                logger.log(level, "Writing last reported ANR marker with timestamp %d", timestamp)
                val options = cache.a
                val cacheDirPath = options.cacheDirPath
                // Without a cache directory nothing is written, and the case is logged only at
                // DEBUG.
                if (cacheDirPath == null) {
                    options.logger.log(level, "Cache dir path is null, the ANR marker will not be written")
                } else {
                    // The file name is fixed and FileOutputStream truncates the file, so each call
                    // replaces the previous marker instead of appending to it.
                    val file = File(cacheDirPath, "last_anr_report")
                    try {
                        FileOutputStream(file).use { stream ->
                            stream.write(timestamp.toString().toByteArray(io.sentry.cache.a_2.e))
                            stream.flush()
                        }
                    } catch (e: Throwable) {
                        options.logger.log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e)
                    }
                }
            }
            else -> {
                // Every kind not listed above lands here: second is the transport result, and
                // value is the hint that receives its success flag.
                val result = argument as io.sentry.transport.s_2
                val submissionResult = value as io.sentry.hints.p_2
                (target as io.sentry.transport.b_2.b_3).`this$0`.c.logger
                    .log(SentryLevel.DEBUG, "Marking envelope submission result: %s", result.isSuccess())
                submissionResult.setResult(result.isSuccess())
            }
        }
    }

    /**
     * Returns up to loadBatchSize events for the context, first at the context's own priority and
     * then topped up from the other priorities in enum order, with each event's stored metadata
     * rows attached.
     */
    override fun apply(database: SQLiteDatabase): Any {
        val eventStore = first as SQLiteEventStore
        val config = eventStore.config
        val batchSize = config.loadBatchSize
        val transportContext = second as TransportContext
        val events = eventStore.loadEvents(database, transportContext, batchSize)
        // Fill the remaining batch with events of the other priorities.
        for (priority in Priority.values()) {
            if (priority != transportContext.priority) {
                // This is recomputed after each load. For example, with a batch size of 200 and
                // 150 events already loaded, the next priority is asked for at most 50, and the
                // loop stops once the remainder reaches 0.
                val remaining = config.loadBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(eventStore.loadEvents(database, transportContext.withPriority(priority), remaining))
            }
        }
        val metadataByEventId = HashMap<Long, MutableSet<SQLiteEventStore.Metadata>>()
        // The IN list is built from the numeric ids; for example, ids 4, 7 and 9 give event_id IN
        // (4,7,9), and an empty event list gives event_id IN ().
        val selection = StringBuilder("event_id IN (")
        for (i in events.indices) {
            selection.append(events[i].id)
            if (i < events.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        // Only three columns are selected, so index 0 is event_id and indices 1 and 2 are the name
        // and value.
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var metadata = metadataByEventId[eventId]
                if (metadata == null) {
                    // Rows are grouped by event id, and the set is created on the first row seen
                    // for that id.
                    metadata = HashSet()
                    metadataByEventId[eventId] = metadata
                }
                metadata.add(SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // The finally block closes the cursor even if reading a row throws.
            cursor.close()
        }
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            // Events with no metadata rows stay exactly as they were loaded.
            if (!metadataByEventId.containsKey(event.id)) {
                continue
            }
            val builder = event.event.toBuilder()
            for (metadata in metadataByEventId[event.id]!!) {
                builder.addMetadata(metadata.key, metadata.value)
            }
            // iterator.set replaces the entry in place, so the list keeps its load order: own
            // priority first, then the others.
            iterator.set(PersistedEvent.create(event.id, event.transportContext, builder.build()))
        }
        return events
    }

    /**
     * Kind 13 records the events in second as a success in the uploader's store. Every other kind
     * records, for each key in the map, its count of dropped log events, widened to Long. Both
     * branches return null.
     */
    override fun execute(): Any? {
        when (kind) {
            13 -> {
                @Suppress("UNCHECKED_CAST")
                (first as Uploader).eventStore.recordSuccess(second as Iterable<PersistedEvent>)
                return null
            }
            else -> {
                val uploader = first as Uploader
                @Suppress("UNCHECKED_CAST")
                for ((key, count) in second as HashMap<String, Int>) {
                    uploader.clientHealthMetricsStore
                        .recordLogEventDropped(count.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, key)
                }
                return null
            }
        }
    }

    /**
     * Combines the flags with the collector's stored event times into one Events object and passes
     * it to the listener together with the player in second.
     */
    override fun invoke(listener: AnalyticsListener, flags: FlagSet) {
        val events = AnalyticsListener.Events(flags, (first as DefaultAnalyticsCollector).eventTimes)
        listener.onEvents(second as Player, events)
    }

    // Reads the number as an int, falling back to a double and then a long.
    override fun nextValue(): Any? {
        val reader = second as d0_2
        // Value starts as the reader itself, but every path below either overwrites it or lets the
        // exception from nextLong escape.
        var value: Any? = reader
        try {
            value = reader.nextInt()
        } catch (e: Exception) {
            try {
                value = reader.nextDouble()
            } catch (e2: Exception) {
                value = reader.nextLong()
            }
        }
        return value
    }

    /**
     * The caller's tab callback runs first, so only a tab that has non-empty text afterwards is
     * given the custom text view.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val settingTabAction = first as (TabLayout.Tab, Int) -> Unit
        val tabBar = second as MaltTabBar
        settingTabAction(tab, position)
        val text = tab.text
        if (!text.isNullOrEmpty()) {
            val tabText = tab.text
            val context = tabBar.context
            val textAppearance = DesignSystemR.style.Typography_WatchaBaseline_Body2_Medium
            // These styled attributes are read only for the two baseline heights below, with -1 as
            // the fallback when the style gives no value, and they are recycled before the view is
            // attached.
            val attributes = context.obtainStyledAttributes(textAppearance, AppCompatR.styleable.AppCompatTextView)
            val textView: TextView = MaltTextView(tabBar.context)
            // The negative attribute matches the unselected state, so unselected tabs get the
            // disabled text colour and selected tabs the primary text colour.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_selected)
            )
            val colors = IntArray(2)
            val colorTokens = ColorTokens
            colors[0] = ContextCompat.getColor(tabBar.context, colorTokens.disabledText)
            colors[1] = ContextCompat.getColor(tabBar.context, colorTokens.primaryText)
            val colorStateList = ColorStateList(states, colors)
            TextViewCompat.setTextAppearance(textView, textAppearance)
            TextViewCompat.setFirstBaselineToTopHeight(
                textView,
                attributes.getDimensionPixelSize(AppCompatR.styleable.AppCompatTextView_firstBaselineToTopHeight, -1)
            )
            TextViewCompat.setLastBaselineToBottomHeight(
                textView,
                attributes.getDimensionPixelSize(AppCompatR.styleable.AppCompatTextView_lastBaselineToBottomHeight, -1)
            )
            textView.setTextColor(colorStateList)
            textView.gravity = Gravity.CENTER
            textView.maxLines = 1
            textView.text = tabText
            attributes.recycle()
            tab.customView = textView
        }
    }

    /**
     * Starts a drag whose clip carries the message as plain text and is labelled with the app
     * name. The shadow is drawn from the view in second, not from the view that was touched.
     */
    override fun onDragStart(view: View, helper: DragStartHelper): Boolean {
        val message = first as String
        val viewToDrag = second as View
        return DragAndDrop.startDrag(
            view,
            ClipData(
                ClipDescription(view.context.getString(AppR.string.app_name), arrayOf("text/plain")),
                ClipData.Item(message)
            ),
            View.DragShadowBuilder(viewToDrag)
        )
    }

    /**
     * A missing action, or any action other than the two handled here, leaves the result without
     * effect.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val handler = first as ErrorResultHandler
        val fragmentManager = second as FragmentManager
        val actionName = result.getString("action")
        if (actionName != null) {
            when (actionName) {
                "click_action" -> {
                    val parcelable = result.getParcelable<Parcelable>("common_error")
                    val commonError = parcelable as? CommonError
                    // The constant is compared first, so a missing CommonError simply fails the
                    // check. On a match the device limit dialog is shown, and neither
                    // onOrderingAction nor onCancel is called.
                    if ("client_count_limit_exceeded" == commonError?.symbol) {
                        DeviceLimitDialog.newInstance(DeviceLimitDialog.Type.PLAY).show(fragmentManager)
                    } else {
                        val action: TargetAction? = commonError?.detail?.action
                        // onOrderingAction runs only when the detail has an action and upgrade is
                        // set. Every other case, including a missing CommonError, falls through to
                        // onCancel.
                        if (action != null) {
                            val detail: ErrorDetail? = commonError?.detail
                            if (detail != null && detail.upgrade) {
                                handler.listener.onOrderingAction(commonError?.detail!!.action)
                                return
                            }
                        }
                        handler.listener.onCancel()
                    }
                }
                "cancel" -> handler.listener.onCancel()
            }
        }
    }

    /**
     * Updated messages for which belongsTo returns true stay as updates, and the rest are added to
     * the deleted ids. For example, 5 updates of which 2 fail the check, plus 1 deleted id, give 3
     * updates and 3 deleted ids.
     */
    override fun onNext(result: Zs.i_2) {
        val owner = first as ht.u_2
        ft.d_2.d(
            "++ updatedMessages size=" + result.updatedMessages.size + ", deletedMessageIds size=" +
                result.deletedMessageIds.size + ", token=" + result.token
        )
        val (ownMessages, otherMessages) = result.updatedMessages.partition { owner.c.belongsTo(it) }
        // Messages that no longer belong here are reported as deleted.
        val deletedMessageIds = result.deletedMessageIds + otherMessages.map { it.messageId }
        // filterMessagePayload receives only the kept messages, before the copied result is built.
        ht.u_2.filterMessagePayload(owner.c, ownMessages)
        // If second is null, the result is built and then dropped.
        val resultHandler = second as ht.u_2.b_2?
        resultHandler?.onResult(Vt.k_2.a_2(result.copy(ownMessages, deletedMessageIds)))
    }

    /**
     * Each Long is narrowed with toInt, so values beyond the Int range wrap; for example,
     * 3000000000 becomes -1294967296.
     */
    override fun onProgress(requestId: String?, bytesSent: Long, totalBytesSent: Long, totalBytesToSend: Long) {
        val sent = bytesSent.toInt()
        val totalSent = totalBytesSent.toInt()
        val totalToSend = totalBytesToSend.toInt()
        val progressHandler = second as Vs.s_2?
        if (progressHandler is Vs.t_2) {
            progressHandler.onProgress(sent, totalSent, totalToSend)
        } else if (progressHandler is Vs.v_2) {
            progressHandler.onProgress(requestId, sent, totalSent, totalToSend)
        }
    }

    /**
     * Kind 23 passes a callback built from first, the scope and the transaction in second to
     * withTransaction. Other kinds store the result of maybeUpdateBaggage into field a of the
     * holder in first.
     */
    override fun run(scope: M_2) {
        when (kind) {
            23 -> {
                val gestureListener = first as io.sentry.android.core.internal.gestures.d_2
                scope.withTransaction(ht.k_2(gestureListener, scope, 6, second as ITransaction))
            }
            else -> {
                val propagationContext = io.sentry.util.r_2.maybeUpdateBaggage(scope, second as SentryOptions)
                (first as io.sentry.util.r_2.a_2).a = propagationContext
            }
        }
    }

    /**
     * Any Exception from parsing or mapping falls back to the default config, so this method calls
     * only onSuccess and never onError.
     */
    override fun subscribe(emitter: L_2<Any>) {
        val dataSource = first as LocalBuzzBoosterConfigDataSource
        val json = second as String
        try {
            emitter.onSuccess(dataSource.a.fromJson(json, BuzzBoosterConfigLocalDto::class.java).toModel())
        } catch (e: Exception) {
            emitter.onSuccess(BuzzBoosterConfig.getDefault())
        }
    }

    /**
     * Each listed kind maps to one listener callback. The else branch, reached by 1 and by any
     * other unlisted code, reports track selection parameters.
     */
    override fun invoke(listener: AnalyticsListener) {
        when (kind) {
            0 -> listener.onAvailableCommandsChanged(first as AnalyticsListener.EventTime, second as Player.Commands)
            2 -> listener.onAudioAttributesChanged(first as AnalyticsListener.EventTime, second as AudioAttributes)
            3 -> listener.onMetadata(first as AnalyticsListener.EventTime, second as Metadata)
            4 -> listener.onTracksChanged(first as AnalyticsListener.EventTime, second as Tracks)
            5 -> {
                @Suppress("UNCHECKED_CAST")
                listener.onCues(first as AnalyticsListener.EventTime, second as List<Cue>)
            }
            6 -> listener.onDeviceInfoChanged(first as AnalyticsListener.EventTime, second as DeviceInfo)
            7 -> {
                val eventTime = first as AnalyticsListener.EventTime
                val videoSize = second as VideoSize
                listener.onVideoSizeChanged(eventTime, videoSize)
                // Kind 7 calls both the VideoSize form and the form that takes width, height,
                // rotation and pixel ratio separately, so a listener that overrides either form
                // receives the change.
                listener.onVideoSizeChanged(
                    eventTime, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees,
                    videoSize.pixelWidthHeightRatio
                )
            }
            8 -> listener.onCues(first as AnalyticsListener.EventTime, second as CueGroup)
            else -> listener.onTrackSelectionParametersChanged(
                first as AnalyticsListener.EventTime, second as TrackSelectionParameters
            )
        }
    }

    /**
     * Baggage is created the first time it is needed. Values are copied from the scope and then
     * frozen only while the baggage is still mutable.
     */
    override fun accept(propagationContext: PropagationContext) {
        var baggage = propagationContext.baggage
        val options = first as SentryOptions
        if (baggage == null) {
            baggage = Baggage(options.logger)
            propagationContext.baggage = baggage
        }
        if (baggage.isMutable) {
            baggage.setValuesFromScope(second as M_2, options)
            baggage.freeze()
        }
    }

    /**
     * Each kind compares the transaction by identity against a different reference and clears the
     * scope's transaction only on a match, so a scope that now holds another transaction keeps it.
     */
    override fun accept(transaction: ITransaction?) {
        when (kind) {
            20 -> {
                if (transaction === first as B1_2) {
                    (second as M_2).clearTransaction()
                }
            }
            21 -> {
                if (transaction === first as ITransaction) {
                    (second as M_2).clearTransaction()
                }
            }
            else -> {
                // The else branch compares against field e of the object in first.
                if (transaction === (first as io.sentry.android.core.internal.gestures.d_2).e) {
                    (second as M_2).clearTransaction()
                }
            }
        }
    }
}
