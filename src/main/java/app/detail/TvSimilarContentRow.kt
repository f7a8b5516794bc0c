/*
 * Shows a "similar" title above a horizontal TV row of content cells, and shows the cells only
 * while the parent marks the row as focused. When the row becomes focused, it scrolls to a
 * starting index taken from `InitFocus` and moves focus to that cell. When focus leaves the whole
 * column, it reports this back through `onRowFocusOut`. Which cell type is drawn depends on each
 * item's content type.
 */
package app.detail

import com.lorsatra.wplay.R
import androidx.compose.material3.Text
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.lazy.list.TvLazyRow
import androidx.tv.foundation.lazy.list.itemsIndexed
import androidx.tv.foundation.lazy.list.rememberTvLazyListState
import app.focus.TvTheme as AppTheme
import app.focus.FocusGroup
import app.theme.ThemeAccessor as AppColorTheme
import app.cell.preview.TheaterLandscapeCell
import app.cell.preview.TvPostCell
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.tv.detail.viewmodel.InitFocus
import com.lorsatra.wplay.party.partylistpage.PartyDispatchLambda
import theater2.TheaterEpicCell

@Composable
fun TvSimilarContentRow(
    modifier: Modifier = Modifier,
    isFocused: Boolean,
    onRowFocusOut: () -> Unit,
    onClick: (Int, TheaterEpicCell) -> Unit,
    cells: List<TheaterEpicCell>,
    focus: InitFocus?,
) {
    // A single `FocusRequester` is kept across recompositions and is attached only to the cell at
    // `initIndex`, so `requestFocus` below targets that cell alone.
    val focusRequester by remember { mutableStateOf(FocusRequester()) }
    var hasRequestedFocus by remember { mutableStateOf(false) }
    // The value is recomputed whenever `focus` changes. For example, `SimilarContent` with index 3
    // gives 3, while null or any other `InitFocus` subtype gives 0.
    val initIndex by remember(focus) { derivedStateOf { (focus as? InitFocus.SimilarContent)?.index ?: 0 } }
    val listState = rememberTvLazyListState()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize()
            .onFocusChanged { focusState ->
                if (isFocused && !focusState.hasFocus) {
                    hasRequestedFocus = false
                    // This fires only when the parent considers the row focused and no child of
                    // the column still holds focus, so moving between cells inside the row does
                    // not trigger it.
                    onRowFocusOut()
                }
            }
    ) {
        Text(
            text = stringResource(R.string.similar),
            color = if (isFocused) Color.White else AppColorTheme.color.whiteOpacity40,
            fontWeight = FontWeight.Bold,
            style = AppTheme.typography.title10b,
        )
        // While unfocused, only the title is composed. `animateContentSize` animates the height
        // change as the cells appear or disappear.
        if (isFocused) {
            Spacer(modifier = Modifier.height(4.dp))
            // Every cell also gets `restorableFocus`, so focus inside this `FocusGroup` can return
            // to a cell that was focused before.
            FocusGroup {
                TvLazyRow(
                    modifier = Modifier.heightIn(max = 163.dp),
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // The content type decides the layout: items matching the `ADULT_MOVIES` type
                    // name use a poster cell, and all others use a fixed 184 by 104 dp landscape
                    // cell. In both cases the clicked position is passed back with the cell.
                    itemsIndexed(cells) { index, cell ->
                        if (cell.relation.contentType == ContentType.ADULT_MOVIES.typeName) {
                            val cellModifier = if (index == initIndex) {
                                Modifier.restorableFocus().focusRequester(focusRequester)
                            } else {
                                Modifier.restorableFocus()
                            }
                            // When the cell has no media, an empty string is passed as the image
                            // source.
                            TvPostCell(
                                cell.media?.cellMedia ?: "",
                                cell.badges,
                                { onClick(index, cell) },
                                cellModifier,
                            )
                        } else {
                            TheaterLandscapeCell(
                                cell,
                                Modifier
                                    .size(184.dp, 104.dp)
                                    .restorableFocus()
                                    .then(
                                        if (index == initIndex) Modifier.focusRequester(focusRequester) else Modifier
                                    ),
                                RoundedCornerShape(2.dp),
                            ) { clickedCell -> onClick(index, clickedCell) }
                        }
                    }
                }
            }
        }
    }

    // Scroll to the initial cell and focus it once the row becomes focused
    LaunchedEffect(isFocused) {
        // The effect restarts on each change of `isFocused` but acts only on the change to true.
        if (isFocused) {
            // Scrolling comes first because the lazy row composes only items near the viewport, so
            // the cell that holds `focusRequester` must be laid out before focus is requested.
            listState.scrollToItem(initIndex)
            focusRequester.requestFocus()
            hasRequestedFocus = true
        }
    }
}
