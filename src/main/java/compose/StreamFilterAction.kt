/*
 * Action with two modes chosen by kind. Kind 0 returns the items whose stream title contains the
 * filter text in state. Any other kind sets the state flag when items is non-empty and returns
 * Unit.
 */
package compose

import app.detail.updateFlag
import com.lorsatra.domain.player.entity.Stream
import androidx.compose.runtime.MutableState

class StreamFilterAction(
    public val items: List<*>,
    public val state: MutableState<Any?>,
    public val kind: Int,
) : Function0<Any> {
    public override fun invoke(): Any {
        when (kind) {
            0 -> {
                val filterTitle = state.value as String
                // An empty filter returns the items unchanged, and a null title never matches a
                // non-empty filter.
                return if (filterTitle.isEmpty()) {
                    items
                } else {
                    // The filter text is read from the state again for every stream.
                    items.filter { ((it as Stream).title ?: "").contains(state.value as String) }
                }
            }
            else -> {
                if (items.isNotEmpty()) {
                    updateFlag(state, true)
                }
                return Unit
            }
        }
    }
}
