package party.members.paging

import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import connect.ChatService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.paging.ItemKeyedDataSource as G_2

class PartyMemberItemKeyedDataSource(
    private val chatRepository: ChatService,
    private val blockIdList: List<String>
) : G_2<String, PartyMemberItem>() {

    /**
     * A member's code is the key used to page after that member.
     */
    override fun getKey(item: PartyMemberItem): String {
        return item.code
    }

    override fun loadAfter(
        params: G_2.LoadParams<String>,
        callback: G_2.LoadCallback<PartyMemberItem>
    ) {
        loadMemberList(params.requestedLoadSize, false) { result ->
            callback.onResult(result)
        }
    }

    /**
     * Members are only ever appended forward, so nothing loads before the first page.
     */
    override fun loadBefore(
        params: G_2.LoadParams<String>,
        callback: G_2.LoadCallback<PartyMemberItem>
    ) {
        // no-op
    }

    override fun loadInitial(
        params: G_2.LoadInitialParams<String>,
        callback: G_2.LoadInitialCallback<PartyMemberItem>
    ) {
        loadMemberList(
            loadSize = params.requestedLoadSize,
            loadInitial = true
        ) {
            callback.onResult(it)
        }
    }

    private fun loadMemberList(loadSize: Int, loadInitial: Boolean, listener: (List<PartyMemberItem>) -> Unit) {
        // The loadInitial flag tells the repository whether to start from the first page or
        // continue.
        chatRepository.getMemberList(loadInitial, loadSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { result -> result.filter { it.code !in blockIdList } }
            .subscribe({
                // The result is delivered on the main thread, after the io fetch.
                listener(it)
            }, {

            })
    }
}
