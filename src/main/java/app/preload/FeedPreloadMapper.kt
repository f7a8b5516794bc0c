package app.preload

import com.zenvitec.selberen.benefit.presentation.feed.domain.PreloaderUseCase
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Completable as i_2

/**
 * Resets the feed loader first, then preloads every request in the remote config and judges the
 * combined result.
 */
class FeedPreloadMapper(val preloader: PreloaderUseCase) : (FeedRemoteConfig) -> i_2 {
    override fun invoke(remoteConfig: FeedRemoteConfig): i_2 = with(preloader) {
        with(feedItemLoaderManager.getFeedListItemLoader(feedConfig)) {
            // Reset must come before the preloads so results from an earlier run do not mix in.
            reset()
            judgePreloadResult(
                remoteConfig
                    .allRequestData
                    .map { requestData -> preloadFeed(this, requestData) }
            )
        }
    }
}
