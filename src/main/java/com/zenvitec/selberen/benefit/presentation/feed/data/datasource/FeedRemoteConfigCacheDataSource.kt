/*
 * Stores one FeedRemoteConfigRecord per unit id in DataStore as a Gson JSON string and reads it
 * back. Because both methods use create, their work runs only when the returned Single or
 * Completable is subscribed. A missing entry comes back as an error, not as an empty result.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.datasource

import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.di.SelbeRenBenefitScope
import com.zenvitec.selberen.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.dagger.base.qualifier.UnitId
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single

@SelbeRenBenefitScope
internal class FeedRemoteConfigCacheDataSource(
    internal val dataStore: DataStore,
) : FeedRemoteConfigWritableDataSource {
    companion object {}

    override fun load(
        @UnitId unitId: String,
    ): Single<FeedRemoteConfigRecord> =
        Single.create { emitter ->
            // The cached config is stored as JSON under the unit id.
            val config = dataStore.get(unitId, String::class.java)?.let { json ->
                Gson().fromJson(json, FeedRemoteConfigRecord::class.java)
            }
            // Covers both a missing stored string and a parse that yields null; inside create, an
            // exception Gson throws on malformed JSON reaches the subscriber as an error.
            if (config == null) {
                emitter.onError(Throwable("FeedRemoteConfig is not cached for $unitId"))
                return@create
            }
            emitter.onSuccess(config)
        }

    override fun save(
        @UnitId unitId: String,
        configRecord: FeedRemoteConfigRecord,
    ): Completable =
        Completable.create { emitter ->
            dataStore.set(unitId, Gson().toJson(configRecord))
            // Completion is signalled only after dataStore.set has returned.
            emitter.onComplete()
        }
}
