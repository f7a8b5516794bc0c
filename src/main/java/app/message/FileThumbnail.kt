package app.message

import app.json.getLong
import app.json.getString
import app.main.AppContext
import com.google.gson.JsonObject

/**
 * One thumbnail of a file message: the size it was made to fit and its file URL. A thumbnail
 * requested in the send params has only its size until the server answers with the URL.
 */
class FileThumbnail private constructor(
    private val context: AppContext,
    private val requireAuth: Boolean,
    val maxWidth: Int,
    val maxHeight: Int,
    val plainUrl: String,
) {
    /** As read from a message's "thumbnails" entry. */
    internal constructor(context: AppContext, obj: JsonObject, requireAuth: Boolean) : this(
        context,
        requireAuth,
        obj.getLong("width")?.toInt() ?: 0,
        obj.getLong("height")?.toInt() ?: 0,
        obj.getString("url") ?: "",
    )

    /** A requested size, not yet made. */
    internal constructor(context: AppContext, requireAuth: Boolean, maxWidth: Int, maxHeight: Int) :
        this(context, requireAuth, maxWidth, maxHeight, "")

    /** The URL with the session's file-access key appended when the file requires auth, as FileMessage.url does. */
    val url: String
        get() = if (requireAuth) plainUrl + "?auth=${context.eKey}" else plainUrl

    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("width", maxWidth)
        addProperty("height", maxHeight)
        addProperty("url", plainUrl)
    }

    override fun toString(): String = "FileThumbnail(maxWidth=$maxWidth, maxHeight=$maxHeight, plainUrl='$plainUrl')"
}
