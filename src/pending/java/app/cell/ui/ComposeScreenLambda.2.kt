package app.cell.ui

// Kinds 4, 12 and 16 of app.cell.ui.ComposeScreenLambda's invoke. theater.sales.ContentInfo(String,
// String, AnnotatedString, List) and app.settings.SelectableStringItem are absent from this tree and
// its libraries; LanguageGrid waits in the pending app/subtitle6/SubtitleSelectDialog.kt with errors
// of its own. Nothing in the tree builds these kinds. Kind 16's constructor comes first.

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.AnnotatedString
import app.settings.SelectableStringItem
import app.subtitle6.LanguageGrid
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import theater.sales.ContentInfo

    constructor(
        items: List<*>?,
        language: MainAndSubLanguage?,
        onClickItem: ((Any?) -> Unit)?,
        focusRequester: FocusRequester?,
        changedFlags: Int
    ) : this(16, language, focusRequester, items, onClickItem, changedFlags)

            4 -> ContentInfo(
                secondArg as String,
                firstArg as String,
                fourthArg as AnnotatedString,
                thirdArg as List<*>,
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
