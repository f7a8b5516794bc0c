/*
 * Each instance stores all the arguments of one MaltBottomSheetDialog call, including the $changed
 * and $default masks, in immutable fields. Only the Composer comes in when invoke runs.
 */
package app.dialog

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags

// Re-runs MaltBottomSheetDialog with the captured arguments when its scope recomposes.
public class MaltBottomSheetDialogContent(
    private val isOpen: Boolean,
    private val title: String?,
    private val message: String?,
    private val isDraggable: Boolean,
    private val isDismissible: Boolean,
    private val onClosed: Function0<Unit>,
    private val actions: Function2<Composer, Int, Unit>?,
    private val content: Function3<Any?, Composer, Int, Unit>,
    private val `$changed`: Int,
    private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int argument p1 is ignored. $changed has its lowest bit set before it goes to
     * updateChangedFlags, so 0 is passed as 1, 6 as 7, and 7 stays 7. $default is passed on
     * unchanged.
     */
    public override fun invoke(p0: Composer, p1: Int) {
        MaltBottomSheetDialog(
            isOpen = isOpen,
            title = title,
            message = message,
            isDraggable = isDraggable,
            isDismissible = isDismissible,
            onClosed = onClosed,
            actions = actions,
            content = content,
            `$composer` = p0,
            `$changed` = updateChangedFlags(`$changed` or 1),
            `$default` = `$default`,
        )
    }
}
