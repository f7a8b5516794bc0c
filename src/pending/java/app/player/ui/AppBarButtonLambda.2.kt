// Decompiled, R8-merged compose lambda (kind 0..2 over MaltTopAppBar, MaltCircleButton,
// SalesSelectionBottomSheet) from another version; the compose compiler plugin makes these, the app
// does not, and nothing refers to this class. Kept verbatim.
package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.detail2.SalesSelectionBottomSheet
import app.ui.preview.CircleButtonColor
import app.ui.preview.IconButtonSize
import app.ui.preview.MaltCircleButton
import com.lorsatra.wplay.core.view.text.FormatString

/**
 * Calls one of three composables again with the stored arguments:
 * kind 0 a [MaltTopAppBar], kind 1 a [MaltCircleButton], kind 2 a [SalesSelectionBottomSheet].
 */
class AppBarButtonLambda private constructor(
    private val kind: Int,
    private val target: Any,
    private val title: Any,
    private val content: Any,
    private val resourceId: Int,
    private val isEnabled: Boolean,
    private val callback: () -> Unit,
    private val index: Int,
) {

    /**
     * For kind 0, modifier is stored in target, actions in content and onNavigationClick in
     * callback. This kind doesn't use index, so it is fixed at 0.
     */
    constructor(
        title: String,
        resourceId: Int,
        modifier: Modifier,
        onNavigationClick: () -> Unit,
        actions: List<*>,
        isEnabled: Boolean,
    ) : this(
        kind = 0,
        target = modifier,
        title = title,
        content = actions,
        resourceId = resourceId,
        isEnabled = isEnabled,
        callback = onNavigationClick,
        index = 0,
    )

    /**
     * For kind 1, size is stored in title and color in content, reusing the untyped fields. The
     * casts in invoke depend on this pairing.
     */
    constructor(
        modifier: Modifier,
        size: IconButtonSize,
        color: CircleButtonColor,
        resourceId: Int,
        isEnabled: Boolean,
        onClick: () -> Unit,
    ) : this(
        kind = 1,
        target = modifier,
        title = size,
        content = color,
        resourceId = resourceId,
        isEnabled = isEnabled,
        callback = onClick,
        index = 0,
    )

    /**
     * Kind 2 is the only kind that takes index from the caller. onSelectSales is stored in target
     * and onClosed in callback.
     */
    constructor(
        isEnabled: Boolean,
        title: FormatString,
        resourceId: Int,
        items: List<*>,
        index: Int,
        onSelectSales: (Nothing) -> Unit,
        onClosed: () -> Unit,
    ) : this(
        kind = 2,
        target = onSelectSales,
        title = title,
        content = items,
        resourceId = resourceId,
        isEnabled = isEnabled,
        callback = onClosed,
        index = index,
    )

    /**
     * The primary constructor is private, so each kind reaches invoke holding only the field types
     * its secondary constructor stored. The List<Nothing> and function-type casts are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any kind above 1 falls to the bottom-sheet branch, and only the third constructor
        // produces such a kind.
        when (kind) {
            // Arguments are passed back in the order the kind 0 constructor took them.
            0 -> MaltTopAppBar(
                title as String,
                resourceId,
                target as Modifier,
                callback,
                content as List<Nothing>,
                isEnabled,
            )

            // Same order as the kind 1 constructor, with title and content cast back to size and
            // color.
            1 -> MaltCircleButton(
                target as Modifier,
                title as IconButtonSize,
                content as CircleButtonColor,
                resourceId,
                isEnabled,
                callback,
            )

            else -> SalesSelectionBottomSheet(
                isEnabled,
                title as FormatString,
                resourceId,
                content as List<Nothing>,
                index,
                target as (Any?) -> Unit,
                callback,
            )
        }
    }
}
