/*
 * Ignores the incoming list and fetches one event from the repository's local store, as a Maybe
 * that may complete empty.
 */
package event.rx

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import io.reactivex.Maybe

internal class FetchEvents(private val repository: EventRepositoryImpl) : kotlin.jvm.functions.Function1<List<Unit>, Maybe<out Event>> {
	override fun invoke(it: List<Unit>): Maybe<out Event> =
		repository.localDataSource.fetchEvent()
}
