package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import com.zenvitec.booster.internal.library.network.di.BuzzUUID
import io.reactivex.Single

internal class RemoteEventDataSourceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
    @BuzzUUID private val buzzUuid: String,
) : RemoteEventDataSource {
    /**
     * Never errors: any API failure is wrapped as Failure, leaving retry decisions to the caller.
     */
    override fun insertEvent(event: Event): Single<RemoteEventResponse> {
        val body = event.toBody()
        return buzzBoosterApi.sendEvent(buzzUuid, body, appKey)
            .toSingle<RemoteEventResponse> { RemoteEventResponse.Success(event) }
            .onErrorReturn { error -> RemoteEventResponse.Failure(error) }
    }

    /**
     * Unlike insertEvent, errors here propagate as a failed Single.
     */
    override fun insertEvents(events: List<Event>): Single<List<Event>> {
        val body = events.toBody()
        return buzzBoosterApi.sendEvents(buzzUuid, body, appKey)
            .toSingle { events }
    }
}
