/*
 * Reacts to the results of following a party. A failed result or any type other than Follow does
 * nothing. On Follow it shows the party alarm toast and then checks notification permission
 * through the fragment's dialog controller.
 */
package app.search.injection

import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.wplay.party.checkPartyNotificationPermission
import com.lorsatra.wplay.party.showPartyAlarmToast
import com.lorsatra.wplay.ui.search.result.SearchResultFragment
import kotlinx.coroutines.flow.FlowCollector

class FollowPartyCollector(private val fragment: SearchResultFragment) : FlowCollector<Result<FollowPartyRelation.Type>> {

    // collectWithLifecycleOwner hands each result to the collector through emit.
    override suspend fun emit(value: Result<FollowPartyRelation.Type>) = collect(value)

    fun collect(value: Result<FollowPartyRelation.Type>) {
        // A failure gives null here, so it returns without any report.
        val result = value.getOrNull() ?: return
        if (result == FollowPartyRelation.Type.Follow) {
            // requireContext throws if the fragment is no longer attached.
            val context = fragment.requireContext()
            context.showPartyAlarmToast()
            context.checkPartyNotificationPermission(fragment.dialogController)
        }
    }
}
