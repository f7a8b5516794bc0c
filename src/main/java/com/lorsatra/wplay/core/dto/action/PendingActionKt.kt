/*
 * Serializes a PendingAction to a JSON string: Gson writes the object's fields, then a
 * pending_action_type tag is added that fromJson uses to pick the subclass. @JvmName sets the Java
 * class name that holds these functions.
 */
@file:JvmName("PendingActionKt")

package com.lorsatra.wplay.core.dto.action

import com.google.gson.Gson

private fun getTypeString(action: PendingAction): String = when (action) {
    is PendingAction.Watch -> "watch"
    is PendingAction.ContentDetail -> "content_detail"
    is PendingAction.PlayContinue -> "play_continue"
    is PendingAction.Search -> "search"
    is PendingAction.ShareStaffmade -> "share_staffmade"
    is PendingAction.StaffMade -> "staffmade"
    is PendingAction.WatchOffline -> "watch_offline"
    is PendingAction.Wish -> "wish"
    is PendingAction.Quiz -> "quiz"
    is PendingAction.HelpRequests -> "help_requests"
}

fun PendingAction.toJson(gson: Gson) =
    gson.toJsonTree(this)
        .asJsonObject.apply { addProperty("pending_action_type", getTypeString(this@toJson)) }
        .toString()
