/*
 * Returns the held event list when called; both kinds yield the same list.
 */
package event.rx

internal class EventListSupplier(private val events: List<Unit>, private val kind: Int) : java.util.concurrent.Callable<Any> {
	override fun call(): Any =
		when (kind) {
			0 -> DeleteExpiredEvents.keepEvents(events)
			else -> events
		}

}
