/*
 * Casts one untyped value to the type chosen by caseIndex and passes it to the callback, wrapping
 * it first in some cases. A value of the wrong type throws ClassCastException at the cast. Case 0
 * skips a null callback, while every other branch uses !! and throws NullPointerException when
 * callback is null.
 */
package app.comment3

import app.playback3.Passcode
import app.devsettings.model.Environment2
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.tv.detail.viewmodel.PlayState

class CallbackForwarder(
    val callback: ((Any) -> Unit)?,
    // Selects how the incoming value is converted before it is forwarded.
    val caseIndex: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val forward = callback
        when (caseIndex) {
            0 -> {
                val value = p1 as Boolean
                // Here ?. drops the value without error when no callback is set.
                forward?.invoke(value)
            }

            1 -> {
                val value = p1 as Long
                forward!!.invoke(value)
            }

            2 -> {
                val value = p1 as String
                forward!!.invoke(value)
            }

            3 -> {
                val value = p1 as Environment2
                forward!!.invoke(value)
            }

            4 -> {
                val value = p1 as Environment2
                forward!!.invoke(value)
            }

            5 -> {
                val value = p1 as String
                // The callback receives a Passcode wrapping the string, not the raw String.
                forward!!.invoke(Passcode(value))
            }

            6 -> {
                val action = p1 as PlayState.Play
                // Only the raw value of the action's source type survives, wrapped in
                // MappingSource.
                forward!!.invoke(MappingSource(action.sourceType.value))
            }

            7 -> {
                val value = p1 as List<*>
                forward!!.invoke(value)
            }

            else -> {
                // Any caseIndex outside 0 to 7, negatives included, reaches this branch.
                val value = p1 as String
                // Only input of at most four characters is forwarded.
                if (value.length <= 4) {
                    // For example "1234" is forwarded, while "12345" is dropped without calling
                    // the callback.
                    forward!!.invoke(value)
                }
            }
        }
    }
}
