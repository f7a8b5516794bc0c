/*
 * Handles the reply to a group-members request for the virtual-user edit screen. On a SUCCESS
 * result it stores the mapped group in GroupMembersHolder and then either opens the members list
 * or closes the activity with RESULT_OK, depending on openMembersList. Any other result hides the
 * loading state and shows an error dialog.
 */
package app.tv.injection

import android.app.Activity
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.GroupMembers
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.tv.fragment.TvEditVirtualUserFragment
import com.lorsatra.wplay.tv.fragment.TvErrorFragment
import app.mapper2.UserMapper
import app.navigation3.NavigationRequest
import app.remote.api.ApiEndpoint
import app.network2.ResponseCallback
import ticket.action.TicketAction

class GroupMembersCallback(val openMembersList: Boolean, val fragment: TvEditVirtualUserFragment) : ResponseCallback<BaseResponse> {
    override fun onSuccess(endpoint: ApiEndpoint, response: BaseResponse) {
        // Precondition: the response must be a GroupMembers, otherwise this cast throws.
        val members = response as GroupMembers
        when (members.result) {
            TicketAction.SUCCESS -> {
                // The holder is set to null when the reply carries no group, so any earlier value
                // is overwritten either way.
                GroupMembersHolder.naiveGroup =
                    members.naiveGroup?.let { UserMapper.toDto(it) }
                if (openMembersList) {
                    fragment.sessionManager.storeWatchaSessionInLocalStorage()
                    NavigationRequest.startTvGroupMembers(fragment.activity)
                } else {
                    fragment.activity?.apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
            else -> {
                fragment.viewModel.hideLoading()
                fragment.context?.let { context ->
                    TvErrorFragment.show(context, title = members.convertErrorTitle, message = members.message)
                }
            }
        }
    }
}
