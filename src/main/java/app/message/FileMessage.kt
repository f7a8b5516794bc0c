/*
 * Models a file message built from one of four sources: a server JSON object, send params,
 * scheduled send params, or an existing FileMessage copied into another channel. Each constructor
 * fills the raw fields. The public getters then prefer fileMessageCreateParams, then the scheduled
 * params, and fall back to the raw values. toJson writes the resolved values under the keys the
 * JSON constructor reads, so its output can be parsed back into a FileMessage.
 */
package app.message

import app.channel.member.Sender
import app.channel2.ChannelManager
import app.network2.GsonHolder
import app.json.addIfNonNull
import app.json.asJsonObjectSafe
import app.json.generateRequestId
import app.json.toJsonArray
import app.json.getOrNull as valueOrNull
import app.main.AppContext
import channel.BaseChannel
import channel.MessageTypeFilter
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.ScheduledFileMessageCreateParams
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import scheduled.ScheduledInfo

class FileMessage : BaseMessage {

	private val rawPlainUrl: String

	// Values from the creation params take precedence over the parsed ones.
	val plainUrl: String
		get() = fileMessageCreateParams?.fileUrl ?: scheduledFileParams?.fileUrl ?: rawPlainUrl

	val url: String
		get() {
			// When auth is required, the context's eKey is appended as an auth query parameter;
			// for example, plainUrl "/f.png" becomes "/f.png?auth=" followed by the key.
			return if (requireAuth) plainUrl + "?auth=${context.eKey}" else plainUrl
		}

	/**
	 * Taken from the nested file object first, then from the top level, and false when both are
	 * absent; it is also handed to every parsed thumbnail.
	 */
	internal val requireAuth: Boolean
	private val rawName: String
	private val rawSize: Int
	private val rawType: String
	private val rawThumbnails: List<FileThumbnail>
	/**
	 * Non-null only when send params list thumbnail sizes; it then replaces rawThumbnails in
	 * thumbnails.
	 */
	private val requestedThumbnails: List<FileThumbnail>?

	val name: String
		get() = fileMessageCreateParams?.fileName ?: scheduledFileParams?.fileName ?: rawName

	val size: Int
		get() = fileMessageCreateParams?.fileSize ?: scheduledFileParams?.fileSize ?: rawSize

	val type: String
		get() = fileMessageCreateParams?.mimeType ?: scheduledFileParams?.mimeType ?: rawType

	val thumbnails: List<FileThumbnail>
		get() = requestedThumbnails ?: rawThumbnails

	override val message: String get() = name

	var fileMessageCreateParams: FileMessageCreateParams? = null

	/**
	 * Null once sendingStatus reports a server origin, but the backing field is kept and toJson
	 * still serializes it.
	 */
	override val messageCreateParams: FileMessageCreateParams?
		get() = if (sendingStatus.isFromServer()) null else fileMessageCreateParams

	/**
	 * The safe cast yields null when scheduledInfo holds params of another type.
	 */
	val scheduledFileParams: ScheduledFileMessageCreateParams?
		get() =
			(scheduledInfo?.scheduledMessageParams as? ScheduledFileMessageCreateParams)

	// Assignments are ignored.
	override var requestId: String
		get() = reqId
		set(_) {
		}

	internal constructor(context: AppContext, channelManager: ChannelManager, dto: JsonObject) :
		super(context, channelManager, dto) {
		// Without a nested "file" object, url, name, size and type are read from the top level,
		// defaulting to "", "File", 0 and "".
		val file = dto.valueOrNull<JsonObject>("file")
		rawPlainUrl = (file ?: dto).valueOrNull<String>("url") ?: ""
		requireAuth =
			file?.valueOrNull<Boolean>("require_auth") ?: dto.valueOrNull<Boolean>("require_auth")
			?: false
		rawName = (file ?: dto).valueOrNull<String>("name") ?: "File"
		rawSize = (file ?: dto).valueOrNull<Int>("size") ?: 0
		rawType = (file ?: dto).valueOrNull<String>("type") ?: ""

		// Restoring params through Gson lets a message parsed from its own toJson output keep its
		// send params.
		fileMessageCreateParams = dto.valueOrNull<JsonObject>("params")?.let {
			GsonHolder.gson.fromJson(it, FileMessageCreateParams::class.java)
		}

		// Entries that are not JSON objects are dropped rather than failing the parse.
		rawThumbnails = dto
			.valueOrNull<JsonArray>("thumbnails")
			?.mapNotNull { it.asJsonObjectSafe }
			?.map { FileThumbnail(context, it, requireAuth) }
			?: emptyList()
		requestedThumbnails = null
	}

	internal constructor(
		context: AppContext,
		channelManager: ChannelManager,
		channel: BaseChannel,
		params: FileMessageCreateParams
	) :
		super(
			context,
			channelManager,
			channel,
			generateRequestId(),
			System.currentTimeMillis(),
			Sender.toSender(context.currentUser, channel.getCurrentUserRole()),
			SendingStatus.PENDING
		) {
		// Raw fields stay empty because the getters read name, size, type and url from params.
		rawPlainUrl = ""
		requireAuth = false
		rawType = ""
		rawSize = 0
		rawName = ""
		rawThumbnails = emptyList()
		// requireAuth is already false here, so requested thumbnails never carry auth.
		requestedThumbnails = params.thumbnailSizes?.map {
			FileThumbnail(context, requireAuth, it.maxWidth, it.maxHeight)
		}

		fileMessageCreateParams = params
	}

	internal constructor(
		context: AppContext,
		channelManager: ChannelManager,
		channel: BaseChannel,
		scheduledCreateParams: ScheduledFileMessageCreateParams
	) :
		super(
			context,
			channelManager,
			channel,
			generateRequestId(),
			System.currentTimeMillis(),
			Sender.toSender(context.currentUser, channel.getCurrentUserRole()),
			SendingStatus.PENDING
		) {
		rawPlainUrl = ""
		requireAuth = false
		rawType = ""
		rawSize = 0
		rawName = ""
		rawThumbnails = emptyList()
		requestedThumbnails = scheduledCreateParams.thumbnailSizes?.map {
			FileThumbnail(context, requireAuth, it.maxWidth, it.maxHeight)
		}

		// With no direct params, the getters fall through to scheduledFileParams, which reads the
		// scheduledInfo set below.
		fileMessageCreateParams = null

		scheduledInfo = ScheduledInfo(0L, scheduledCreateParams.scheduledAt, scheduledCreateParams)
	}

	internal constructor(
		context: AppContext,
		channelManager: ChannelManager,
		targetChannel: BaseChannel,
		originalMessage: FileMessage
	) :
		super(
			context,
			channelManager,
			targetChannel,
			generateRequestId(),
			System.currentTimeMillis(),
			Sender.toSender(context.currentUser, targetChannel.getCurrentUserRole()),
			SendingStatus.PENDING,
			originalMessage
		) {
		// Copies the original's resolved getter values, so anything that came from its params
		// becomes raw data here.
		rawPlainUrl = originalMessage.plainUrl
		requireAuth = originalMessage.requireAuth
		rawType = originalMessage.type
		rawSize = originalMessage.size
		rawName = originalMessage.name
		rawThumbnails = originalMessage.thumbnails.toList()
		requestedThumbnails = null

		// Fields set on these params take precedence over the copied raw values.
		fileMessageCreateParams =
			FileMessageCreateParams(originalMessage, null)
	}

	override fun toJson(): JsonObject {
		val dto = super.toJson()

		dto.addProperty("type", MessageTypeFilter.FILE.value)
		dto.addProperty("require_auth", requireAuth)

		dto.add("file", JsonObject().also {
			it.addProperty("url", plainUrl)
			it.addProperty("name", name)
			it.addProperty("type", type)
			it.addProperty("size", size)
			it.addProperty("data", data)
		})
		// Serializes the requested thumbnails when they exist, otherwise the parsed ones.
		dto.add("thumbnails", thumbnails.map { it.toJson() }.toJsonArray())
		// The key is omitted when there are no params.
		dto.addIfNonNull("params", fileMessageCreateParams?.let { GsonHolder.gson.toJsonTree(it) })
		return dto
	}

	override fun toString(): String {
		val str = super.toString()
		return """$str, FileMessage(requireAuth=$requireAuth, name='$name', size=$size, type='$type', thumbnails=$thumbnails, fileMessageCreateParams=$fileMessageCreateParams)"""
	}
}
