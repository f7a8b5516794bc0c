/*
 * Requests feed ads, and also articles when withArticles is set, each time a Single built from it
 * is subscribed. subscribe issues the requests and emits nothing itself. Both listener objects get
 * the emitter plus the same four Ref holders, so results and errors written by one request can be
 * read by the other. Those listeners decide what reaches the emitter.
 */
package app.auth.subscription

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.core.ad.AdRequestConfig
import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.RemoteFeedItemDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.`RemoteFeedItemDataSource$loadAdsWithArticle$1$1`
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.`RemoteFeedItemDataSource$loadAdsWithArticle$1$listener$1`
import com.zenvitec.selberen.benefit.presentation.feed.domain.FeedAdTypeUseCase
import kotlin.jvm.internal.Ref
import io.reactivex.SingleEmitter as L_2
import io.reactivex.SingleOnSubscribe as N_2

class FeedAdsWithArticleObservable(
    val dataSource: RemoteFeedItemDataSource,
    val refresh: Boolean,
    val revenueTypes: Array<String>?,
    val categories: Array<String>?,
    val cpsCategories: Array<String>?,
    val requestTarget: RequestTarget,
    val withArticles: Boolean,
):N_2<Any>{

    override fun subscribe(emitter: L_2<Any>) {
        // Shared holders filled in by the ad and article callbacks
        val ad = Ref.ObjectRef<List<Ad>>()
        // Each Ref starts with a null element, so a holder stays empty until its request reports
        // back.
        val articles = Ref.ObjectRef<List<NativeArticle>>()
        val adError = Ref.ObjectRef<AdError>()
        val articleError = Ref.ObjectRef<AdError>()
        val loadAdsCallback=`RemoteFeedItemDataSource$loadAdsWithArticle$1$listener$1`(ad,dataSource, emitter,articles,adError,articleError,withArticles)
        // Supported ad types come from FeedAdTypeUseCase applied to dataSource.a; the remaining
        // filters are passed as given, and null arrays are passed through unchanged.
        val adRequestConfig=AdRequestConfig.Builder()
            .count(null)
            .supportedTypes(FeedAdTypeUseCase().getFeedAdTypes(dataSource.a))
            .refresh(refresh)
            .revenueTypes(revenueTypes)
            .categories(categories)
            .cpsCategories(cpsCategories)
            .build()
        // The ad request is issued before the article request, and both share the same emitter.
        dataSource.c.load(
            loadAdsCallback,
            adRequestConfig,
            requestTarget
        )
        // With withArticles false, no article request is made and the article holders stay empty;
        // the listeners also receive withArticles.
        if(withArticles){
            dataSource.d.loadArticles(
                `RemoteFeedItemDataSource$loadAdsWithArticle$1$1`(articleError,dataSource,emitter,ad,articles,adError,withArticles),
                30,
                dataSource.a.articleCategories,
                refresh
            )
        }
    }
}
