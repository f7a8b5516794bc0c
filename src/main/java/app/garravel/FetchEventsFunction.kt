/*
 * Wraps the local data source's fetch, so that the stored events are read as a Single. Any fetch
 * error is handed to ThrowableMapper(4), and the list it produces is emitted in place of the
 * error.
 */
package app.garravel

import app.feed.mapper.ThrowableMapper
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Single
import io.reactivex.functions.Function

class FetchEventsFunction(@JvmField val repository: BIEventRepositoryImpl) : Function1<List<Event>, Single<List<Event>>> {
    /**
     * The incoming list is not read: every call fetches from the local source whatever the input.
     */
    override fun invoke(ignored: List<Event>): Single<List<Event>> {
        return repository.localDataSource.fetchEvents()
            .onErrorReturn(ThrowableMapper(4) as Function<Throwable, List<Event>>)
    }

    companion object {
        /**
         * Returns an empty list for any throwable it is given.
         */
        private fun emptyEvents(throwable: Throwable): List<Event> {
            return emptyList()
        }

        @JvmStatic
        fun onError(event: Throwable): List<Event> {
            return emptyEvents(event)
        }
    }
}
