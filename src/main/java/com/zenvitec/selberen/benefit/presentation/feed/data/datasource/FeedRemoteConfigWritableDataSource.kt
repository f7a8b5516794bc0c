/*
 * Declares a config source keyed by unit id that can both load and save records, unlike the
 * read-only sources here, whose load takes no argument.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.datasource

import com.zenvitec.selberen.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.dagger.base.qualifier.UnitId
import io.reactivex.Completable
import io.reactivex.Single

interface FeedRemoteConfigWritableDataSource {
    fun load(@UnitId unitId: String): Single<FeedRemoteConfigRecord>
    fun save(@UnitId unitId: String, configRecord: FeedRemoteConfigRecord): Completable
}
