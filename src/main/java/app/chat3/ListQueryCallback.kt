/*
 * Adds one page of restricted users to a shared list and hands the whole accumulated list to the
 * mapper once the query reports no further pages. An error is only logged, so the mapper is not
 * called for that query.
 */
package app.chat3

import app.browse.ChannelMapper
import app.callback2.ListResultCallback
import app.channel.member.RestrictedUser
import app.network3.Logger2
import app.query.ChannelListQuery
import com.sendbird.android.exception.SendbirdException

class ListQueryCallback(
    private val data: MutableList<Any>,
    private val listQuery: ChannelListQuery,
    private val result: ChannelMapper
) : ListResultCallback {

    override fun onResult(list: List<RestrictedUser>?, e: SendbirdException?) {
        if (e != null) {
            Logger2.d(e.toString())
            return
        }
        // A null page adds nothing but still reaches the hasNext check, so the last page can be
        // empty.
        data.addAll(list ?: emptyList())
        if (listQuery.hasNext.not()) {
            result.invoke(data)
        }
    }
}
