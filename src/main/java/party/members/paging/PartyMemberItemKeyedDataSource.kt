/*
 * Pages party members forward only. The initial load and each later load ask getMemberList for
 * requestedLoadSize items, with a flag that marks the first request. Results are fetched on the io
 * scheduler, stripped of blocked codes, and passed to the paging callback on the main thread.
 */
package party.members.paging

import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import connect.ChatService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.paging.ItemKeyedDataSource

class PartyMemberItemKeyedDataSource(
    private val chatRepository: ChatService,
    private val blockIdList: List<String>
) : ItemKeyedDataSource<String, PartyMemberItem>() {

    /**
     * Keys are member codes, the same field that is checked against the block list.
     */
    override fun getKey(item: PartyMemberItem): String {
        return item.code
    }

    override fun loadAfter(
        params: ItemKeyedDataSource.LoadParams<String>,
        callback: ItemKeyedDataSource.LoadCallback<PartyMemberItem>
    ) {
        loadMemberList(params.requestedLoadSize, false) { result ->
            callback.onResult(result)
        }
    }

    /**
     * Nothing is ever loaded before the first page, so the list only grows downward.
     */
    override fun loadBefore(
        params: ItemKeyedDataSource.LoadParams<String>,
        callback: ItemKeyedDataSource.LoadCallback<PartyMemberItem>
    ) {
        // no-op
    }

    override fun loadInitial(
        params: ItemKeyedDataSource.LoadInitialParams<String>,
        callback: ItemKeyedDataSource.LoadInitialCallback<PartyMemberItem>
    ) {
        loadMemberList(
            loadSize = params.requestedLoadSize,
            loadInitial = true
        ) {
            callback.onResult(it)
        }
    }

    private fun loadMemberList(loadSize: Int, loadInitial: Boolean, listener: (List<PartyMemberItem>) -> Unit) {
        chatRepository.getMemberList(loadInitial, loadSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { result -> result.filter { it.code !in blockIdList } }
            .subscribe({
                listener(it)
            }, {
                // A failed fetch ends the list with what has loaded so far.
                listener(emptyList())
            })
    }
}
