/*
 * Fetches the feed configuration for the injected unit id through Retrofit and wraps it, with that
 * unit id and the response's expiresAt, into a FeedRemoteConfigRecord. A families-policy check
 * runs first, and when it reports a restriction load returns an error and sends no request.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.datasource

import android.content.Context
import com.zenvitec.selberen.benefit.core.network.ParamsBuilder
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.selberen.benefit.presentation.feed.data.network.FeedRemoteConfigApi
import com.zenvitec.selberen.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.dagger.base.qualifier.UnitId
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

internal class FeedRemoteConfigRemoteDataSource(
    private val context: Context,
    @UnitId private val unitId: String,
    private val retrofit: Retrofit,
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) : FeedRemoteConfigReadOnlyDataSource {
    companion object {}

    override fun load(): Single<FeedRemoteConfigRecord> {
        // Checked once, when load is called, not when the Single is subscribed, so a caller
        // holding the returned Single keeps the outcome decided at that moment.
        if (isRestrictedByFamiliesPolicyUseCase()) {
            return Single.error(
                Throwable("[GOOGLE_AGE_POLICY] FeedRemoteConfig is unavailable because families policy mode is enabled and the user is a child.")
            )
        }

        // The request runs on the io scheduler and the record is emitted on the Android main
        // thread. The query parameters carry only the SDK version key, and the flatMap just wraps
        // each response in a record.
        return retrofit.create(FeedRemoteConfigApi::class.java)
            .requestConfig(
                unitId,
                ParamsBuilder(context)
                    .add(ParamsBuilder.Key.SdkVersion)
                    .compact()
                    .build(),
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { feedRemoteConfigResponse ->
                Single.just(
                    FeedRemoteConfigRecord(
                        unitId,
                        feedRemoteConfigResponse.config,
                        feedRemoteConfigResponse.expiresAt,
                    )
                )
            }
    }
}
