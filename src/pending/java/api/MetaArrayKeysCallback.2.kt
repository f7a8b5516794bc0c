package api

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import encoding.Encoding
import io.sentry.Hint
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.SentryClient
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.Session
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.hints.AbnormalExit
import io.sentry.hints.Retryable
import io.sentry.util.HintUtils
import java.io.File
import java.util.Arrays
import logging.Logging
import metrics.ClientMetrics
import metrics.GlobalMetrics
import metrics.LogEventDropped
import metrics.LogSourceMetrics
import metrics.StorageMetrics
import metrics.TimeWindow
import persistence.EventStore
import persistence.PersistedEvent
import priority.PriorityMapping
import runtime.EncodedPayload
import runtime.EventInternal
import runtime.TransportContext

// Members of api.MetaArrayKeysCallback, moved here verbatim with the imports and the supertypes only they use
// (HintUtils.a_2<Any>, Scope.b_2, Scope.c_2, EventStore.StoreFunction<Any, Any?>): accept(input) (Sentry's envelope
// sender io.sentry.w_2 and its logger `g`), apply(input) with kinds 7, 8 and `else` (datatransport's SQLite event
// store: persisting an event, loading events, building client metrics from its private tables and fields),
// accept(transaction) (Sentry's SentryGestureListener binding a transaction to the scope) and accept(session)
// (SentryClient updating the scope's session). They are lambda bodies from inside Sentry and datatransport that read
// those libraries' private or obfuscated members. Nothing in the app builds MetaArrayKeysCallback at all.

    override fun accept(input: Any) {
        val retryable = input as Retryable
        val sender = target as io.sentry.w_2
        // Retry is switched off before logging, so the file is not retried.
        retryable.setRetry(false)
        sender.g.log(SentryLevel.INFO, arg as Throwable, "File '%s' won't retry.", (extra as File).absolutePath)
    }

    override fun apply(input: Any): Any? {
        // Kind 7 stores one event and returns its row id or -1. Kind 8 reads events into a list
        // and returns null. Any other kind reads drop counts and returns built client metrics.
        when (kind) {
            7 -> {
                val database = input as SQLiteDatabase
                val store = target as EventStore
                val pageCount = store.getPageCount()
                // Current size is page_size times page count, for example 4096 * 100 = 409600
                // bytes. Reaching the limit drops the event before anything is written.
                val cacheSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                val maxStorageSize = config.getMaxStorageSizeInBytes()
                val event = arg as EventInternal
                val rowId: Long
                if (cacheSize >= maxStorageSize) {
                    store.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.transportName)
                    // -1 means nothing was stored. The drop is counted as CACHE_FULL under the
                    // event's transport name.
                    rowId = -1L
                } else {
                    val transportContext = extra as TransportContext
                    // An existing transport context row is reused, and a new one is inserted only
                    // when none matches.
                    val existingContextId = EventStore.findTransportContextId(database, transportContext)
                    val contextId: Long
                    if (existingContextId != null) {
                        contextId = existingContextId
                    } else {
                        val values = ContentValues()
                        values.put("backend_name", transportContext.backendName)
                        values.put("priority", PriorityMapping.toInt(transportContext.priority))
                        values.put("next_request_ms", 0)
                        if (transportContext.extras != null) {
                            // Extras are Base64-encoded with flag 0 and are only written when
                            // present.
                            values.put("extras", Base64.encodeToString(transportContext.extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, values)
                    }
                    val maxBlobSize = config.getMaxBlobByteSizePerRow()
                    val bytes = event.encodedPayload.bytes
                    // Payloads larger than one row are split into event_payloads chunks
                    val inline = bytes.size <= maxBlobSize
                    val values = ContentValues()
                    values.put("context_id", contextId)
                    values.put("transport_name", event.transportName)
                    values.put("timestamp_ms", event.eventMillis)
                    values.put("uptime_ms", event.uptimeMillis)
                    values.put("payload_encoding", event.encodedPayload.encoding.name)
                    values.put("code", event.code)
                    values.put("num_attempts", 0)
                    values.put("inline", inline)
                    // A chunked event keeps an empty inline payload. Its bytes live only in
                    // event_payloads rows keyed by this event id.
                    values.put("payload", if (inline) bytes else ByteArray(0))
                    val eventId = database.insert("events", null, values)
                    if (!inline) {
                        // Chunk count is the ceiling of size over the row limit. For example, 2500
                        // bytes with a 1000-byte limit gives 3 chunks, covering [0,1000),
                        // [1000,2000) and [2000,2500), with sequence_num 1 to 3.
                        val chunkCount = Math.ceil(bytes.size.toDouble() / maxBlobSize).toInt()
                        for (sequenceNum in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(bytes, (sequenceNum - 1) * maxBlobSize, Math.min(sequenceNum * maxBlobSize, bytes.size))
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", eventId)
                            chunkValues.put("sequence_num", sequenceNum)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes its own row tied to the new event id.
                    for ((name, value) in event.metadata) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", eventId)
                        metadataValues.put("name", name)
                        metadataValues.put("value", value)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    rowId = eventId
                }
                return rowId
            }
            8 -> {
                val cursor = input as Cursor
                val store = target as EventStore
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    // The cursor columns must be, in order: id, transport name, event millis,
                    // uptime millis, encoding name, inline payload, code and inline flag.
                    val inline = cursor.getInt(7) != 0
                    val builder = EventInternal.builder().setTransportName(cursor.getString(1))
                        .setEventMillis(cursor.getLong(2)).setUptimeMillis(cursor.getLong(3))
                    if (inline) {
                        val encodingName = cursor.getString(4)
                        // A null encoding name falls back to EventStore.DEFAULT_ENCODING.
                        val encoding = if (encodingName == null) EventStore.DEFAULT_ENCODING else Encoding.of(encodingName)
                        val blob = cursor.getBlob(5)
                        builder.setEncodedPayload(EncodedPayload(encoding, blob))
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) EventStore.DEFAULT_ENCODING else Encoding.of(encodingName)
                        val payloadCursor = store.getDb()
                            .query("event_payloads", arrayOf("bytes"), "event_id = ?",
                                arrayOf(id.toString()), null, null, "sequence_num")
                        // The first pass totals the chunk lengths so one array of exact size can
                        // be filled in the second pass. When there are no chunk rows, the payload
                        // is empty.
                        val payload: ByteArray = try {
                            val chunks = ArrayList<ByteArray>()
                            var totalLength = 0
                            while (payloadCursor.moveToNext()) {
                                val chunk = payloadCursor.getBlob(0)
                                chunks.add(chunk)
                                totalLength += chunk.size
                            }
                            val buffer = ByteArray(totalLength)
                            var offset = 0
                            for (i in 0 until chunks.size) {
                                val chunk = chunks[i]
                                System.arraycopy(chunk, 0, buffer, offset, chunk.size)
                                offset += chunk.size
                            }
                            buffer
                        } finally {
                            payloadCursor.close()
                        }
                        builder.setEncodedPayload(EncodedPayload(encoding, payload))
                    }
                    // The code is left unset when the column is SQL NULL, so a stored NULL is not
                    // read back as 0.
                    if (!cursor.isNull(6)) {
                        builder.setCode(cursor.getInt(6))
                    }
                    val event = builder.build()
                    // Every event from this cursor is paired with the same transport context from
                    // extra. Results are appended to the list in arg.
                    val persistedEvent = PersistedEvent.create(id, extra as TransportContext, event)
                    @Suppress("UNCHECKED_CAST")
                    (arg as ArrayList<PersistedEvent>).add(persistedEvent)
                }
                return null
            }
            else -> {
                val cursor = input as Cursor
                val store = target as EventStore
                @Suppress("UNCHECKED_CAST")
                val droppedBySource = arg as HashMap<String, MutableList<LogEventDropped>>
                while (cursor.moveToNext()) {
                    val sourceName = cursor.getString(0)
                    val reasonNumber = cursor.getInt(1)
                    var reason = LogEventDropped.Reason.REASON_UNKNOWN
                    // Reason numbers with no matching enum value are logged and counted as
                    // REASON_UNKNOWN.
                    if (reasonNumber != reason.number) {
                        reason = when (reasonNumber) {
                            LogEventDropped.Reason.MESSAGE_TOO_OLD.number -> LogEventDropped.Reason.MESSAGE_TOO_OLD
                            LogEventDropped.Reason.CACHE_FULL.number -> LogEventDropped.Reason.CACHE_FULL
                            LogEventDropped.Reason.PAYLOAD_TOO_BIG.number -> LogEventDropped.Reason.PAYLOAD_TOO_BIG
                            LogEventDropped.Reason.MAX_RETRIES_REACHED.number -> LogEventDropped.Reason.MAX_RETRIES_REACHED
                            LogEventDropped.Reason.INVALID_PAYLOD.number -> LogEventDropped.Reason.INVALID_PAYLOD
                            LogEventDropped.Reason.SERVER_ERROR.number -> LogEventDropped.Reason.SERVER_ERROR
                            else -> {
                                Logging.d("SQLiteEventStore",
                                    "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonNumber)
                                reason
                            }
                        }
                    }
                    val droppedCount = cursor.getLong(2)
                    // Rows are grouped by source name. Several rows for one source stay separate
                    // entries in that source's list.
                    if (!droppedBySource.containsKey(sourceName)) {
                        droppedBySource[sourceName] = ArrayList()
                    }
                    droppedBySource[sourceName]!!.add(LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(droppedCount).build())
                }
                val metricsBuilder = extra as ClientMetrics.Builder
                for ((logSource, droppedList) in droppedBySource) {
                    metricsBuilder.addLogSourceMetrics(LogSourceMetrics.newBuilder().setLogSource(logSource)
                        .setLogEventDroppedList(droppedList).build())
                }
                val now = store.clock.getTime()
                val database = store.getDb()
                database.beginTransaction()
                // The window runs from the last metrics upload to now, for example last upload
                // 1000 and now 5000 gives [1000, 5000].
                val window: TimeWindow = try {
                    val stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>())
                    val result = try {
                        stateCursor.moveToNext()
                        val lastUploadMs = stateCursor.getLong(0)
                        TimeWindow.newBuilder().setStartMs(lastUploadMs).setEndMs(now).build()
                    } finally {
                        stateCursor.close()
                    }
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                metricsBuilder.setWindow(window)
                val globalBuilder = GlobalMetrics.newBuilder()
                val storageBuilder = StorageMetrics.newBuilder()
                val pageCount = store.getPageCount()
                // Current size uses the same page_size times page count as when an event is
                // stored. The max size comes from StoreConfig.DEFAULT.
                metricsBuilder.setGlobalMetrics(globalBuilder.setStorageMetrics(storageBuilder.setCurrentCacheSizeBytes(store.getDb()
                    .compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount)
                    .setMaxCacheSizeBytes(persistence.StoreConfig.DEFAULT.maxStorageSizeInBytes).build()).build())
                metricsBuilder.setAppNamespace(store.packageName.get())
                return metricsBuilder.build()
            }
        }
    }


    override fun accept(transaction: ITransaction?) {
        val gestureListener = target as SentryGestureListener
        val newTransaction = extra as ITransaction
        // The new transaction is bound only when the scope holds none. An existing one is kept,
        // and the skip is logged at DEBUG.
        if (transaction == null) {
            (arg as IScope).setTransaction(newTransaction)
        } else {
            gestureListener.options.logger
                .log(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                    newTransaction.name)
        }
    }

    override fun accept(session: Session?) {
        val client = target as SentryClient
        var errored = false
        if (session != null) {
            val event = arg as SentryEvent
            val crashed = event.isCrashed
            var mechanism: String? = null
            var status: Session.State? = if (crashed) Session.State.Crashed else null
            // Errored is decided from the crash and error flags before any abnormal-exit override.
            // A crashed event therefore still counts as errored when the status later becomes
            // Abnormal.
            if (Session.State.Crashed == status || event.isErrored) {
                errored = true
            }
            val userAgent = if (event.request != null && event.request?.headers != null
                && event.request?.headers?.containsKey("user-agent") == true
            ) event.request?.headers?.get("user-agent") else null
            val sentrySdkHint = HintUtils.getSentrySdkHint(extra as Hint)
            // An abnormal-exit hint overrides the status to Abnormal and supplies the mechanism.
            if (sentrySdkHint is AbnormalExit) {
                mechanism = sentrySdkHint.mechanism()
                status = Session.State.Abnormal
            }
            // The session is ended only when update returns true and the session is already
            // terminated.
            if (session.update(status, userAgent, errored, mechanism) && session.isTerminated) {
                session.end()
            }
        } else {
            // With no session on the scope, nothing is updated and only an INFO line is logged.
            client.options.logger.log(SentryLevel.INFO, "Session is null on scope.withSession")
        }
    }

// Further members of api.MetaArrayKeysCallback, moved here verbatim with the imports and the supertypes only they
// use (SendResultHandler, SingleOnSubscribe<Any>): the constructor (key, ChannelManager, ResponseListener), onResult
// (kinds 0-3 and `else`) and subscribe (kind 11 and `else`). onResult is the result lambdas of another build of the
// chat SDK core: an api.ChannelManager with chatCore and parseMessageResponse, callback.ChangeLogsHandler,
// changelog.MessageChangeLogs, dispatch.RequestDispatcher and command.RequestCommand exist nowhere in the tree (its
// chat core is app.channel2.ChannelManager). subscribe's kind 11 reads com.zenvitec.lib.auth's AuthRemoteDataSource
// and V1Identifier, which exist nowhere in the tree, and its `else` is the banner-load lambda of another build of the
// rewards SDK's SolvaLixProviderLoader (fields a, b, c; the tree's loader does this load itself in
// loadBannerProvider). Nothing in the app builds MetaArrayKeysCallback at all.

import adapters.SuccessConsumer
import android.content.Context
import app.di4.ErrorConsumer
import callback.ChangeLogsHandler
import callback.MessageListHandler
import callback.MessageResultHandler
import changelog.MessageChangeLogs
import com.lorsatra.wplay.core.dto.Channel
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.auth.model.V1Identifier
import com.zenvitec.selberen.benefit.core.models.CreativeBannerSdk
import com.zenvitec.selberen.benefit.presentation.feed.ad.SolvaLixProviderLoader
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.auth.repo.AuthRemoteDataSource
import com.google.gson.JsonObject
import command.RequestCommand
import dispatch.RequestDispatcher
import handler.SendResultHandler
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import listener.ResponseListener
import com.zenvitec.booster.internal.feature.notification.domain.Message
import app.json.Response2 as Response

    /**
     * Builds a kind 2 callback, with the manager as target and the key as arg, which is the order
     * handleResponse expects at kind 2.
     */
    constructor(
        key: String,
        manager: ChannelManager,
        listener: ResponseListener,
    ) : this(
        manager,
        key,
        2,
        listener,
    )


    override fun onResult(response: Response<JsonObject>) {
        when (kind) {
            0 -> {
                val manager = target as ChannelManager
                val channel = arg as Channel
                val handler = extra as ChangeLogsHandler?
                if (response is Response.Success) {
                    val chatCore = manager.chatCore
                    val changeLogs = MessageChangeLogs.newInstance(manager.context, chatCore, channel, response.value)
                    chatCore.channelCacheManager.upsertMessagesAndNotify(channel, changeLogs.updatedMessages)
                    if (channel.isMessageCacheSupported) {
                        chatCore.channelCacheManager.deleteMessagesByIds(channel.url, changeLogs.deletedMessageIds)
                    }
                    handler?.onResult(changeLogs.updatedMessages, changeLogs.deletedMessageIds, changeLogs.hasMore,
                        changeLogs.token, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(null, null, false, null, response.e)
                }
            }
            1 -> {
                val manager = target as ChannelManager
                val channel = arg as Channel
                val handler = extra as MessageListHandler?
                if (response is Response.Success) {
                    // Only the first element of the parsed pair, the message list, is passed on.
                    val messages: List<Message> = manager.parseMessageResponse(channel, false, response.value, true).first
                    handler?.onResult(messages, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(null, response.e)
                }
            }
            2 -> {
                val listener = extra as ResponseListener
                ChannelManager.handleResponse(arg as String, target as ChannelManager, listener, response)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val metaArrayKeys = target as List<String>
                val message = extra as Message
                val handler = arg as MessageResultHandler?
                if (response is Response.Success) {
                    // Meta arrays are removed from the local message only on success. On failure
                    // the handler gets the unchanged message and the error.
                    for (key in metaArrayKeys) {
                        message.removeMetaArrayByKey(key)
                    }
                    handler?.onResult(message, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(message, response.e)
                }
            }
            else -> {
                val dispatcher = arg as RequestDispatcher
                val command = extra as RequestCommand
                // The handler may be null. A success with no handler is dropped, while every
                // failure goes to the dispatcher, which also receives the possibly null handler.
                val handler = target as SendResultHandler?
                if (response is Response.Success) {
                    handler?.onResult(response)
                } else if (response is Response.Failure) {
                    dispatcher.handleFailure(response.e, command, handler)
                }
            }
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            11 -> {
                val request = arg as AuthRemoteDataSource.Request
                val identifier = extra as V1Identifier
                AuthRemoteDataSource.g(target as AuthRemoteDataSource, request, identifier, emitter)
            }
            else -> {
                val nativeAd = target as NativeAd
                val loader = arg as SolvaLixProviderLoader
                val context = extra as Context
                val creative = nativeAd.ad.creative
                val creativeBannerSdk = creative as CreativeBannerSdk
                // containsKey is checked rather than a null lookup, because a stored null means an
                // earlier load found no fill and fails fast, while a missing key means no load has
                // been tried yet. Nothing is emitted once the emitter is disposed.
                if (loader.b.containsKey(nativeAd)) {
                    val provider: SdkBannerProvider? = loader.b[nativeAd]
                    if (!emitter.isDisposed) {
                        if (provider == null) {
                            emitter.tryOnError(IllegalStateException("No fill"))
                        } else {
                            emitter.onSuccess(provider)
                        }
                    }
                } else {
                    // The load fails with a timeout after 5000 ms, and its results are delivered
                    // on the main thread.
                    val single = loader.a.create(context, creativeBannerSdk.adnAdLoadData)
                        .timeout(5000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    val onLoaded = SolvaLixProviderLoader.a(loader, nativeAd, emitter)
                    val successConsumer = SuccessConsumer(onLoaded, 29)
                    val onFailed = SolvaLixProviderLoader.b(loader, nativeAd, emitter)
                    val disposable = single.subscribe(successConsumer, ErrorConsumer(onFailed, 0))
                    loader.c.add(disposable)
                }
            }
        }
    }
