package api

import api.message.request.ChangeLogsRequest
import api.message.request.ChannelMessageRequest
import api.message.request.MessageListRequest
import api.message.request.PinMessageRequest
import api.message.request.DeleteReactionRequest
import api.message.request.ReactionRequest
import api.message.request.ScheduledMessageRequest
import api.message.request.SendFileMessageRequest
import api.message.request.SendScheduledMessageNowRequest
import api.message.request.TranslateMessageRequest
import api.message.request.UnpinMessageRequest
import api.message.request.UpdateScheduledFileMessageRequest
import api.message.request.UpdateScheduledUserMessageRequest
import api.message.request.UploadFileRequest
import api.message.request.UserMessageCreateRequest
import app.callback2.CompletionHandler2
import app.callback2.CompletionHandler3
import app.callback2.ExceptionAwareHandler
import app.callback2.FeedChannelHandler2
import app.callback2.FileMessageHandler
import app.callback2.FileMessagesListHandler
import app.callback2.MessageChangeLogsHandler
import app.callback2.MessageCollectionHandler3
import app.callback2.ReactionHandler
import app.channel.FallbackApiHandler
import app.channel.FileCommand
import app.channel.FileMessageRequest
import app.channel.MessageCommand
import app.channel.FileMessageUpdateRequest
import app.channel.ReceiveSBCommand
import app.channel.UserMessageRequest
import app.channel.UserMessageUpdateRequest
import app.channel2.ChannelManager
import app.channel2.PendingMessageContext
import app.channel2.ServerSideData
import app.json.Either
import app.json.Response2
import app.main.AppContext
import app.message.BaseMessage
import app.message.FileMessage
import app.message.MessageMetaArray
import app.message.SendingStatus
import app.message.UserMessage
import app.message.params.MessageChangeLogsParams
import app.message.params.MessageListParams2
import app.tasks.DispatchRunnable
import channel.BaseChannel
import channel.GroupChannel
import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.FileMessageUpdateParams
import com.sendbird.android.params.ScheduledFileMessageCreateParams
import com.sendbird.android.params.ScheduledFileMessageUpdateParams
import com.sendbird.android.params.ScheduledUserMessageCreateParams
import com.sendbird.android.params.ScheduledUserMessageUpdateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import endpoint.ProgressHandler
import executor.ExecutorFactory
import logging2.Logger2
import request.ChannelRequest
import transport.ResultCallback
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService

/**
 * The MessageApi that ChannelManager hands to every channel and message collection: it builds the
 * local pending copy of each message, sends it over the socket command or the API request the tree
 * has for it, keeps the cache up to date and reports to the caller's handler. File messages of one
 * channel go out in the order they were sent; their uploads run side by side.
 */
internal class MessageSender(
    internal val context: AppContext,
    internal val channelManager: ChannelManager,
    private val autoResender: AutoResender,
) : MessageApi {

    /** Per channel url, the file messages waiting to be sent, in send order. */
    private val fileMessageQueues = ConcurrentHashMap<String, ConcurrentLinkedQueue<PendingMessageContext>>()

    /** Whether a channel's head file message is on its way; the next one waits for its result. */
    internal val isSendingFileMessageMap: MutableMap<BaseChannel, Boolean> = ConcurrentHashMap()

    /** Runs the cache update of an API-fallback success before its handler is called. */
    private val fallbackExecutor: ExecutorService = ExecutorFactory.newSingleThreadExecutor("msm-fa")

    // ---- user messages ----

    override fun sendUserMessage(
        channel: BaseChannel,
        params: UserMessageCreateParams,
        handler: FeedChannelHandler2?
    ): UserMessage {
        val pending = UserMessage(context, channelManager, channel, params)
        sendUserMessageCommand(channel, channel, pending, params, handler)
        return pending
    }

    override fun resendUserMessage(
        channel: BaseChannel,
        message: UserMessage,
        handler: FeedChannelHandler2?
    ): UserMessage {
        val params = message.messageCreateParams
        if (params == null) {
            val e = SendbirdMalformedDataException("Message doesn't have params to resend.")
            Logger2.w(e.message)
            handler?.onResult(null, e)
            return message
        }
        message.sendingStatus = SendingStatus.PENDING
        sendUserMessageCommand(channel, channel, message, params, handler)
        return message
    }

    override fun autoResendUserMessage(
        channel: BaseChannel,
        message: UserMessage,
        handler: FeedChannelHandler2?
    ) {
        resendUserMessage(channel, message, handler)
    }

    override fun copyUserMessage(
        sourceChannel: BaseChannel,
        targetChannel: BaseChannel,
        message: UserMessage,
        handler: FeedChannelHandler2?
    ): UserMessage {
        val copy = UserMessage(context, channelManager, targetChannel, message)
        val params = copy.messageCreateParams ?: message.messageCreateParams ?: UserMessageCreateParams().also {
            it.message = message.message
        }
        sendUserMessageCommand(sourceChannel, targetChannel, copy, params, handler)
        return copy
    }

    /**
     * Sends [pending] as a MESG command to [targetChannel]; the ack, or the failure, goes through
     * SendMessageResultHandler, which comes back to onSendMessageFailed or
     * onSendMessageSucceededFromApi.
     */
    private fun sendUserMessageCommand(
        channel: BaseChannel,
        targetChannel: BaseChannel,
        pending: UserMessage,
        params: UserMessageCreateParams,
        handler: FeedChannelHandler2?
    ) {
        val command = UserMessageRequest(
            requestId = pending.requestId,
            parentMessageId = params.parentMessageId,
            channelUrl = targetChannel.url,
            message = params.message,
            data = params.data,
            customType = params.customType,
            mentionType = params.mentionType,
            mentionedMessageTemplate = params.mentionedMessageTemplate,
            mentionedUserIds = params.mentionedUserIds,
            pushNotificationDeliveryOption = params.pushNotificationDeliveryOption,
            metaArrays = params.metaArrays,
            targetLanguages = params.translationTargetLanguages,
            appleCriticalAlertOptions = params.appleCriticalAlertOptions,
            pollId = params.pollId,
            replyToChannel = params.replyToChannel,
            isPinnedMessage = params.isPinnedMessage,
            // Without the socket, the message goes over the API and its answer is read as the ack.
            fallbackApiHandler = FallbackApiHandler {
                val request = UserMessageCreateRequest(targetChannel.isOpenChannel, targetChannel.url, pending.requestId, params, context.currentUser)
                when (val response = channelManager.requestQueue.send(request).get()) {
                    is Response2.Success -> MessageCommand(response.value.toString(), true)
                    is Response2.Failure -> throw response.e
                }
            },
        )
        channelManager.channelCacheManager.upsertMessagesAndNotify(targetChannel, listOf(pending))
        channelManager.requestQueue.send(
            true,
            command,
            SendMessageResultHandler(command, channelManager, channel, this, targetChannel, handler, pending)
        )
    }

    /**
     * The failed copy replaces the pending one in the cache; the handler gets it with the error.
     * Without a failed copy the handler gets only the error.
     */
    internal fun onSendMessageFailed(
        channel: BaseChannel,
        pendingMessage: UserMessage,
        failedMessage: UserMessage?,
        e: SendbirdException,
        handler: FeedChannelHandler2?
    ) {
        Logger2.dev("sendMessage failed [${pendingMessage.requestId}]: $e")
        if (failedMessage == null) {
            handler?.onResult(null, e)
            return
        }
        channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(failedMessage))
        handler?.onResult(failedMessage, e)
    }

    /**
     * A message that went over the API instead of the socket is stored on the fallback thread, and
     * [notify] reports it to its handler afterwards.
     */
    internal fun onSendMessageSucceededFromApi(channel: BaseChannel, message: BaseMessage?, notify: () -> Unit) {
        fallbackExecutor.execute(DispatchRunnable(message, notify, this, channel, 2))
    }

    override fun updateUserMessage(
        channel: BaseChannel,
        messageId: Long,
        params: UserMessageUpdateParams,
        handler: FeedChannelHandler2?
    ) {
        val command = UserMessageUpdateRequest(channel.url, messageId, params, null, false, null)
        channelManager.requestQueue.send(true, command, UpdateMessageResultHandler2<ReceiveSBCommand>(command, channelManager, channel, handler))
    }

    override fun translateUserMessage(
        channel: BaseChannel,
        message: UserMessage,
        targetLanguages: List<String>,
        handler: FeedChannelHandler2?
    ) {
        val request = TranslateMessageRequest(channel.isOpenChannel, channel.url, message.messageId, targetLanguages)
        channelManager.requestQueue.send(request, ResultCallback { response ->
            when (response) {
                is Response2.Success -> {
                    val translated = BaseMessage.createMessage(context, channelManager, response.value, channel.url, channel.channelType)
                    if (translated is UserMessage) {
                        handler?.onResult(translated, null)
                    } else {
                        handler?.onResult(null, SendbirdMalformedDataException("Failed to parse translated message: ${response.value}"))
                    }
                }
                is Response2.Failure -> handler?.onResult(null, response.e)
            }
        })
    }

    // ---- file messages ----

    override fun sendFileMessage(
        channel: BaseChannel,
        params: FileMessageCreateParams,
        handler: FileMessageHandler?
    ): FileMessage {
        val pending = FileMessage(context, channelManager, channel, params)
        enqueueFileMessage(channel, pending, params, handler)
        return pending
    }

    override fun resendFileMessage(
        channel: BaseChannel,
        message: FileMessage,
        file: File?,
        handler: FileMessageHandler?
    ): FileMessage {
        val params = message.messageCreateParams
        if (params == null) {
            val e = SendbirdMalformedDataException("Message doesn't have params to resend.")
            Logger2.w(e.message)
            handler?.onResult(null, e)
            return message
        }
        if (file != null) params.file = file
        message.sendingStatus = SendingStatus.PENDING
        enqueueFileMessage(channel, message, params, handler)
        return message
    }

    override fun autoResendFileMessage(
        channel: BaseChannel,
        message: FileMessage,
        handler: FileMessageHandler?
    ) {
        resendFileMessage(channel, message, null, handler)
    }

    override fun copyFileMessage(
        sourceChannel: BaseChannel,
        targetChannel: BaseChannel,
        message: FileMessage,
        handler: FileMessageHandler?
    ): FileMessage {
        val copy = FileMessage(context, channelManager, targetChannel, message)
        val command = fileMessageCommand(
            copy,
            targetChannel,
            copy.messageCreateParams ?: FileMessageCreateParams(),
            ServerSideData(message.plainUrl, message.requireAuth, message.size, null),
        )
        channelManager.channelCacheManager.upsertMessagesAndNotify(targetChannel, listOf(copy))
        channelManager.requestQueue.send(
            true,
            command,
            BaseMessageSendCallback<ReceiveSBCommand>(command, channelManager, targetChannel, handler, this, copy, targetChannel)
        )
        return copy
    }

    override fun sendFileMessages(
        channel: BaseChannel,
        params: List<FileMessageCreateParams>,
        handler: ExceptionAwareHandler
    ): List<FileMessage> {
        val remaining = java.util.concurrent.atomic.AtomicInteger(params.size)
        return params.map { one ->
            sendFileMessage(channel, one) { message, e ->
                handler.onResult(message, e)
                if (remaining.decrementAndGet() == 0) handler.onResult(null)
            }
        }
    }

    override fun sendFileMessages(
        channel: BaseChannel,
        params: List<FileMessageCreateParams>,
        handler: FileMessagesListHandler?
    ): List<FileMessage> {
        val remaining = java.util.concurrent.atomic.AtomicInteger(params.size)
        // Each upload's progress goes to the list handler under the message's request id.
        val progressHandler = handler?.let { listHandler ->
            ProgressHandler { requestId, bytesSent, totalBytesSent, totalBytesToSend ->
                listHandler.onProgress(requestId, bytesSent.toInt(), totalBytesSent.toInt(), totalBytesToSend.toInt())
            }
        }
        return params.map { one ->
            val pending = FileMessage(context, channelManager, channel, one)
            enqueueFileMessage(channel, pending, one, { message, e ->
                handler?.onResult(message, e)
                if (remaining.decrementAndGet() == 0) handler?.onResult(null)
            }, progressHandler)
            pending
        }
    }

    /**
     * Queues [pending] behind the channel's other file messages. A local file is uploaded first
     * (FileUploadCompletionCallback stores the result on the queue entry); a file given by url is
     * ready at once.
     */
    private fun enqueueFileMessage(
        channel: BaseChannel,
        pending: FileMessage,
        params: FileMessageCreateParams,
        handler: FileMessageHandler?,
        progressHandler: ProgressHandler? = null,
    ) {
        val queue = fileMessageQueues.getOrPut(channel.url) { ConcurrentLinkedQueue() }
        val pendingContext = PendingMessageContext(pending, handler)
        synchronized(queue) { queue.add(pendingContext) }
        channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(pending))

        val file = params.file
        if (file == null) {
            pendingContext.serverSideData = ServerSideData(params.fileUrl, false, params.fileSize ?: 0, null)
            sendNextFileMessage(channel)
            return
        }
        uploadFile(pending.requestId, file, params.mimeType, params.thumbnailSizes, channel.url,
            FileUploadCompletionCallback(pending, this, channel, handler, queue, pendingContext), progressHandler)
    }

    private fun uploadFile(
        requestId: String,
        file: File,
        mimeType: String?,
        thumbnailSizes: List<com.sendbird.android.message.ThumbnailSize>?,
        channelUrl: String,
        onUploaded: (ServerSideData?, SendbirdException?) -> Unit,
        progressHandler: ProgressHandler? = null,
    ) {
        val request = UploadFileRequest(requestId, file, mimeType, thumbnailSizes, channelUrl, progressHandler)
        channelManager.requestQueue.send(request, ResultCallback<Response2<JsonObject>> { response ->
            when (response) {
                is Response2.Success -> {
                    // Read under the keys the send and update requests write for an uploaded file.
                    val json = response.value
                    val url = json.get("url")?.takeIf { it.isJsonPrimitive }?.asString
                    if (url == null) {
                        onUploaded(null, null)
                    } else {
                        onUploaded(
                            ServerSideData(
                                url,
                                json.get("require_auth")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false,
                                json.get("file_size")?.takeIf { it.isJsonPrimitive }?.asInt ?: file.length().toInt(),
                                json.get("thumbnails")?.takeIf { it.isJsonArray }?.toString(),
                            ),
                            null
                        )
                    }
                }
                is Response2.Failure -> onUploaded(null, response.e)
            }
        })
    }

    /**
     * Sends the channel's head file message when its upload is done and no other file of the
     * channel is on its way; FileMessageSentCallback calls this again with each result.
     */
    internal fun sendNextFileMessage(channel: BaseChannel) {
        val queue = fileMessageQueues[channel.url] ?: return
        val head: PendingMessageContext
        val serverSideData: ServerSideData
        synchronized(queue) {
            if (isSendingFileMessageMap[channel] == true) return
            head = queue.peek() ?: return
            serverSideData = head.serverSideData ?: return
            queue.poll()
            isSendingFileMessageMap[channel] = true
        }
        val pending = head.tempFileMessage
        val command = fileMessageCommand(pending, channel, pending.messageCreateParams ?: FileMessageCreateParams(), serverSideData)
        val onSent = FileMessageSentCallback(head, this, channel)
        channelManager.requestQueue.send(true, command, ResultCallback { result ->
            when (result) {
                is Response2.Success -> {
                    val sent = try {
                        BaseMessage.createMessage(context, channelManager, result.value)
                    } catch (e: SendbirdException) {
                        null
                    }
                    if (sent !is FileMessage) {
                        onSent(null, SendbirdMalformedDataException("Failed to create BaseMessage with command [${command.getPayload()}]"), false)
                    } else {
                        sent.sendingStatus = SendingStatus.SUCCEEDED
                        if (!result.value.fromFallbackApi) {
                            channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(sent))
                        }
                        onSent(sent, null, result.value.fromFallbackApi)
                    }
                }
                is Response2.Failure -> onSent(null, result.e, false)
            }
        })
    }

    private fun fileMessageCommand(
        pending: FileMessage,
        channel: BaseChannel,
        params: FileMessageCreateParams,
        serverSideData: ServerSideData
    ): FileMessageRequest = FileMessageRequest(
        requestId = pending.requestId,
        parentMessageId = params.parentMessageId,
        channelUrl = channel.url,
        url = serverSideData.fileUrl,
        name = params.fileName ?: pending.name,
        type = params.mimeType ?: pending.type,
        size = serverSideData.fileSize,
        data = params.data,
        customType = params.customType,
        thumbnails = serverSideData.thumbnails,
        requireAuth = serverSideData.requireAuth,
        mentionType = params.mentionType,
        mentionedUserIds = params.mentionedUserIds,
        pushNotificationDeliveryOption = params.pushNotificationDeliveryOption,
        metaArrays = params.metaArrays,
        appleCriticalAlertOptions = params.appleCriticalAlertOptions,
        replyToChannel = params.replyToChannel,
        isPinnedMessage = params.isPinnedMessage,
        // Without the socket, the file message goes over the API and its answer is read as the ack.
        fallbackApiHandler = serverSideData.fileUrl?.let { fileUrl ->
            FallbackApiHandler {
                val request = SendFileMessageRequest(
                    channel.isOpenChannel, pending.requestId, params.parentMessageId, channel.url, fileUrl,
                    params.fileName ?: pending.name, serverSideData.fileSize, params.mimeType ?: pending.type,
                    params.customType, params.data, serverSideData.thumbnails, serverSideData.requireAuth,
                    params.mentionType, params.mentionedUserIds, params.pushNotificationDeliveryOption,
                    params.metaArrays, params.appleCriticalAlertOptions, params.replyToChannel,
                    params.isPinnedMessage, context.currentUser
                )
                when (val response = channelManager.requestQueue.send(request).get()) {
                    is Response2.Success -> FileCommand(response.value.toString(), true)
                    is Response2.Failure -> throw response.e
                }
            }
        },
    )

    /**
     * The failed copy replaces the pending one in the cache; the handler gets it with the error.
     */
    internal fun failFileMessage(
        channel: BaseChannel,
        pendingMessage: FileMessage,
        failedMessage: FileMessage,
        e: SendbirdException,
        handler: FileMessageHandler?
    ) {
        Logger2.dev("sendFileMessage failed [${pendingMessage.requestId}]: $e")
        channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(failedMessage))
        handler?.onResult(failedMessage, e)
    }

    override fun updateFileMessage(
        channel: BaseChannel,
        messageId: Long,
        params: FileMessageUpdateParams,
        handler: FileMessageHandler?
    ) {
        val command = FileMessageUpdateRequest(channel.url, messageId, params, null, false, null)
        channelManager.requestQueue.send(true, command, UpdateMessageResultHandler(command, channelManager, channel, handler))
    }

    // ---- scheduled messages ----

    override fun createScheduledUserMessage(
        channel: GroupChannel,
        params: ScheduledUserMessageCreateParams,
        handler: FeedChannelHandler2?
    ): UserMessage {
        val pending = UserMessage(context, channelManager, channel, params)
        channelManager.requestQueue.send(
            api.message.request.ScheduledUserMessageCreateRequest(channel.url, pending.requestId, params),
            SendResultHandler(this, channel, handler, 0)
        )
        return pending
    }

    override fun createScheduledFileMessage(
        channel: GroupChannel,
        params: ScheduledFileMessageCreateParams,
        handler: FileMessageHandler?
    ): FileMessage {
        val pending = FileMessage(context, channelManager, channel, params)
        val onUploaded = ScheduledFileUploadCallback(handler, channel, pending, params, this)
        val file = params.file
        if (file == null) {
            onUploaded(ServerSideData(params.fileUrl, false, params.fileSize ?: 0, null), null)
        } else {
            uploadFile(pending.requestId, file, params.mimeType, params.thumbnailSizes, channel.url, onUploaded)
        }
        return pending
    }

    internal fun sendCreateScheduledFileMessageRequest(
        channel: GroupChannel,
        request: ChannelRequest,
        handler: FileMessageHandler?
    ) {
        channelManager.requestQueue.send(request, FileMessageResultHandler(this, channel, handler, 0))
    }

    internal fun sendUpdateScheduledFileMessageRequest(
        channel: GroupChannel,
        request: UpdateScheduledFileMessageRequest,
        handler: FileMessageHandler?
    ) {
        channelManager.requestQueue.send(request, FileMessageResultHandler(this, channel, handler, 1))
    }

    override fun updateScheduledUserMessage(
        channel: GroupChannel,
        messageId: Long,
        params: ScheduledUserMessageUpdateParams,
        handler: FeedChannelHandler2?
    ) {
        channelManager.requestQueue.send(
            UpdateScheduledUserMessageRequest(channel.url, messageId, params),
            SendResultHandler(this, channel, handler, 1)
        )
    }

    override fun updateScheduledFileMessage(
        channel: GroupChannel,
        messageId: Long,
        params: ScheduledFileMessageUpdateParams,
        handler: FileMessageHandler?
    ) {
        // The update params carry no file, so there is nothing to upload first.
        sendUpdateScheduledFileMessageRequest(
            channel,
            UpdateScheduledFileMessageRequest(channel.url, messageId, null, false, 0, null, params),
            handler
        )
    }

    override fun cancelScheduledMessage(channel: GroupChannel, messageId: Long, handler: CompletionHandler3?) {
        sendForCompletion(ScheduledMessageRequest(channel.url, messageId), handler)
    }

    override fun sendScheduledMessageNow(channel: GroupChannel, messageId: Long, handler: CompletionHandler3?) {
        sendForCompletion(SendScheduledMessageNowRequest(channel.url, messageId), handler)
    }

    // ---- other message operations ----

    override fun deleteMessage(channel: BaseChannel, messageId: Long, handler: CompletionHandler3?) {
        channelManager.requestQueue.send(ChannelMessageRequest(channel.isOpenChannel, channel.url, messageId), ResultCallback { response ->
            when (response) {
                is Response2.Success -> {
                    channelManager.channelCacheManager.deleteMessagesByIds(channel.url, listOf(messageId))
                    handler?.onResult(null)
                }
                is Response2.Failure -> handler?.onResult(response.e)
            }
        })
    }

    override fun pinMessage(channel: GroupChannel, messageId: Long, handler: CompletionHandler3?) {
        sendForCompletion(PinMessageRequest(channel.url, messageId), handler)
    }

    override fun unpinMessage(channel: GroupChannel, messageId: Long, handler: CompletionHandler3?) {
        sendForCompletion(UnpinMessageRequest(channel.url, messageId), handler)
    }

    private fun sendForCompletion(request: ChannelRequest, handler: CompletionHandler3?) {
        channelManager.requestQueue.send(request, ResultCallback { response ->
            when (response) {
                is Response2.Success -> handler?.onResult(null)
                is Response2.Failure -> handler?.onResult(response.e)
            }
        })
    }

    override fun addReaction(channel: BaseChannel, message: BaseMessage, key: String, handler: ReactionHandler?) {
        channelManager.requestQueue.send(
            ReactionRequest(channel.isOpenChannel, channel.url, message.messageId, key, context.currentUser),
            ResponseCallbackAdapter(handler, 0)
        )
    }

    override fun deleteReaction(channel: BaseChannel, message: BaseMessage, key: String, handler: ReactionHandler?) {
        channelManager.requestQueue.send(
            DeleteReactionRequest(channel.isOpenChannel, channel.url, message.messageId, key, context.currentUser),
            ResponseCallbackAdapter(handler, 1)
        )
    }

    // ---- meta arrays: message updates that carry the arrays or their keys ----

    override fun addMessageMetaArrayValues(
        channel: BaseChannel,
        message: BaseMessage,
        metaArrays: List<MessageMetaArray>,
        handler: CompletionHandler2?
    ) {
        sendMetaArrayUpdate(channel, message, metaArrays, true, false, handler)
    }

    override fun removeMessageMetaArrayValues(
        channel: BaseChannel,
        message: BaseMessage,
        metaArrays: List<MessageMetaArray>,
        handler: CompletionHandler2?
    ) {
        sendMetaArrayUpdate(channel, message, metaArrays, false, false, handler)
    }

    override fun createMessageMetaArrayKeys(
        channel: BaseChannel,
        message: BaseMessage,
        metaArrayKeys: List<String>,
        handler: CompletionHandler2?
    ) {
        sendMetaArrayUpdate(channel, message, metaArrayKeys.map { MessageMetaArray(it) }, true, true, handler)
    }

    override fun deleteMessageMetaArrayKeys(
        channel: BaseChannel,
        message: BaseMessage,
        metaArrayKeys: List<String>,
        handler: CompletionHandler2?
    ) {
        sendMetaArrayUpdate(channel, message, metaArrayKeys.map { MessageMetaArray(it) }, false, true, handler)
    }

    private fun sendMetaArrayUpdate(
        channel: BaseChannel,
        message: BaseMessage,
        metaArrays: List<MessageMetaArray>,
        add: Boolean,
        keysOnly: Boolean,
        handler: CompletionHandler2?
    ) {
        val command = UserMessageUpdateRequest(channel.url, message.messageId, null, metaArrays, add, keysOnly)
        channelManager.requestQueue.send(true, command, ResultCallback { result ->
            when (result) {
                is Response2.Success -> {
                    val updated = try {
                        BaseMessage.createMessage(context, channelManager, result.value)
                    } catch (e: SendbirdException) {
                        handler?.onResult(null, e)
                        return@ResultCallback
                    }
                    if (updated != null) {
                        channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(updated))
                    }
                    handler?.onResult(updated, null)
                }
                is Response2.Failure -> handler?.onResult(null, result.e)
            }
        })
    }

    // ---- loading ----

    override fun getMessages(
        channel: BaseChannel,
        timeOrToken: Either<Long, Long>,
        params: MessageListParams2,
        handler: MessageCollectionHandler3
    ) {
        channelManager.requestQueue.send(messageListRequest(channel, timeOrToken, params, false), ResultCallback { response ->
            when (response) {
                is Response2.Success -> handler.onResult(parseMessages(channel, response.value), null)
                is Response2.Failure -> handler.onResult(null, response.e)
            }
        })
    }

    @Throws(SendbirdException::class)
    override fun getMessagesBlocking(
        channel: BaseChannel,
        timeOrToken: Either<Long, Long>,
        params: MessageListParams2,
        useCache: Boolean,
    ): Pair<List<BaseMessage>, Boolean> {
        val response = try {
            channelManager.requestQueue.send(messageListRequest(channel, timeOrToken, params, useCache)).get()
        } catch (e: Exception) {
            throw e as? SendbirdException ?: SendbirdException(e)
        }
        val json = when (response) {
            is Response2.Success -> response.value
            is Response2.Failure -> throw response.e
        }
        // The same continuity flags MessageRepository reads from this endpoint: a side that was
        // not asked for does not count.
        val prevContinuous = json.get("is_continuous_prev_messages")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
        val nextContinuous = json.get("is_continuous_next_messages")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
        val isContinuous = useCache &&
            (params.previousResultSize <= 0 || prevContinuous) &&
            (params.nextResultSize <= 0 || nextContinuous)
        return parseMessages(channel, json) to isContinuous
    }

    private fun messageListRequest(
        channel: BaseChannel,
        timeOrToken: Either<Long, Long>,
        params: MessageListParams2,
        checkingContinuousMessages: Boolean
    ) = MessageListRequest(
        channel.isOpenChannel,
        channel.url,
        0L,
        timeOrToken,
        params,
        checkingContinuousMessages = checkingContinuousMessages,
    )

    private fun parseMessages(channel: BaseChannel, json: JsonObject): List<BaseMessage> =
        json.get("messages")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { element ->
                element.takeIf { it.isJsonObject }?.asJsonObject?.let {
                    BaseMessage.createMessage(context, channelManager, it, channel.url, channel.channelType)
                }
            } ?: emptyList()

    override fun getMessageChangeLogs(
        channel: BaseChannel,
        timeOrToken: Either<String?, Long>,
        params: MessageChangeLogsParams,
        handler: MessageChangeLogsHandler
    ) {
        val request = ChangeLogsRequest(channel.isOpenChannel, channel.url, timeOrToken, params.messagePayloadFilter, params.replyType)
        channelManager.requestQueue.send(request, ResultCallback { response ->
            when (response) {
                is Response2.Success -> {
                    val result = try {
                        sync.MessageChangeLogsResult.newInstance(context, channelManager, channel, response.value)
                    } catch (e: SendbirdException) {
                        handler.onResult(null, null, false, null, e)
                        return@ResultCallback
                    }
                    channelManager.channelCacheManager.upsertMessagesAndNotify(channel, result.updatedMessages)
                    if (channel.isMessageCacheSupported) {
                        channelManager.channelCacheManager.deleteMessagesByIds(channel.url, result.deletedMessageIds)
                    }
                    handler.onResult(result.updatedMessages, result.deletedMessageIds, result.hasMore, result.token, null)
                }
                is Response2.Failure -> handler.onResult(null, null, false, null, response.e)
            }
        })
    }

    // ---- auto-resend ----

    override fun loadAutoResendRegisteredMessages() {
        autoResender.loadAutoResendRegisteredMessages()
    }

    override fun startAutoResender() {
        autoResender.onConnected()
    }

    override fun stopAutoResender() {
        autoResender.onDisconnected()
    }

    override fun cancelAutoResendingMessages() {
        autoResender.cancelAll()
    }
}
