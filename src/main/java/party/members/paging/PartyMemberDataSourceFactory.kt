/*
 * Gives the paging library a new PartyMemberItemKeyedDataSource on each create call, with the same
 * chat service and block-id list every time.
 */
package party.members.paging

import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import connect.ChatService
import androidx.paging.DataSource

class PartyMemberDataSourceFactory(
    private val chatRepository: ChatService,
    private val blockIdList: List<String>
) : DataSource.Factory<String, PartyMemberItem>() {
    override fun create(): DataSource<String, PartyMemberItem> {
        return PartyMemberItemKeyedDataSource(chatRepository, blockIdList)
    }
}
