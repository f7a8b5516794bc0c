package app.dialog

// Case 3 and the fallback case of app.dialog.ComposeContentLambda's invoke. Case 3 restarts a
// CustomRichTooltipBox over the tree's SimpleTooltipState with BoxScope content; the pending
// app.tooltip2.CustomRichTooltipBox takes CustomTooltipState and CustomTooltipScope content, types the
// tree lacks. The fallback restarts app.ui.rating.MaltChip, whose MaltChipType (and the theme's
// ColorType) the tree lacks. Nothing in the tree builds these cases.

import androidx.compose.foundation.layout.BoxScope
import tooltip.CustomRichTooltipBox
import app.tooltip2.SimpleTooltipState
import app.ui.rating.MaltChip
import app.ui.rating.MaltChipType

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
