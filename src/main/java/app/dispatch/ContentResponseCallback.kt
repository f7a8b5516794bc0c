package app.dispatch

import app.cell.TvHorizontalCell
import app.cell.card.toBadge
import app.mapper2.toTvHorizontalCell
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.model.content.ContentList
import android.content.Context
import com.lorsatra.wplay.player.module.download.DownloadPingStore
import io.reactivex.ObservableEmitter
import login.broker.BaseLoginBroker

class ContentResponseCallback(
    private val codes: List<String>,
    private val callback: (List<TvHorizontalCell>) -> Unit,
    private val pagingSource: ContentCodePagingSource?,
    private val kind: Int = 0,
    private val first: Any? = null,
    private val second: Any? = null,
    private val third: Any? = null,
) : ResponseCallback<BaseResponse> {

    // Merged form: kind 3 answers an SNS delete (broker, context, emitter), kind 5 a target
    // action's API request (activity, action, onDone), kind 6 a download ping (keys, pings, user code).
    constructor(first: Any?, second: Any?, kind: Int, third: Any?) : this(emptyList(), {}, null, kind, first, second, third)

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(path: ApiEndpoint, response: BaseResponse) {
        when (kind) {
            3 -> {
                // The server no longer links the account, so the SNS session is closed too.
                (first as BaseLoginBroker).closeSession(second as Context)
                val emitter = third as ObservableEmitter<Any?>
                if (!emitter.isDisposed) {
                    emitter.onNext(response)
                    emitter.onComplete()
                }
                return
            }
            5 -> {
                (third as () -> Unit).invoke()
                return
            }
            6 -> {
                // Chains to the next stored ping, one request at a time.
                DownloadPingStore.sendNextPing(first as Iterator<*>?, second as HashMap<*, *>?, third as String?)
                return
            }
        }
        val cells = (response as ContentList).list.orEmpty().toMutableList().let {
            // Only a response shorter than the requested codes is padded, so the page keeps its
            // expected length.
            if (it.size < codes.size) {
                // Codes missing from the response are kept as contents holding only their code
                val withoutContentCodes = codes.minus(it.map { content -> content.code })
                    .map { Content().apply { code = it } }
                // Padding contents are appended after the returned ones, so their order does not
                // follow the requested codes.
                it.apply { addAll(withoutContentCodes) }
            } else {
                it
            }
        }

        callback.invoke(
            cells.map {
                // Every content, padded ones included, becomes a cell using the source's play-cell
                // flag.
                it.toTvHorizontalCell(pagingSource!!.isPlayCell, Content::toBadge)
            }
        )
    }
}
