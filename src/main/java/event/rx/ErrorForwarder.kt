/*
 * Passes any throwable to the repository's error handler, for use as an Rx error callback.
 */
package event.rx

import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl

internal class ErrorForwarder(private val repository: EventRepositoryImpl) : kotlin.jvm.functions.Function1<Throwable, Unit> {
	override fun invoke(it: Throwable) {
		repository.onErrorHandler.invoke(it)
	}

}
