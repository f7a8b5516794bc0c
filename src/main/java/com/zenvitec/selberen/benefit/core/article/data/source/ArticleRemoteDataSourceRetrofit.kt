/*
 * Fetches articles over Retrofit. Each call builds a query-parameter map from device, app and
 * request data, sends it through CampaignServiceApi, and turns the wrapped response into an
 * ArticleResult or an ApiException. The request is subscribed on the IO scheduler, and results and
 * errors are delivered on the Android main thread. Because of that, the flatMap conversion also
 * runs on the main thread.
 */
package com.zenvitec.selberen.benefit.core.article.data.source

import android.content.Context
import android.text.TextUtils
import com.zenvitec.selberen.benefit.core.article.ArticleCategory
import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.selberen.benefit.core.network.ApiException
import com.zenvitec.selberen.benefit.core.network.CampaignServiceApi
import com.zenvitec.selberen.benefit.core.network.ParamsBuilder
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class ArticleRemoteDataSourceRetrofit(private val context: Context, @AppId private val appId: String, private val retrofit: Retrofit): ArticleDataSource {
    override fun fetchArticles(articleRequest: ArticleRequest): Single<ArticleResult> {
        // A new service proxy is created from the shared Retrofit instance on every fetch.
        val service = retrofit.create<CampaignServiceApi>(CampaignServiceApi::class.java)
        val paramsBuilder = ParamsBuilder(context)
        // The Anonymous key is added only when the flag is set. Otherwise the key is left out, not
        // sent as "false".
        if (articleRequest.anonymous) {
            paramsBuilder.add(ParamsBuilder.Key.Anonymous, "true")
            BuzzLog.d("ArticleRequest", "Request articles anonymously")
        }

        // Categories are joined with commas, so [A, B] becomes "A,B". A null or empty list passes
        // null to categories(). The Types and PlaceType values are sent as fixed literals. Keys
        // with no value argument take their values from ParamsBuilder and the context.
        val params = paramsBuilder
                .add(ParamsBuilder.Key.OsVersion)
                .add(ParamsBuilder.Key.UserAgent)
                .add(ParamsBuilder.Key.AppId, appId)
                .add(ParamsBuilder.Key.UnitId, articleRequest.unitId)
                .add(ParamsBuilder.Key.SdkVersion)
                .add(ParamsBuilder.Key.AppVersionCode)
                .add(ParamsBuilder.Key.AppVersionName)
                .add(ParamsBuilder.Key.Locale)
                .add(ParamsBuilder.Key.TimeZone)
                .add(ParamsBuilder.Key.DeviceName)
                .add(ParamsBuilder.Key.PlaceType, "0")
                .add(ParamsBuilder.Key.Types, "{\"NATIVE\":[]}")
                .add(ParamsBuilder.Key.Size, articleRequest.size.toString())
                .categories(if (articleRequest.articleCategories.isNullOrEmpty()) null else TextUtils.join(",", articleRequest.articleCategories))
                .userProfile(articleRequest.userProfile)
                .queryKey(articleRequest.queryKey)
                .compact()
                .build()

        // The first argument is a fixed "image/webp" string. Subscribing here moves the network
        // call off the caller's thread.
        return service.requestArticles("image/webp", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { articleResponse ->
                    Single.create<ArticleResult> { emitter ->
                        articleResponse.result?.let {
                            // A non-null result is copied field by field, and its articles may
                            // still be null. A missing result becomes a SERVER_ERROR ApiException.
                            // tryOnError skips emission if the subscriber has already disposed.
                            emitter.onSuccess(ArticleResult(it.articles, it.queryKey))
                        } ?: emitter.tryOnError(ApiException(ApiException.ErrorType.SERVER_ERROR))
                    }
                }
    }

    companion object
}
