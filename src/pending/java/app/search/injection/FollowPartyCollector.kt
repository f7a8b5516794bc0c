package app.search.injection

import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.wplay.party.checkPartyNotificationPermission
import com.lorsatra.wplay.party.showPartyAlarmToast
import com.lorsatra.wplay.ui.search.result.SearchResultFragment

class FollowPartyCollector(private val fragment: SearchResultFragment) {

    fun collect(value: Result<FollowPartyRelation.Type>) {
        // A failed result is ignored silently.
        val result = value.getOrNull() ?: return
        // Only a Follow shows the toast and checks the notification permission; other types do
        // nothing.
        if (result == FollowPartyRelation.Type.Follow) {
            val context = fragment.requireContext()
            context.showPartyAlarmToast()
            context.checkPartyNotificationPermission(fragment.dialogController)
        }
    }
}
