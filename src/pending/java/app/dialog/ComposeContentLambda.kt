package app.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.lorsatra.wplay.viewmodel.SplashViewModel
import app.ui.malt.MaltVersionSelector
import app.ui.malt.MaltVersionSelectorColors
import tooltip.CustomRichTooltipBox
import app.tooltip2.SimpleTooltipState
import snackbar.SnackBarViewCompose
import multiselect.TvMultiSelectDialog
import app.ui.rating.MaltChip
import app.ui.rating.MaltChipType
import splash.SplashView

/**
 * Re-invokes one of several composables with its captured arguments;
 * [caseId] selects which composable is called.
 */
class ComposeContentLambda : Function2<Composer, Int, Unit> {

    val caseId: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val flag: Boolean
    /**
     * Typed as Function<*> because it holds lambdas of different arities and receivers; each case
     * casts it back.
     */
    val callback: Function<*>
    /**
     * Passed unchanged as the callee's last argument.
     */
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
        // Case 0 only; nothing else sets caseId to 0.
        caseId = 0
        firstArg = title
        secondArg = subtitle
        thirdArg = content
        flag = clipTopCorners
        callback = onClick
        changedFlags = changed
        this.key = key
    }

    /**
     * Shared by cases 1 and 5: callback becomes the first lambda and third the second, matching
     * the order both SplashView and TvMultiSelectDialog take them.
     */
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
        // Modifier goes into secondArg and the text into firstArg because case 2 reads them in
        // that order.
        caseId = 2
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
        // Case 4 reads thirdArg as the Modifier, not as a lambda.
        caseId = 4
        firstArg = text
        secondArg = actionText
        flag = visible
        thirdArg = modifier
        callback = action
        changedFlags = changed
        this.key = key
    }

    /**
     * Used for case 3 and the MaltChip fallback: second holds the Modifier or chip type, third the
     * state or Modifier, and callback may be a composable or a (MaltChipType) -> Unit.
     */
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The caller's changed flags are ignored; the stored flags with bit 0 set are used so the
        // callee re-runs with the arguments captured at construction.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        // Each case casts the stored fields to the callee's parameter types, so a constructor must
        // store values in the slots its case reads or the cast throws ClassCastException.
        when (caseId) {
            0 -> MaltBottomSheetHeader(
                firstArg as String,
                secondArg as String,
                thirdArg as (@Composable () -> Unit),
                flag,
                callback as () -> Unit,
                composer,
                updatedFlags,
                key
            )

            1 -> SplashView(
                firstArg as Lifecycle,
                secondArg as SplashViewModel,
                flag,
                callback as () -> Unit,
                thirdArg as () -> Unit,
                composer,
                updatedFlags,
                key
            )

            2 -> MaltVersionSelector(
                secondArg as Modifier,
                firstArg as String,
                flag,
                thirdArg as MaltVersionSelectorColors,
                callback as () -> Unit,
                composer,
                updatedFlags,
                key
            )

            // Here callback holds the composable content and flag is passed after the state,
            // unlike the other cases.
            3 -> CustomRichTooltipBox(
                secondArg as Modifier,
                firstArg as String,
                thirdArg as SimpleTooltipState,
                flag,
                callback as (@Composable BoxScope.() -> Unit),
                composer,
                updatedFlags,
                key
            )

            4 -> SnackBarViewCompose(
                firstArg as String,
                secondArg as String,
                flag,
                thirdArg as Modifier,
                callback as () -> Unit,
                composer,
                updatedFlags,
                key
            )

            5 -> TvMultiSelectDialog(
                firstArg as String,
                secondArg as String,
                flag,
                callback as () -> Unit,
                thirdArg as (@Composable ColumnScope.(Int) -> Unit),
                composer,
                updatedFlags,
                key
            )

            else -> MaltChip(
                secondArg as MaltChipType,
                firstArg as String,
                thirdArg as Modifier,
                flag,
                callback as (MaltChipType) -> Unit,
                composer,
                updatedFlags,
                key
            )
        }
    }
}
