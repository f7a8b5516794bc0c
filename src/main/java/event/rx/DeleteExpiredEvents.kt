/*
 * Deletes expired events from local storage, then re-emits the incoming list once the deletion
 * completes. The companion's keepEvents returns its argument unchanged.
 */
package event.rx

import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import io.reactivex.Single

internal class DeleteExpiredEvents(private val repository: EventRepositoryImpl) : kotlin.jvm.functions.Function1<List<Unit>, Single<out List<Unit>>> {
	override fun invoke(it: List<Unit>): Single<out List<Unit>> =
		repository.localDataSource
		.deleteExpired()
		.toSingle({ it })

	companion object {
		private fun <T : Any> identity(it: T): T = it

		fun keepEvents(events: List<Unit>): List<Unit> = this.identity(events)
	}
}
