/*
 * Captures the four arguments of one of many screen, dialog or widget composables in untyped slots
 * and replays that call when the lambda is invoked. Kind-specific constructors fix the kind and
 * place named values into slots, while the general constructors take kind from the caller and fill
 * slots by parameter name. invoke switches on kind and casts the slots back, often out of slot
 * order, so the branch sets the argument position each slot reaches, not the constructor.
 */
package app.cell.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.paging.compose.LazyPagingItems
import app.gift3.GiftHistory
import app.content.detail.ContentDetailHeader
import app.deliberation3.BroadCastDeliberationRatingUi
import app.deliberation3.MediaDeliberationRatingUi
import app.deliberation3.MediaLevel
import app.dialog.actionButtons
import app.dialog.modalText
import app.playback3.Passcode
import app.tvcategory.TvCategoryItem
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.domain.theater.entity.Sales
import app.compose.DigitKey
import app.login.FacebookUnsupportedButton
import app.resources9.NotificationText
import app.tab.TabState
import app.dialog.SheetMode
import app.person2.PersonDetailTab
import app.player.PlayerController
import app.tv.player.VideoPlayer
import app.ui.colors.WelcomeDisplayDialog
import app.ui.text.ExploreScreen
import cell3.RelationClickListener
import com.lorsatra.malt_android.component.button.MaltButtonView
import com.lorsatra.tv.episode.sale.TvEpisodeSaleRoute
import com.lorsatra.tv.episode.sale.TvEpisodeSaleViewModel
import com.lorsatra.wplay.party.partypage.PartyPageScreen
import com.lorsatra.wplay.party.partypage.PartyPageViewModel
import com.lorsatra.wplay.party.reserve.ui.PartyReserveUiState
import com.lorsatra.wplay.party.reserve.ui.ReserveScreen as reserveScreenContent
import gift.GiftHistoryContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.Modifier
import androidx.media3.common.MediaItem

/**
 * Recomposition callback that calls one of several composables again, chosen by [kind],
 * with the captured arguments and updated changed flags.
 */
class ComposeScreenLambda private constructor(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val changedFlags: Int,
) : @Composable () -> Unit {
    // Kinds 4, 12 and 16 (with kind 16's constructor) wait in ComposeScreenLambda.2.kt.
    /**
     * Kind must match the secondary constructor that captured the slots, because each branch casts
     * them back in its own order. A mismatch fails here with a ClassCastException at
     * recomposition, not at construction. changedFlags is kept from the restart form and not read.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Several branches read slots out of numeric order: kind 2 passes secondArg before
        // firstArg, and kind 8 passes fourthArg before thirdArg. Values without a branch,
        // including 18 from the list constructor, take the ExploreScreen path.
        when (kind) {
            0 -> renderTitledItems(
                modifier = firstArg as Modifier,
                title = secondArg as String,
                selectors = thirdArg as List<ContentDetailHeader.VersionSelector>,
                onClickVersionSelector = fourthArg as (ContentDetailHeader.VersionSelector.VersionSelectorType) -> Unit
            )
            1 -> FacebookUnsupportedButton(
                firstArg as Modifier,
                secondArg as String,
                thirdArg as MaltButtonView.ButtonStyle,
                fourthArg as () -> Unit
            )
            // Kind 2 slots hold the paging items, the String, the () -> Unit and the per-item
            // callback; the call takes the String first and passes the two callbacks in reverse
            // slot order.
            2 -> GiftHistoryContent(
                secondArg as String,
                firstArg as LazyPagingItems<GiftHistory>,
                fourthArg as (GiftHistory) -> Unit,
                thirdArg as () -> Unit
            )
            3 -> VideoPlayer(
                firstArg as PlayerController,
                secondArg as MediaItem?,
                thirdArg as () -> Unit,
                fourthArg as () -> Unit
            )
            5 -> actionButtons(
                firstArg as AnnotatedString,
                secondArg as AnnotatedString,
                thirdArg as () -> Unit,
                fourthArg as () -> Unit
            )
            // The first slot must hold the Modifier companion object itself; a chained modifier
            // such as Modifier.padding(...) has a different class and fails this cast.
            6 -> modalText(
                firstArg as Modifier.Companion,
                secondArg as String,
                thirdArg as String,
                fourthArg as SheetMode
            )
            7 -> WelcomeDisplayDialog(
                secondArg as String,
                firstArg as () -> Unit,
                thirdArg as () -> Unit,
                fourthArg as () -> Unit
            )
            8 -> DigitKey(
                firstArg as Modifier,
                secondArg as String,
                fourthArg as (String) -> Unit,
                thirdArg as MutableInteractionSource
            )
            9 -> PartyPageScreen(
                firstArg as PartyPageViewModel,
                secondArg as RelationClickListener,
                thirdArg as (PartyCode, Passcode) -> Unit,
                fourthArg as (PartyId) -> Unit
            )
            // The one-argument callback comes from fourthArg and the two-argument one from
            // thirdArg; swapping them at construction fails these casts because the arities
            // differ.
            10 -> reserveScreenContent(
                firstArg as PartyReserveUiState,
                secondArg as () -> Unit,
                fourthArg as (Int) -> Unit,
                thirdArg as (Int, Int) -> Unit
            )
            11 -> NotificationText(
                secondArg as String,
                thirdArg as String?,
                fourthArg as String,
                firstArg as Modifier
            )
            13 -> PersonDetailTab(
                firstArg as Modifier,
                secondArg as TabState.Shown,
                thirdArg as (Int, String, String, String) -> Unit,
                fourthArg as (String) -> Unit
            )
            // Only the second slot is cast to a non-null String, and it is passed first; the first
            // slot's String? goes second.
            14 -> BroadCastDeliberationRatingUi(
                secondArg as String,
                firstArg as String?,
                thirdArg as String?,
                fourthArg as String?
            )
            15 -> MediaDeliberationRatingUi(
                secondArg as String,
                thirdArg as List<MediaLevel>,
                firstArg as String?,
                fourthArg as String?
            )
            17 -> TvEpisodeSaleRoute(
                firstArg as TvEpisodeSaleViewModel,
                secondArg as () -> Unit,
                thirdArg as (String, List<SalesCode>) -> Unit,
                fourthArg as (String, Sales) -> Unit
            )
            else -> ExploreScreen(
                thirdArg as List<TvCategoryItem>,
                firstArg as List<TvCategoryItem>,
                secondArg as List<TvCategoryItem>,
                fourthArg as (TvCategoryItem) -> Unit
            )
        }
    }

    /**
     * Kind 18 slots hold nations, tags, items and onClick, and the ExploreScreen branch passes
     * them as items, nations, tags and onClick. The list and callback casts are unchecked, so a
     * wrong element type surfaces only when an element is used, not in invoke.
     */
    constructor(items: List<*>?, nations: List<*>?, tags: List<*>?, onClick: ((Any?) -> Unit)?, changedFlags: Int) : this(
        18,
        nations,
        tags,
        items,
        onClick,
        changedFlags
    )

    /**
     * Kind 11 slots hold modifier, title, text and date; NotificationText receives title, text,
     * date and modifier. Title and date must be non-null because they are cast to String.
     */
    constructor(
        title: String?,
        text: String?,
        date: String?,
        modifier: Modifier?,
        changedFlags: Int
    ) : this(11, modifier, title, text, date, changedFlags)

    /**
     * Kind 15 takes changedFlags in the middle of its parameters. Its slots hold type,
     * ratingCodeImageUrl, levels and date, and the call receives ratingCodeImageUrl first, which
     * must be non-null, then levels, type and date.
     */
    constructor(
        ratingCodeImageUrl: String?,
        type: String?,
        changedFlags: Int,
        date: String?,
        levels: List<*>?
    ) : this(15, type, ratingCodeImageUrl, levels, date, changedFlags)

    /**
     * Fills each slot by parameter name despite the order; the one-argument function type on
     * fourthArg keeps this signature apart from the all-Any? form.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        fourthArg: ((Any?) -> Unit)?,
        thirdArg: Any?,
        changedFlags: Int,
        kind: Int
    ) : this(
        kind,
        firstArg,
        secondArg,
        thirdArg,
        fourthArg,
        changedFlags
    )

    /**
     * Stores its first parameter in the second slot, the slot that kinds such as 1, 2, 6, 7 and 8
     * cast to String.
     */
    constructor(
        secondArg: String?,
        firstArg: Any?,
        fourthArg: Any?,
        thirdArg: Any?,
        changedFlags: Int,
        kind: Int
    ) : this(
        kind,
        firstArg,
        secondArg,
        thirdArg,
        fourthArg,
        changedFlags
    )

    /**
     * Positional form: parameter order and slot order agree, and only the caller ties kind to the
     * branch's casts.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        changedFlags: Int,
        kind: Int
    ) : this(
        kind,
        firstArg,
        secondArg,
        thirdArg,
        fourthArg,
        changedFlags
    )
    /**
     * Takes changedFlags and kind first and secondArg near the end; each value still goes to the
     * slot of the same name.
     */
    constructor(
        changedFlags: Int,
        kind: Int,
        firstArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        secondArg: String?,
        flag: Boolean
    ) : this(
        kind,
        firstArg,
        secondArg,
        thirdArg,
        fourthArg,
        changedFlags,
    )
}
