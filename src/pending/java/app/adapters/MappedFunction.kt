/*
 * Dispatches one call to many possible handlers, so a single class can stand in at many call
 * sites. Targets other than plain functions are cast to a concrete type and passed, together with
 * the input, to a static helper. A selector that does not match the real type of the target fails
 * with a ClassCastException only when apply runs.
 */
package app.adapters

import app.feature.callbacks.NavigateWhenNotEmptyFunction
import app.feature.callbacks.NavigateWhenNotEmptyFunction.ConfigPairingFunction
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.RemoteInAppMessageDataSource
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl
import com.zenvitec.booster.internal.feature.point.infrastructure.RemotePointDataSource
import com.zenvitec.selberen.benefit.core.models.Article
import com.zenvitec.selberen.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle
import com.zenvitec.selberen.benefit.presentation.article.NativeArticleLoader
import com.zenvitec.lib.unit.data.UnitRepositoryImpl
import io.reactivex.Single
import rv.BaseChannel

/**
 * Function whose [apply] forwards to [target]; [selector] tells which call to make.
 * Most selectors invoke [target] as a one-argument function.
 */
class MappedFunction(private val target: Any, private val selector: Int) : BaseChannel<Any, Any?> {
    /**
     * The casts to a function type and to Collection<Article> cannot be checked at runtime because
     * of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any? {
        return when (selector) {
            // Only the function shape is checked here, so a wrong argument type fails inside the
            // target.
            0, 2, 3, 6, 8, 9, 10, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26, 27, 28 ->
                (target as (Any?) -> Any?).invoke(t)
            1 -> RemoteInAppMessageDataSource.a.a(target as RemoteInAppMessageDataSource.a.a, t)
            4 -> NavigateWhenNotEmptyFunction.resolveTarget(target as ConfigPairingFunction, t)
            5 -> UnitRepositoryImpl.a(target as ScrollToTopVisibilityObserver, t)
            7 -> ListEntryPointRepositoryImpl.a.a(target as ListEntryPointRepositoryImpl.a.a, t)
            11 -> NativeAdServiceImpl.b.a(target as NativeAdServiceImpl.b.a, t)
            12 -> NativeAdServiceImpl.b.a.b(target as NativeAdServiceImpl.b.a.a, t)
            // Unlike the other helpers, this one also casts the input, which must be a Throwable.
            13 -> NativeAdServiceImpl.b.a.a(target as List<*>, t as Throwable)
            20 -> {
                val articles = t as Collection<Article>
                val loader = target as NativeArticleLoader
                val nativeArticles = ArrayList<NativeArticle>()
                // Each article is wrapped with the loader's a value in input order, and an empty
                // collection yields an empty list.
                for (article in articles) {
                    nativeArticles.add(NativeArticle(article, loader.a))
                }
                // The result is a Single that emits the list, not the list itself.
                Single.just(nativeArticles)
            }
            else -> RemotePointDataSource.b.a(target as RemotePointDataSource.b.a, t)
        }
    }
}
