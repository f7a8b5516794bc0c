/*
 * Implements one numbered step of the browse mediator's Rx chain, chosen by step and reading the
 * owner's domainType and data sources. It is both a Kotlin function and an Rx Function, so one
 * object can be passed straight to map or flatMap.
 */
package app.data.network

import app.local.RemotePage
import app.task.AutoResendTask
import com.lorsatra.wplay.core.dto.aiocontent.NextPage
import androidx.paging.ExperimentalPagingApi
import io.reactivex.Single
import androidx.paging.RemoteMediator

/**
 * step 0: 로컬 데이터 삭제, step 1: RemotePage 생성, 그 외: 받은 페이지 저장
 */
@OptIn(ExperimentalPagingApi::class)
class BrowseLoadMapper<R>(private val owner: BrowsePagingSource, private val step: Int) :
    (Any?) -> R, io.reactivex.functions.Function<Any?, R> {

    /** As an Rx mapper (BrowsePagingSource's map and flatMap steps) it runs the same step as invoke. */
    override fun apply(t: Any): R = invoke(t)

    /**
     * R is never checked: step 0 yields Single<Boolean>, step 1 a RemotePage and any other step a
     * MediatorResult.Success. A caller whose R disagrees fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): R {
        val result: Any = when (step) {
            0 -> {
                val shouldRefreshHeader = input as Boolean
                val localDataSource = owner.localDataSource
                (if (shouldRefreshHeader) {
                    // With true only the header survives the clear; with false all data for the
                    // domain is removed. Either way the flag is re-emitted only after the clear
                    // completes.
                    localDataSource.clearBrowseWithoutHeader(owner.domainType)
                } else {
                    localDataSource.clear(owner.domainType)
                }).andThen(Single.just(shouldRefreshHeader))
            }

            1 -> {
                val shouldRefreshHeader = input as Boolean
                // Example: true gives RemotePage(domainType, 1), false gives
                // RemotePage(domainType, 0).
                RemotePage(owner.domainType, if (shouldRefreshHeader) 1 else 0)
            }

            else -> {
                // Any input other than a Pair throws ClassCastException here.
                val (nextPage, browses) = input as Pair<NextPage?, List<*>>
                owner.browseDataBase.runInTransaction(
                    AutoResendTask(owner, nextPage, 7, browses)
                )

                // A null next page means the end was reached, so no further appends are requested.
                RemoteMediator.MediatorResult.Success(nextPage == null)
            }
        }
        return result as R
    }
}
