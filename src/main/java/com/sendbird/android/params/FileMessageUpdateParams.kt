package com.sendbird.android.params

import app.message.MentionType

/** What an update of a sent file message's metadata changes; a field left null stays as it was. */
class FileMessageUpdateParams {
    var data: String? = null
    var customType: String? = null
    var mentionType: MentionType? = null
    var mentionedUserIds: List<String>? = null

    fun copy(): FileMessageUpdateParams = FileMessageUpdateParams().also {
        it.data = data
        it.customType = customType
        it.mentionType = mentionType
        it.mentionedUserIds = mentionedUserIds?.toList()
    }
}
