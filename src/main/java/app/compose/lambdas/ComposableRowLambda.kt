/*
 * Restarts one of two list-row composables: kind 0 calls MenuView with a list of menu items, a
 * focus callback and a composable slot, and kind 1 calls TvEpisodeListItem with a click handler
 * and episode texts. Each public constructor writes its arguments into the shared slots in its own
 * layout, and invoke casts each slot back to the type that layout stored. The primary constructor
 * is private, so kind is only ever 0 or 1. flags and flags2 are stored, but invoke never reads
 * them.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorsatra.tv.episode.TvEpisodeListItem

// kind selects which composable this instance restarts; the fields are shared between kinds.
class ComposableRowLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val handler: String?,
    val listener: String?,
    val isChecked: Boolean,
    val flags: Int,
    val flags2: Int,
    val checked: Any?,
    val onCheckedChange: Any?,
    val useDarkIcon: Any?,
    val title: Any?,
) : @Composable () -> Unit {

    /**
     * Kind 0 layout: the item list goes into checked, the callback into onCheckedChange, the
     * selected item into useDarkIcon and the composable slot into title.
     */
    constructor(
        checked: List<*>,
        onCheckedChange: Function1<Any?, Unit>,
        modifier: Modifier,
        handler: String,
        listener: String?,
        useDarkIcon: Focusable,
        isChecked: Boolean,
        title: @Composable () -> Unit,
        flags: Int,
        flags2: Int,
    ) : this(0, modifier, handler, listener, isChecked, flags, flags2, checked, onCheckedChange, useDarkIcon, title)

    /**
     * Kind 1 layout: imageUrl and title fill the handler and listener strings, while onClick,
     * description, info and progress go into checked, onCheckedChange, useDarkIcon and title.
     */
    constructor(
        modifier: Modifier,
        onClick: Function0<Unit>,
        imageUrl: String,
        title: String,
        description: String,
        info: String,
        progress: String?,
        isChecked: Boolean,
        flags: Int,
        flags2: Int,
    ) : this(1, modifier, imageUrl, title, isChecked, flags, flags2, onClick, description, info, progress)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // The element type is erased, so this cast checks only that the value is a List
                // and not what its elements are.
                @Suppress("UNCHECKED_CAST")
                val menuItems = checked as List<Focusable>
                @Suppress("UNCHECKED_CAST")
                val onFocusChanged = onCheckedChange as Function1<Any?, Unit>
                val modifier = this.modifier
                // This constructor takes handler as a non-null String, so for kind 0 the !! never
                // throws.
                val title = this.handler!!
                val subtitle = this.listener
                val selectedItem = this.useDarkIcon as Focusable
                @Suppress("UNCHECKED_CAST")
                val slots = this.title as @Composable () -> Unit
                MenuView(menuItems, onFocusChanged, modifier, title, subtitle, selectedItem, isChecked, slots)
            }
            else -> {
                val onClick = checked as Function0<Unit>
                val imageUrl = this.handler!!
                val title = this.listener!!
                val description = this.onCheckedChange as String
                val info = this.useDarkIcon as String
                // Progress is the only kind-1 text that may be null, so it alone is cast to a
                // nullable String.
                val progress = this.title as String?
                TvEpisodeListItem(modifier, onClick, imageUrl, title, description, info, progress, isChecked)
            }
        }
    }
}
