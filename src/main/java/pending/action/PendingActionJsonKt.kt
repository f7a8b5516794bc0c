/*
 * Serializes a pending action with Gson and adds a type tag to the JSON, so the kind of action can
 * be told apart from the JSON alone.
 */
package pending.action

import com.lorsatra.domain.action.PendingAction
import com.google.gson.Gson

/**
 * add extra meta for identifying action type
 * */
internal fun PendingAction.toJson(gson: Gson): String {
    // The action is serialized as a JSON tree first, so the type property can be added to the
    // object before it becomes text.
    val json = gson.toJsonTree(this).asJsonObject

    // This when has no else branch, so every action subtype needs a tag here; each tag should stay
    // unique so the type can be told apart.
    val type = when (this) {
        is PendingAction.Watch -> "watch"
        is PendingAction.ContentDetail -> "content_detail"
        is PendingAction.PlayContinue -> "play_continue"
        is PendingAction.Search -> "search"
        is PendingAction.ShareStaffmade -> "share_staffmade"
        is PendingAction.StaffMade -> "staffmade"
        is PendingAction.Wish -> "wish"
        is PendingAction.Help -> "help"
        is PendingAction.ActionUri -> "uri"
        is PendingAction.Purchase -> "purchase"
    }
    // The tag is added next to the action's own serialized fields, under the pending_action_type
    // key.
    json.addProperty("pending_action_type", type)
    return json.toString()
}
