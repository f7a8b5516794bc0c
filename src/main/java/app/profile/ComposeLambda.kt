package app.profile

import androidx.compose.ui.Modifier
import app.comment3.MaltCellContent
import app.compose.lazy.CouponSelectState
import app.compose.lazy.PaymentScreen
import app.compose.lazy.PurchaseContentState
import app.profile.actions.ProfileMode
import app.theme.ScreenSize
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel
import androidx.compose.runtime.Composable

/** Restart lambda shared by several composables; [kind] picks the composable that is called again. */
// Kinds 2 and 3 (ActionButton_RLOan6U and its AnnotatedString twin) wait in ComposeLambda.2.kt.
class ComposeLambda private constructor(
    val modifier: Any?,
    val value: Any?,
    val text: Any?,
    val handler: Any?,
    val flag: Boolean,
    val onAction: Any?,
    val extra: Any?,
    val changed: Int,
    val changedMask: Int,
    val kind: Int,
) : @Composable () -> Unit {
    /**
     * Secondary constructors only reorder arguments into the primary one; kind is passed through
     * unchecked, so the caller must pick a branch whose casts match these argument types.
     */
    constructor(
        modifier: Any?,
        value: Enum<*>?,
        flag: Boolean,
        text: Any?,
        handler: Any?,
        onAction: Any?,
        extra: Any?,
        changed: Int,
        changedMask: Int,
        kind: Int,
    ) : this(modifier, value, text, handler, flag, onAction, extra, changed, changedMask, kind)

    /**
     * Always builds kind 4, which falls to the else branch and calls PaymentScreen.
     */
    constructor(
        modifier: Modifier,
        value: PurchaseContentState,
        text: CouponSelectState,
        flag: Boolean,
        onAction: () -> Unit,
        extra: () -> Unit,
        handler: () -> Unit,
        changed: Int,
        changedMask: Int,
    ) : this(modifier, value, text, handler, flag, onAction, extra, changed, changedMask, 4)

    /**
     * changed and changedMask are kept from the restart form and not read.
     */
    @Composable
    override fun invoke(): Unit = when (kind) {
        // Each branch casts the stored fields back to the types its composable takes, so a field
        // filled by the wrong constructor for this kind throws ClassCastException here.
        1 -> MaltCellContent(modifier as Modifier, value as ScreenSize, flag, text as String?, handler as String, onAction as String, extra as String?)
        // Kind 0 stores the profile list in modifier, and the two callbacks in text and handler.
        0 -> ProfileSelection(modifier as List<ProfileItemModel>, value as ProfileSelectionPageMode, flag, text as (Int, ProfileMode) -> Unit, handler as (ProfileSelectionPageMode) -> Unit, onAction as () -> Unit, extra as () -> Unit)
        else -> PaymentScreen(modifier as Modifier, value as PurchaseContentState, text as CouponSelectState, flag, onAction as () -> Unit, extra as () -> Unit, handler as () -> Unit)
    }
}
