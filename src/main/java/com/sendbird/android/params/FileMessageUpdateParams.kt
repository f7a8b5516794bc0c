package com.sendbird.android.params

/** What an update of a sent file message's metadata changes; a field left null stays as it was. */
class FileMessageUpdateParams : BaseMessageUpdateParams() {

    fun copy(): FileMessageUpdateParams = FileMessageUpdateParams().also {
        it.data = data
        it.customType = customType
        it.mentionType = mentionType
        it.mentionedUserIds = mentionedUserIds?.toList()
    }
}
