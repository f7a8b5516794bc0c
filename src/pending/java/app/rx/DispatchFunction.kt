package app.rx

import app.json.AdminSettingService
import app.callbacks.ClickActionAdapter
import app.data.network.BrowseLoadMapper
import app.devices.PageValidationHandler
import app.rating2.RatingActionDispatcher
import io.reactivex.functions.Function as BaseChannel
import app.garravel.FetchEventsFunction
import app.garravel.InsertEventsFunction
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerRepositoryImpl
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.core.article.ArticlesLoader
import com.zenvitec.selberen.benefit.core.article.data.source.ArticleRemoteDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.selberen.benefit.core.models.Article
import com.zenvitec.selberen.benefit.core.unit.UnitManager
import com.zenvitec.selberen.benefit.core.usercontext.data.model.UserContext
import com.zenvitec.selberen.benefit.core.usercontext.data.repository.UserContextRepositoryImpl
import com.zenvitec.selberen.benefit.core.video.data.source.remote.VideoDataSourceRetrofit
import io.reactivex.Single
import theater.sales.LambdaDispatcher
import video.requestclick.RemoteFallbackFetcher
import video.requestclick.RemoteRewardFetcher
import video.requestclick.RemoteRewardSaver
import video.requestclick.RemoteRewardValidator
import viewer.ViewerAction

/**
 * Rx function that forwards [apply] to the wrapped [delegate]; [selector] tells which kind of
 * delegate it holds.
 */
internal class DispatchFunction(private val delegate: Any, private val selector: Int) : BaseChannel<Any, Any?> {
    /**
     * A selector that does not match the delegate's type fails with ClassCastException only when
     * apply runs, not at construction. Selectors outside 0 to 28, negatives included, all reach
     * the InsertEventsFunction branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(v: Any): Any? = when (selector) {
        0  -> {
            val result = v as ArticleResult
            val loader = delegate as ArticlesLoader
            val articles = result.articles
            // A null or empty list becomes an EMPTY_RESPONSE error rather than an empty emission.
            // Example: three articles with a null queryKey set f to null and g to true, then emit
            // all three.
            if (articles != null && articles.size != 0) {
                val queryKey = result.queryKey
                loader.f = queryKey
                loader.g = queryKey == null
                Single.just(articles)
            } else {
                Single.error<Collection<Article>>(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
            }
        }
        1  -> (delegate as ScrollToTopVisibilityObserver).invoke(v)
        2  -> (delegate as PageValidationHandler).invoke(v)
        3  -> (delegate as ArticleRemoteDataSourceRetrofit.a).invoke(v)
        4  -> (delegate as AdminSettingService).invoke(v)
        5  -> (delegate as RemoteFallbackFetcher).invoke(v)
        6  -> (delegate as RemoteRewardFetcher).invoke(v)
        7  -> (delegate as RemoteRewardValidator).invoke(v)
        8  -> (delegate as RemoteRewardSaver).invoke(v)
        9  -> (delegate as UnitManager.a).invoke(v)
        // Static helper taking the delegate as its first argument instead of being invoked on it;
        // selector 26 uses the same form.
        10 -> UnitManager.a.a(delegate as UnitManager.a.a, v)
        11 -> (delegate as ClickActionAdapter).invoke(v)
        // Selectors 12, 13 and 15 share this delegate type and call, as do 22 to 24, so for them
        // the selector value changes nothing here.
        12 -> (delegate as BrowseLoadMapper<*>).invoke(v)
        13 -> (delegate as BrowseLoadMapper<*>).invoke(v)
        14 -> (delegate as RatingActionDispatcher).invoke(v)
        15 -> (delegate as BrowseLoadMapper<*>).invoke(v)
        16 -> (delegate as UserContextRepositoryImpl.b).invoke(v)
        // Any error falls back to a context built from the repository's stored value.
        17 -> { val impl = delegate as UserContextRepositoryImpl; UserContext(impl.b) }
        18 -> (delegate as ScrollToTopVisibilityObserver).invoke(v)
        19 -> (delegate as BannerRepositoryImpl.a).invoke(v)
        20 -> (delegate as RatingActionDispatcher).invoke(v)
        21 -> (delegate as LambdaDispatcher).invoke(v)
        22 -> (delegate as ViewerAction).invoke(v)
        23 -> (delegate as ViewerAction).invoke(v)
        24 -> (delegate as ViewerAction).invoke(v)
        25 -> (delegate as BannerViewModel.a).invoke(v)
        26 -> BannerViewModel.a.a(delegate as BannerViewModel.a.a, v)
        27 -> (delegate as VideoDataSourceRetrofit.a).invoke(v)
        28 -> (delegate as FetchEventsFunction).invoke(v)
        else -> (delegate as InsertEventsFunction).invoke(v)
    }
}
