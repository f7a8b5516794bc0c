package com.sendbird.android.params

import com.sendbird.android.message.ThumbnailSize
import java.io.File

/**
 * What a file message is scheduled with: a [file] to upload, or the [fileUrl] of a file already
 * stored, with its name, type and size and the thumbnails to make.
 */
class ScheduledFileMessageCreateParams() : ScheduledBaseMessageCreateParams() {
    @Transient
    var file: File? = null
    var fileUrl: String? = null
    var fileName: String? = null
    var mimeType: String? = null
    var fileSize: Int? = null
    var thumbnailSizes: List<ThumbnailSize>? = null

    constructor(scheduledAt: Long, file: File) : this() {
        this.scheduledAt = scheduledAt
        this.file = file
    }

    constructor(scheduledAt: Long, fileUrl: String) : this() {
        this.scheduledAt = scheduledAt
        this.fileUrl = fileUrl
    }
}
