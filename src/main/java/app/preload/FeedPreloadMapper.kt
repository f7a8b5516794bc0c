/*
 * Maps a feed remote config to a single Completable: it takes the preloader's list item loader for
 * its feed config, starts one preloadFeed per request entry and leaves combining those results to
 * judgePreloadResult.
 */
package app.preload

import com.zenvitec.selberen.benefit.presentation.feed.domain.PreloaderUseCase
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Completable

class FeedPreloadMapper(val preloader: PreloaderUseCase) : (FeedRemoteConfig) -> Completable {
    override fun invoke(remoteConfig: FeedRemoteConfig): Completable = with(preloader) {
        with(feedItemLoaderManager.getFeedListItemLoader(feedConfig)) {
            // The loader is reset before any new preload is started with it.
            reset()
            judgePreloadResult(
                remoteConfig
                    .allRequestData
                    .map { requestData -> preloadFeed(this, requestData) }
            )
        }
    }
}
