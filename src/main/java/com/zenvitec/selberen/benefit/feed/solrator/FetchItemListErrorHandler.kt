/*
 * Recovers from item-list fetch errors by wrapping the throwable in an AdError to read its type;
 * an empty response becomes an empty list, and every other error is passed on unchanged.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single

internal object FetchItemListErrorHandler : (Throwable) -> Single<List<FeedListItem>> {
    override fun invoke(throwable: Throwable): Single<List<FeedListItem>> {
        val adError = AdError(throwable)
        BuzzLog.d("SolraTorFragmentViewModel", "fetchItemList error. type: ${adError.adErrorType}, message: ${adError.message}")
        // Example: an EMPTY_RESPONSE error gives a successful Single of zero items, so downstream
        // sees an empty feed instead of a failure.
        return if (adError.adErrorType == AdError.AdErrorType.EMPTY_RESPONSE) {
            Single.just(emptyList())
        } else {
            Single.error(throwable)
        }
    }
}
