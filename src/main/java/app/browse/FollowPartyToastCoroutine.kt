/*
 * Shows the party alarm toast and checks notification permission through the fragment's
 * dialogController, only when a successful result carries the Follow type.
 */
package app.browse

import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.wplay.party.checkPartyNotificationPermission
import com.lorsatra.wplay.party.showPartyAlarmToast
import com.lorsatra.wplay.ui.browse.BrowseFragment

private suspend fun BrowseFragment.followPartyToastCoroutine(it: Result<FollowPartyRelation.Type>) {
    // A failed Result gives null here, so the function returns without showing anything.
    val type = it.getOrNull() ?: return
    if (type == FollowPartyRelation.Type.Follow) {
        requireContext().apply {
            showPartyAlarmToast()
            checkPartyNotificationPermission(dialogController)
        }
    }
}
