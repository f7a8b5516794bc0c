package com.sendbird.android.params

import app.message.FileMessage
import com.sendbird.android.message.ThumbnailSize
import java.io.File

/**
 * What a file message is sent with: a [file] to upload, or the [fileUrl] of a file already
 * stored, with its name, type and size and the thumbnails to make.
 */
class FileMessageCreateParams() : BaseMessageCreateParams() {
    @Transient
    var file: File? = null
    var fileUrl: String? = null
    var fileName: String? = null
    var mimeType: String? = null
    var fileSize: Int? = null
    var thumbnailSizes: List<ThumbnailSize>? = null

    constructor(file: File) : this() {
        this.file = file
    }

    constructor(fileUrl: String) : this() {
        this.fileUrl = fileUrl
    }

    /**
     * The params that send [originalMessage] again: its file is uploaded anew when [file] is
     * given, else its stored url is sent.
     */
    constructor(originalMessage: FileMessage, file: File?) : this() {
        takeFrom(originalMessage)
        this.file = file
        fileUrl = if (file == null) originalMessage.url else null
        fileName = originalMessage.name
        mimeType = originalMessage.type
        fileSize = originalMessage.size
    }

    /** Drops the local file, so these params no longer upload anything. */
    fun clearFile() {
        file = null
    }

    fun copy(): FileMessageCreateParams = copyBaseTo(FileMessageCreateParams()).also {
        it.file = file
        it.fileUrl = fileUrl
        it.fileName = fileName
        it.mimeType = mimeType
        it.fileSize = fileSize
        it.thumbnailSizes = thumbnailSizes?.toList()
    }

    override fun toString(): String =
        "FileMessageCreateParams(file=$file, fileUrl=$fileUrl, fileName=$fileName, mimeType=$mimeType, " +
            "fileSize=$fileSize, thumbnailSizes=$thumbnailSizes, data=$data, customType=$customType, " +
            "parentMessageId=$parentMessageId)"
}
