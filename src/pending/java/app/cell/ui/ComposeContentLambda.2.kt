package app.cell.ui

// Kinds 0 and 1 of app.cell.ui.ComposeContentLambda (constructors and invoke branches). Kind 0
// restarts another version's renderFeatureSummary(Modifier?, List, FeatureBadgeSpec?, List, List,
// callback); the tree's renderFeatureSummary takes ContentDetailHeader badges and FeatureSummary
// lists. Kind 1 restarts a TooltipBox over TooltipPopupProvider and SimpleTooltipState that the tree
// lacks (the private TooltipBox of the pending CustomTooltipKt takes Custom* tooltip types). Nothing in
// the tree builds either kind.

import com.lorsatra.malt_android.component.badge.MaltFeatureBadge.FeatureBadgeSpec as FeatureBadgeData
import androidx.compose.ui.graphics.Shape
import app.tooltip2.SimpleTooltipState
import app.tooltip2.TooltipBox
import app.tooltip2.TooltipPopupProvider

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

