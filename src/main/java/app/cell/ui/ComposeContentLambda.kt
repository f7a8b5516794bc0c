/*
 * Stores the arguments of a notification row or a skip-interval button in six untyped slots and
 * replays that call whenever the lambda is invoked. Each secondary constructor fixes the kind and
 * the slot layout, and invoke casts the slots back in that same layout, so the two must change
 * together.
 */
package app.cell.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.notice.NotificationStatus
import app.player4.SkipIntervalButton
import app.resources9.NotificationRow
import tvplayer.SkipIntervalState

/**
 * Recomposition callback that calls one of several six-argument composables again, chosen by [kind],
 * with the captured arguments.
 */
// Kinds 0 (renderFeatureSummary of another version) and 1 (TooltipBox on SimpleTooltipState) wait in
// ComposeContentLambda.2.kt.
class ComposeContentLambda private constructor(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Function<*>?,
    val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            2 -> NotificationRow(
                secondArg as String,
                fourthArg as String?,
                fifthArg as String,
                thirdArg as NotificationStatus,
                firstArg as Modifier,
                sixthArg as @Composable () -> Unit
            )
            else -> SkipIntervalButton(
                firstArg as SkipIntervalState,
                secondArg as () -> Unit,
                fourthArg as String,
                fifthArg as () -> Unit,
                sixthArg as (Boolean) -> Unit,
                thirdArg as FocusRequester
            )
        }
    }

    /**
     * Kind 2 slots hold modifier, title, state, text, date and image; NotificationRow receives
     * them as title, text, date, state, modifier and image. Title and date must be non-null by
     * then because they are cast to String.
     */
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
     * Kind 3 reaches the else branch; its (Any?) -> Unit callback passes the (Boolean) -> Unit
     * cast because erasure leaves only the arity to check.
     */
    internal constructor(
        state: SkipIntervalState?,
        onDismissEvent: (() -> Unit)?,
        buttonText: String?,
        onClickEvent: (() -> Unit)?,
        onFocusChanged: ((Any?) -> Unit)?,
        focusRequester: FocusRequester?,
        changedFlags: Int
    ) : this(3, state, onDismissEvent, focusRequester, buttonText, onClickEvent, onFocusChanged, changedFlags)
}
