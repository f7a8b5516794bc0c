package app.rx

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

// Branches of app.rx.DispatchFunction.apply() `when (selector)`, selectors 0, 3, 9, 10, 16, 17, 19
// and 25 to 27, moved here verbatim. They are Rx mapping lambdas from inside another build of the
// Selbe-Ren and booster SDKs: they read that build's obfuscated lambda classes and private fields
// (ArticlesLoader's f/g, the query key and last-page flag that the tree's ArticlesLoader keeps
// private; ArticleRemoteDataSourceRetrofit.a, UnitManager.a, UserContextRepositoryImpl and its
// UserContext model, BannerRepositoryImpl.a, BannerViewModel.a, VideoDataSourceRetrofit.a), which
// the SDKs' classes in src/main/java do not have. Nothing in the app builds these selectors (it
// builds 15 and 21).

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
        3  -> (delegate as ArticleRemoteDataSourceRetrofit.a).invoke(v)
        9  -> (delegate as UnitManager.a).invoke(v)
        // Static helper taking the delegate as its first argument instead of being invoked on it;
        // selector 26 uses the same form.
        10 -> UnitManager.a.a(delegate as UnitManager.a.a, v)
        16 -> (delegate as UserContextRepositoryImpl.b).invoke(v)
        // Any error falls back to a context built from the repository's stored value.
        17 -> { val impl = delegate as UserContextRepositoryImpl; UserContext(impl.b) }
        19 -> (delegate as BannerRepositoryImpl.a).invoke(v)
        25 -> (delegate as BannerViewModel.a).invoke(v)
        26 -> BannerViewModel.a.a(delegate as BannerViewModel.a.a, v)
        27 -> (delegate as VideoDataSourceRetrofit.a).invoke(v)
