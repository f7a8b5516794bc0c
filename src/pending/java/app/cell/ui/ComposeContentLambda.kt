package app.cell.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import app.notice.NotificationStatus
import app.player4.SkipIntervalButton
import app.resources9.NotificationRow
import app.tooltip2.SimpleTooltipState
import app.tooltip2.TooltipBox
import app.tooltip2.TooltipPopupProvider
import com.lorsatra.malt_android.component.badge.MaltFeatureBadge.FeatureBadgeSpec as FeatureBadgeData
import tvplayer.SkipIntervalState

/**
 * Recomposition callback that calls one of several six-argument composables again, chosen by [kind],
 * with the captured arguments and updated changed flags.
 */
class ComposeContentLambda private constructor(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Function<*>?,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Kind selects how the six slots are cast back. Each public constructor fixes its kind and
     * slot layout, and any value other than 0 to 2 falls through to the skip-interval button.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Bit 0 is ORed into the captured flags so the restarted call always recomposes
            // instead of being skipped.
            0 -> renderFeatureSummary(
                firstArg as Modifier?,
                secondArg as List<*>?,
                thirdArg as FeatureBadgeData?,
                fourthArg as List<*>?,
                fifthArg as List<*>?,
                sixthArg as ((Any?) -> Unit)?,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // Tooltip slots are permuted against the callee's order: modifier is in firstArg,
            // content in secondArg, state in thirdArg, position provider in fourthArg and shape in
            // fifthArg. This must stay in step with the constructor for kind 1.
            1 -> TooltipBox(
                secondArg as @Composable () -> Unit,
                fourthArg as TooltipPopupProvider,
                firstArg as Modifier,
                fifthArg as Shape,
                thirdArg as SimpleTooltipState,
                sixthArg as (Any?, Any?, Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // The constructor for kind 2 stores the state in thirdArg and the text in fourthArg,
            // which is why the casts here read the slots out of order.
            2 -> NotificationRow(
                secondArg as String,
                fourthArg as String?,
                fifthArg as String,
                thirdArg as NotificationStatus,
                firstArg as Modifier?,
                sixthArg as @Composable () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> SkipIntervalButton(
                firstArg as SkipIntervalState,
                secondArg as () -> Unit,
                fourthArg as String,
                fifthArg as () -> Unit,
                sixthArg as (Any?) -> Unit,
                thirdArg as FocusRequester,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }

    constructor(modifier: Modifier?, items: List<*>?, badge: FeatureBadgeData?, list2: List<*>?, list3: List<*>?, onX: ((Any?) -> Unit)?, changedFlags: Int) : this(0, modifier, items, badge, list2, list3, onX, changedFlags)

    /**
     * This constructor stores the arguments in the order modifier, tooltipContent, state,
     * positionProvider, shape, content. That order is what the kind 1 branch expects when it reads
     * them back.
     */
    constructor(
        tooltipContent: (@Composable () -> Unit)?,
        positionProvider: TooltipPopupProvider?,
        modifier: Modifier?,
        shape: Shape?,
        state: SimpleTooltipState?,
        content: ((Any?, Any?, Any?) -> Unit)?,
        changedFlags: Int
    ) : this(1, modifier, tooltipContent, state, positionProvider, shape, content, changedFlags)

    constructor(
        title: String?,
        text: String?,
        date: String?,
        state: NotificationStatus?,
        modifier: Modifier?,
        image: (@Composable () -> Unit)?,
        changedFlags: Int
    ) : this(2, modifier, title, state, text, date, image, changedFlags)

    /**
     * The focus requester is stored in thirdArg and the button text in fourthArg. The default
     * branch reads them from those slots, and this is the only constructor that yields kind 3.
     */
    constructor(
        state: SkipIntervalState?,
        onDismissEvent: (() -> Unit)?,
        buttonText: String?,
        onClickEvent: (() -> Unit)?,
        onFocusChanged: ((Any?) -> Unit)?,
        focusRequester: FocusRequester?,
        changedFlags: Int
    ) : this(3, state, onDismissEvent, focusRequester, buttonText, onClickEvent, onFocusChanged, changedFlags)
}
