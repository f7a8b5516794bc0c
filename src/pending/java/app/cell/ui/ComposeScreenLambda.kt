package app.cell.ui

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import app.compose.DigitKey
import app.login.FacebookUnsupportedButton
import app.resources9.NotificationText
import app.settings.SelectableStringItem
import app.tab.TabState
import app.deliberation3.DeliberationNoticeUi
import app.deliberation3.MediaRatingUi
import app.dialog.ModalComposables
import app.dialog.SheetMode
import app.person2.PersonDetailTab
import app.player.PlayerController
import app.subtitle6.LanguageGrid
import app.tv.player.VideoPlayer
import app.ui.colors.WelcomeDisplayDialog
import app.ui.text.ExploreScreen
import cell3.RelationClickListener
import com.lorsatra.malt_android.component.button.MaltButtonView
import com.lorsatra.tv.episode.sale.TvEpisodeSaleRoute
import com.lorsatra.tv.episode.sale.TvEpisodeSaleViewModel
import com.lorsatra.wplay.party.partypage.PartyPageScreen
import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider
import com.lorsatra.wplay.party.reserve.ui.PartyReserveUiState
import com.lorsatra.wplay.party.reserve.ui.reserveScreenContent
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import gift.GiftHistoryContent
import androidx.compose.ui.text.AnnotatedString
import theater.sales.ContentInfo
import androidx.compose.ui.focus.FocusRequester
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
) : Function2<Composer, Int, Unit> {
    /**
     * Kind must match the secondary constructor that captured the slots, because each branch casts
     * them back in its own order. A mismatch fails here with a ClassCastException at
     * recomposition, not at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Each branch ORs 1 into the captured flags before updateChangedFlags. Bit 0 forces
            // the callee to recompose instead of skipping, since this call is a restart and not a
            // fresh call from the parent.
            0 -> renderTitledItems(
                firstArg as Modifier?,
                secondArg as String,
                thirdArg as List<*>?,
                fourthArg as ((Any?) -> Unit)?,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            1 -> FacebookUnsupportedButton(
                firstArg as Modifier,
                secondArg as String,
                thirdArg as MaltButtonView.ButtonStyle,
                fourthArg as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // Slot order differs from the callee's parameter order here. The string comes from
            // secondArg and the list from firstArg, so a constructor that stores them must put
            // them the same way round.
            2 -> GiftHistoryContent(
                secondArg as String,
                firstArg as List<*>,
                fourthArg as (Any?) -> Unit,
                thirdArg as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            3 -> VideoPlayer(
                firstArg as PlayerController,
                secondArg as MediaItem?,
                thirdArg as () -> Unit,
                fourthArg as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            4 -> ContentInfo(
                secondArg as String,
                firstArg as String,
                fourthArg as AnnotatedString,
                thirdArg as List<*>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            5 -> ModalComposables.actionButtons(
                firstArg as AnnotatedString,
                secondArg as AnnotatedString,
                thirdArg as (() -> Unit)?,
                fourthArg as (() -> Unit)?,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            6 -> ModalComposables.modalText(
                firstArg as Modifier.Companion,
                secondArg as String,
                thirdArg as String,
                fourthArg as SheetMode,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            7 -> WelcomeDisplayDialog(
                secondArg as String,
                firstArg as () -> Unit,
                thirdArg as () -> Unit,
                fourthArg as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // The third parameter is taken uncast from thirdArg. Whatever type the callee expects
            // is checked only inside that callee.
            8 -> DigitKey(
                firstArg as Modifier?,
                secondArg as String,
                fourthArg as ((Any?) -> Unit)?,
                thirdArg,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // Kinds 9 and 10 forward changedFlags unchanged as their own argument and pass the
            // incoming changed value as the final one. These are the only branches that do not OR
            // in bit 0.
            9 -> PartyPageScreen(
                firstArg as PartyPasscodeProvider?,
                secondArg as RelationClickListener?,
                thirdArg as ((Any?, Any?) -> Unit)?,
                fourthArg as ((Any?) -> Unit)?,
                changedFlags,
                composer,
                changed
            )
            10 -> reserveScreenContent(
                firstArg as PartyReserveUiState?,
                secondArg as (() -> Unit)?,
                fourthArg as ((Any?) -> Unit)?,
                thirdArg as ((Any?, Any?) -> Unit)?,
                changedFlags,
                composer,
                changed
            )
            11 -> NotificationText(
                secondArg as String,
                thirdArg as String?,
                fourthArg as String,
                firstArg as Modifier?,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            12 -> SelectableStringItem(
                secondArg as String,
                firstArg as Enum<*>,
                thirdArg as Enum<*>,
                fourthArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            13 -> PersonDetailTab(
                firstArg as Modifier?,
                secondArg as TabState.Shown,
                thirdArg as (Any?, Any?, Any?, Any?) -> Unit,
                fourthArg as ((Any?) -> Unit)?,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            14 -> DeliberationNoticeUi.BroadCastDeliberationRatingUi(
                secondArg as String,
                firstArg as String?,
                thirdArg as String?,
                fourthArg as String?,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            15 -> MediaRatingUi.MediaDeliberationRatingUi(
                secondArg as String,
                thirdArg as List<*>,
                firstArg as String?,
                fourthArg as String?,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // Kind 16 stores items in thirdArg and the focus requester in secondArg, matching the
            // five-argument constructor that passes language, focusRequester, items, onClickItem.
            16 -> LanguageGrid(
                thirdArg as List<*>,
                firstArg as MainAndSubLanguage?,
                fourthArg as (Any?) -> Unit,
                secondArg as FocusRequester,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            17 -> TvEpisodeSaleRoute(
                firstArg as TvEpisodeSaleViewModel,
                secondArg as () -> Unit,
                thirdArg as (Any?, Any?) -> Unit,
                fourthArg as (Any?, Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> ExploreScreen(
                thirdArg as List<*>,
                firstArg as List<*>,
                secondArg as List<*>,
                fourthArg as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }

    /**
     * Kind 18 has no explicit branch and is served by else. Items go to thirdArg, nations to
     * firstArg and tags to secondArg, which is the order the else branch reads them back.
     */
    constructor(items: List<*>?, nations: List<*>?, tags: List<*>?, onClick: ((Any?) -> Unit)?, changedFlags: Int) : this(
        18,
        nations,
        tags,
        items,
        onClick,
        changedFlags
    )

    constructor(
        items: List<*>?,
        language: MainAndSubLanguage?,
        onClickItem: ((Any?) -> Unit)?,
        focusRequester: FocusRequester?,
        changedFlags: Int
    ) : this(16, language, focusRequester, items, onClickItem, changedFlags)

    constructor(
        title: String?,
        text: String?,
        date: String?,
        modifier: Modifier?,
        changedFlags: Int
    ) : this(11, modifier, title, text, date, changedFlags)

    /**
     * changedFlags sits third in this signature, yet it is still stored last. Type is stored in
     * firstArg and ratingCodeImageUrl in secondArg, matching kind 15's reads.
     */
    constructor(
        ratingCodeImageUrl: String?,
        type: String?,
        changedFlags: Int,
        date: String?,
        levels: List<*>?
    ) : this(15, type, ratingCodeImageUrl, levels, date, changedFlags)

    /**
     * Generic constructors take kind as the final parameter. The caller must pick a kind whose
     * branch expects the types passed, because nothing checks this at construction.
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
     * The flag parameter is accepted only to tell this overload apart from the others. It is never
     * stored and has no effect on invoke.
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
