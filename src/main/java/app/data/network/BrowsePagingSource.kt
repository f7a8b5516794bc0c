package app.data.network

import io.reactivex.schedulers.Schedulers as b_2
import app.callbacks.ClickActionAdapter
import app.feed.mapper.ThrowableMapper
import app.local.BrowseCellDao
import app.local.RemotePage
import app.party.di.PartyLocalDataSource
import app.remote.api.BrowseApi
import app.rating2.RatingActionDispatcher as BrowseRemoteLoader
import io.reactivex.functions.Function as o_2
import app.cell.row2.CellRow
import com.lorsatra.local.BrowseDataBase
import androidx.paging.ExperimentalPagingApi
import io.reactivex.Single
import androidx.paging.PagingState as L0_2
import androidx.paging.RemoteMediator as O0_2
import androidx.paging.LoadType as S_2
import androidx.paging.rxjava2.RxRemoteMediator as a_2

/**
 * Each load type yields a RemotePage, which BrowseRemoteLoader then fetches and stores. onRefresh
 * is called on every REFRESH.
 */
@OptIn(ExperimentalPagingApi::class)
class BrowsePagingSource(
    val domainType: String,
    val filter: String?,
    val browseDataBase: BrowseDataBase,
    val remoteDataSource: BrowseApi,
    val localDataSource: BrowseCellDao,
    val partyLocalDataSource: PartyLocalDataSource,
    val onRefresh: () -> Unit
) : a_2<Int, CellRow>() {

    companion object {}

    @Suppress("UNCHECKED_CAST")
    override fun loadSingle(
        loadType: S_2,
        state: L0_2<Int, CellRow>
    ): Single<O0_2.MediatorResult> {
        return when (loadType) {
            S_2.REFRESH -> {
                // onRefresh runs synchronously when the Single is built, before subscription and
                // before any I/O.
                onRefresh()
                localDataSource.hasHeader(domainType)
                    .map(ClickActionAdapter(state, 26))
                    .flatMap(BrowseLoadMapper<Single<Boolean>>(this, 0))
                    .map(BrowseLoadMapper<RemotePage>(this, 1))
            }

            S_2.PREPEND -> {
                // This is an early return. It skips subscribeOn, the loader and error mapping, so
                // prepending always reports end of pagination at once.
                return Single.just(O0_2.MediatorResult.Success(true))
            }

            S_2.APPEND -> {
                // APPEND resumes from the RemotePage cursor saved by the previous load.
                localDataSource.getRemotePage(domainType)
            }
        }
            .subscribeOn(b_2.io())
            .flatMap { BrowseRemoteLoader(1, loadType, this).invoke(it) as Single<O0_2.MediatorResult> }
            .onErrorReturn(ThrowableMapper(3) as o_2<Throwable, O0_2.MediatorResult>)
    }

}
