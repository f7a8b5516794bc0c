package party.members.paging

import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import connect.ChatService
import androidx.paging.DataSource as q_2

class PartyMemberDataSourceFactory(
    private val chatRepository: ChatService,
    private val blockIdList: List<String>
) : q_2.Factory<String, PartyMemberItem>() {
    /**
     * Every call builds a fresh source holding the same repository and block list.
     */
    override fun create(): q_2<String, PartyMemberItem> {
        return PartyMemberItemKeyedDataSource(chatRepository, blockIdList)
    }
}
