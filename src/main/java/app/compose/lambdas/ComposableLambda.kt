package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.AnnotatedString
import app.dialog.MaltBottomSheetListRadioItem
import app.cash.model2.Cash
import app.cash.model2.Coupon
import com.lorsatra.wplay.billing.BillingSuccess
import app.profile.edit.ProfileEditTopAppBar
import app.compose.lazy.PurchaseContentHeader
import app.tv.ui.OptionItem
import app.tv.ui.SelectOption
import com.lorsatra.wplay.party.reserve.ui.PlayControlCheckBoxArea
import malt.tabs.TabItem

// kind selects which composable this instance restarts; the fields are shared between kinds.
class ComposableLambda private constructor(
    val kind: Int,
    val flags: Any?,
    val flags2: Boolean,
    val flags3: Int,
    val flags4: Int,
    val handler: Any?,
    val listener: Any?,
) : @Composable () -> Unit {
    // Kinds 0 (PreferenceItem), 2 (CouponItem over a bare Coupon) and 5 (party config option
    // content) wait in ComposableLambda.2.kt: the tree lacks those composables or takes another
    // type there. Built with one of those kinds, this lambda reaches the last branch and fails its
    // SelectOption cast.

    /**
     * The kind is chosen by the caller; kind 0 expects item to be a Focusable and callback a
     * one-argument function.
     */
    constructor(
        modifier: Modifier,
        item: Any?,
        selected: Boolean,
        callback: Function<*>,
        flags3: Int,
        flags4: Int,
        kind: Int,
    ) : this(kind, modifier, selected, flags3, flags4, item, callback)

    /**
     * Always kind 1: onClickRead goes to handler, onClickUnRead to listener.
     */
    constructor(
        modifier: Modifier,
        isRead: Boolean,
        onClickRead: Function0<Unit>,
        onClickUnRead: Function0<Unit>,
        flags3: Int,
        flags4: Int,
    ) : this(1, modifier, isRead, flags3, flags4, onClickRead, onClickUnRead)

    /**
     * Always kind 6; onDone sits in handler and onClickCheck in listener, the reverse of their
     * parameter order.
     */
    constructor(
        modifier: Modifier,
        isChecked: Boolean,
        onClickCheck: Function1<Boolean, Unit>,
        onDone: Function0<Unit>,
        flags3: Int,
        flags4: Int,
    ) : this(6, modifier, isChecked, flags3, flags4, onDone, onClickCheck)

    /**
     * Used for kinds 2 and the default: the focus object goes into flags, and the branch casts it
     * back to FocusRequester.
     */
    constructor(
        item: Any?,
        selected: Boolean,
        focus: FocusRequester,
        onClickItem: Function1<Any?, Unit>,
        flags3: Int,
        flags4: Int,
        kind: Int,
    ) : this(kind, focus, selected, flags3, flags4, item, onClickItem)

    /**
     * Generic layout for kinds 4, 5 and 7: flags lands in the flags slot, handler and listener
     * keep their positions.
     */
    constructor(
        handler: Any?,
        selected: Boolean,
        listener: Any?,
        flags: Any?,
        flags3: Int,
        flags4: Int,
        kind: Int,
    ) : this(kind, flags, selected, flags3, flags4, handler, listener)

    /**
     * Kind 8 keeps the options list in flags and the selected cash in handler, so the branch reads
     * them from those slots.
     */
    constructor(
        isChecked: Boolean,
        selected: Cash?,
        options: List<*>,
        onDismiss: Function1<Any?, Unit>,
        flags3: Int,
        flags4: Int,
    ) : this(8, options, isChecked, flags3, flags4, selected, onDismiss)

    /**
     * Kind 3 stores the two strings in handler and listener and the modifier in flags.
     */
    constructor(
        onAlertDismiss: Boolean,
        alertTitle: String,
        alertContent: String,
        modifier: Modifier,
        flags3: Int,
        flags4: Int,
    ) : this(3, modifier, onAlertDismiss, flags3, flags4, alertTitle, alertContent)

    /**
     * Each branch casts the shared fields back to the types its constructor stored, so a kind
     * paired with the wrong constructor fails here with a ClassCastException. The flags3 and
     * flags4 values are kept from the restart form and not read.
     */
    @Composable
    override fun invoke() {
        when (kind) {
            1 -> {
                val onClickRead = handler as Function0<Unit>
                val onClickUnRead = listener as Function0<Unit>
                ProfileEditTopAppBar(flags as Modifier, flags2, onClickRead, onClickUnRead)
            }
            3 -> {
                val title = handler as String
                val msg = listener as String
                PurchaseContentHeader(flags2, title, msg, flags as Modifier)
            }
            4 -> {
                val onClickListItem = handler as Function0<Unit>
                val content = listener as String
                MaltBottomSheetListRadioItem(onClickListItem, flags2, content, flags as AnnotatedString?)
            }
            6 -> {
                // The party config's check content: the tree's play-control check box row.
                @Suppress("UNCHECKED_CAST")
                val onClickCheck = listener as Function1<Boolean, Unit>
                val onDone = handler as Function0<Unit>
                PlayControlCheckBoxArea(flags as Modifier, flags2, onClickCheck, onDone)
            }
            7 -> {
                val title = handler as String
                TabItem(flags as Modifier, title, flags2, listener as Function0<Unit>)
            }
            8 -> {
                // The cash value may be null; only the type of the option list is unchecked.
                val cash = handler as Cash?
                @Suppress("UNCHECKED_CAST")
                val items = flags as List<Nothing>
                @Suppress("UNCHECKED_CAST")
                val onClickButton = listener as Function1<Any?, Unit>
                BillingSuccess(flags2, cash, items, onClickButton)
            }
            else -> {
                // Every kind not matched above lands here, so a stray kind is cast as a
                // SelectOption.
                val option = handler as SelectOption<*>
                @Suppress("UNCHECKED_CAST")
                val onClickItem = listener as Function1<Any?, Unit>
                OptionItem(option, flags2, flags as FocusRequester, onClickItem)
            }
        }
    }
}
