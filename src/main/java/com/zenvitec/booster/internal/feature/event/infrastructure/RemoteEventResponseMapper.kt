/*
 * Turns one server outcome into a Single of the event, and removes the event from local storage
 * when the server has accepted it or rejected it for good.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Single

// Deletes handled events locally and maps the server response to the resulting event stream
internal class RemoteEventResponseMapper(private val repository: EventRepositoryImpl) :
    (RemoteEventResponse) -> Single<Event> {
    override fun invoke(responseResult: RemoteEventResponse): Single<Event> {
        return when (responseResult) {
            is RemoteEventResponse.Success -> {
                // The deletion completes first, and then the same event that was sent is emitted.
                repository.localDataSource.deleteEvents(listOf(responseResult.event))
                    .toSingle { extractEvent(responseResult) }
            }
            is RemoteEventResponse.DoNotRetry -> {
                // The event is deleted even though it was rejected, so it is not sent again, but
                // the stream still ends in an error.
                repository.localDataSource.deleteEvents(listOf(responseResult.event))
                    .andThen(Single.error(Exception("Rejected by server: ${responseResult.event}")))
            }
            is RemoteEventResponse.Failure -> {
                // Throws at once from invoke instead of returning Single.error, so the caller gets
                // the exception directly, and nothing is deleted.
                throw responseResult.throwable
            }
        }
    }

    private companion object {
        private fun successEvent(responseResult: RemoteEventResponse) =
            (responseResult as RemoteEventResponse.Success).event

        fun extractEvent(responseResult: RemoteEventResponse): Event = successEvent(responseResult)
    }
}
