/*
 * Sends the given events to the repository's remote data source and returns the insert as a
 * Single. An insert error is passed to ThrowableMapper(5), and its result is emitted in place of
 * the error.
 */
package app.garravel

import app.feed.mapper.ThrowableMapper
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Single
import io.reactivex.functions.Function

class InsertEventsFunction(@JvmField val repository: BIEventRepositoryImpl) : Function1<List<Event>, Single<List<Event>>> {
    override fun invoke(ignored: List<Event>): Single<List<Event>> {
        return repository.remoteDataSource.insertEvents(ignored)
            .onErrorReturn(ThrowableMapper(5) as Function<Throwable, List<Event>>)
    }

    companion object {
        private fun emptyEvents(throwable: Throwable): List<Event> {
            return emptyList()
        }

        /**
         * Returns an empty list whatever throwable is given.
         */
        @JvmStatic
        fun onError(throwable: Throwable): List<Event> {
            return emptyEvents(throwable)
        }
    }
}
