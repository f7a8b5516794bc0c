/*
 * Packs the arguments of one composable call into a single object so that the call can be run
 * later as a plain composable lambda. Each constructor writes its arguments into the same shared
 * slots: firstArg, secondArg, thirdArg, flag and callback, plus changedFlags and key. Each
 * constructor either fixes caseId or takes it from the caller. invoke then switches on caseId,
 * casts each slot back to the type the chosen composable expects and calls it. So the slot a
 * constructor fills must match the slot that branch reads.
 */
package app.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.lorsatra.wplay.viewmodel.SplashViewModel
import app.ui.malt.MaltVersionSelector
import app.ui.malt.MaltVersionSelectorColors
import snackbar.SnackBarViewCompose
import app.tv.ui.TvMultiSelectDialog
import androidx.compose.ui.focus.FocusRequester
import splash.SplashView

/**
 * Re-invokes one of several composables with its captured arguments;
 * [caseId] selects which composable is called.
 */
// Case 3 (CustomRichTooltipBox over SimpleTooltipState) and the MaltChip fallback wait in
// ComposeContentLambda.2.kt.
class ComposeContentLambda : @Composable () -> Unit {

    /**
     * The title/subtitle, modifier/text/selected and text/actionText constructors fix this at 0, 2
     * and 4. The other two constructors take it from the caller, who must pass a value whose
     * branch casts the stored slots to matching types.
     */
    val caseId: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val flag: Boolean
    /**
     * Typed as Function<*> so that one field can hold whatever function a constructor receives.
     * Every branch of invoke casts it to () -> Unit before calling.
     */
    val callback: Function<*>
    val key: Int
    val changedFlags: Int

    constructor(
        title: String,
        subtitle: String,
        content: (@Composable () -> Unit),
        clipTopCorners: Boolean,
        onClick: () -> Unit,
        changed: Int,
        key: Int
    ) {
        caseId = 0
        firstArg = title
        secondArg = subtitle
        thirdArg = content
        flag = clipTopCorners
        callback = onClick
        changedFlags = changed
        this.key = key
    }

    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        callback: () -> Unit,
        third: Function<*>,
        changed: Int,
        key: Int,
        caseId: Int
    ) {
        this.caseId = caseId
        firstArg = first
        secondArg = second
        this.flag = flag
        this.callback = callback
        thirdArg = third
        changedFlags = changed
        this.key = key
    }

    constructor(
        modifier: Modifier,
        text: String,
        selected: Boolean,
        colors: MaltVersionSelectorColors,
        onClick: () -> Unit,
        changed: Int,
        key: Int
    ) {
        caseId = 2
        // modifier goes into secondArg and text into firstArg because case 2 passes secondArg as
        // MaltVersionSelector's first argument.
        secondArg = modifier
        firstArg = text
        flag = selected
        thirdArg = colors
        callback = onClick
        changedFlags = changed
        this.key = key
    }

    constructor(
        text: String,
        actionText: String,
        visible: Boolean,
        modifier: Modifier,
        action: () -> Unit,
        changed: Int,
        key: Int
    ) {
        caseId = 4
        firstArg = text
        secondArg = actionText
        flag = visible
        thirdArg = modifier
        callback = action
        changedFlags = changed
        this.key = key
    }

    constructor(
        second: Any?,
        first: String,
        third: Any?,
        flag: Boolean,
        callback: Function<*>,
        changed: Int,
        key: Int,
        caseId: Int
    ) {
        this.caseId = caseId
        secondArg = second
        firstArg = first
        thirdArg = third
        this.flag = flag
        this.callback = callback
        changedFlags = changed
        this.key = key
    }

    /**
     * changedFlags and key are kept from the restart form and not read.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Each unchecked cast can throw ClassCastException if a slot holds a different type. A
        // caseId that matches no branch emits nothing.
        when (caseId) {
            0 -> MaltBottomSheetHeader(
                firstArg as String,
                secondArg as String,
                thirdArg as (@Composable () -> Unit),
                flag,
                callback as () -> Unit
            )

            // Case 1 passes callback before thirdArg. For example, with the generic constructor,
            // its callback parameter becomes SplashView's fourth argument and its third parameter
            // the fifth.
            1 -> SplashView(
                firstArg as Lifecycle,
                secondArg as SplashViewModel,
                flag,
                callback as () -> Unit,
                thirdArg as () -> Unit
            )

            2 -> MaltVersionSelector(
                secondArg as Modifier,
                firstArg as String,
                flag,
                thirdArg as MaltVersionSelectorColors,
                callback as () -> Unit
            )

            4 -> SnackBarViewCompose(
                firstArg as String,
                secondArg as String,
                flag,
                thirdArg as Modifier,
                callback as () -> Unit
            )

            // Here thirdArg must hold a ColumnScope content lambda that receives a FocusRequester.
            // A plain () -> Unit stored there would not fit this branch.
            5 -> TvMultiSelectDialog(
                firstArg as String,
                secondArg as String,
                flag,
                callback as () -> Unit,
                thirdArg as (@Composable ColumnScope.(FocusRequester) -> Unit)
            )

        }
    }
}
