/*
 * Acts as an RxJava Paging remote mediator for the browse cell rows of one domainType. Refresh and
 * append each first produce a RemotePage, then hand it with the load type to the remote loader on
 * the io scheduler. Any error becomes a MediatorResult through ThrowableMapper. The public fields
 * are state that BrowseLoadMapper steps read through their owner reference.
 */
package app.data.network

import io.reactivex.schedulers.Schedulers
import app.callbacks.ClickActionAdapter
import app.feed.mapper.ThrowableMapper
import app.local.BrowseCellDao
import app.local.RemotePage
import app.party.di.PartyLocalDataSource
import app.remote.api.BrowseApi
import app.rating2.RatingActionDispatcher as BrowseRemoteLoader
import io.reactivex.functions.Function
import app.cell.row2.CellRow
import com.lorsatra.local.BrowseDataBase
import androidx.paging.ExperimentalPagingApi
import io.reactivex.Single
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.LoadType
import androidx.paging.rxjava2.RxRemoteMediator

@OptIn(ExperimentalPagingApi::class)
class BrowsePagingSource(
    val domainType: String,
    val filter: String?,
    val browseDataBase: BrowseDataBase,
    val remoteDataSource: BrowseApi,
    val localDataSource: BrowseCellDao,
    val partyLocalDataSource: PartyLocalDataSource,
    val onRefresh: () -> Unit
) : RxRemoteMediator<Int, CellRow>() {

    companion object {}

    @Suppress("UNCHECKED_CAST")
    override fun loadSingle(
        loadType: LoadType,
        state: PagingState<Int, CellRow>
    ): Single<RemoteMediator.MediatorResult> {
        return when (loadType) {
            LoadType.REFRESH -> {
                // Called as soon as loadSingle runs, before anything subscribes, so it fires even
                // if the chain later fails.
                onRefresh()
                // Order matters: step 0 clears local data before step 1 builds the RemotePage. The
                // header check decides whether the header is kept.
                localDataSource.hasHeader(domainType)
                    .map(ClickActionAdapter(state, 26))
                    .flatMap(BrowseLoadMapper<Single<Boolean>>(this, 0))
                    .map(BrowseLoadMapper<RemotePage>(this, 1))
            }

            LoadType.PREPEND -> {
                // The early return skips the io scheduler, the remote loader and the error
                // mapping. Success(true) tells Paging that nothing lies before the first page.
                return Single.just(RemoteMediator.MediatorResult.Success(true))
            }

            LoadType.APPEND -> {
                // Append resumes from the RemotePage stored for this domainType.
                localDataSource.getRemotePage(domainType)
            }
        }
            .subscribeOn(Schedulers.io())
            .flatMap { BrowseRemoteLoader(1, loadType, this).invoke(it) as Single<RemoteMediator.MediatorResult> }
            .onErrorReturn(ThrowableMapper(3) as Function<Throwable, RemoteMediator.MediatorResult>)
    }

}
