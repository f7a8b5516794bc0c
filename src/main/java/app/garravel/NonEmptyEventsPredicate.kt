/*
 * A predicate that is true only for non-empty event lists, so an empty list is rejected;
 * nonEmptyInstance is one shared stateless instance.
 */
package app.garravel

import com.zenvitec.booster.internal.feature.event.domain.Event

class NonEmptyEventsPredicate : Function1<List<Event>, Boolean> {
    override fun invoke(events: List<Event>): Boolean {
        return events.isNotEmpty()
    }

    companion object {
        @kotlin.jvm.JvmField
        val nonEmptyInstance: NonEmptyEventsPredicate = NonEmptyEventsPredicate()
    }
}
