package com.sendbird.android.params

import app.message.MentionType

/** The fields every update of a sent message shares; a field left null stays as it was. */
abstract class BaseMessageUpdateParams {
    var data: String? = null
    var customType: String? = null
    var mentionType: MentionType? = null
    var mentionedUserIds: List<String>? = null
}
