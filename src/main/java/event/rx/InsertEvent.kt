/*
 * Sends an event to the repository's remote data source and returns a Single of its remote
 * response, so an Rx chain can map a local event to a remote insert.
 */
package event.rx

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventResponse
import io.reactivex.Single

internal class InsertEvent(private val repository: EventRepositoryImpl) : kotlin.jvm.functions.Function1<Event, Single<out RemoteEventResponse>> {
	override fun invoke(it: Event): Single<out RemoteEventResponse> =
		repository.remoteDataSource.insertEvent(it)
}
