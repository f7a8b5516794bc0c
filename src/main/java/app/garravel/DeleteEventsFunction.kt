/*
 * Adapts the repository's local data source to a Kotlin function: each call deletes the given
 * events and returns that deletion's Completable as is.
 */
package app.garravel

import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Completable

class DeleteEventsFunction(@JvmField val repository: BIEventRepositoryImpl) : Function1<List<Event>, Completable> {
    override fun invoke(ignored: List<Event>): Completable {
        return repository.localDataSource
            .deleteEvents(ignored)
    }
}
