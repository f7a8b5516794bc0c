/*
 * Requests group members on the IO dispatcher with the retry and error dialogs turned off, and
 * throws NullPointerException if the request returns null.
 */
package app.profile.events

import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.model.GroupMembers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetGroupMembersUseCaseImpl : GroupMembersFetcher {
    override suspend fun invoke(): GroupMembers = withContext(Dispatchers.IO) {
        ApiRequestBuilder<GroupMembers>(ApiEndpoint.GROUP_MEMBERS)
            .ignoreRetryDialog()
            .disableErrorDialog()
            .request()!!
    }
}
