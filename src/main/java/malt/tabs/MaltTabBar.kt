package malt.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.event2.clickableThrottling
import app.ui.rating.MaltText
import app.theme.ThemeAccessor

// Row of text tabs with a divider below; FIXED splits the width evenly, SCROLLABLE lays tabs out from the start.
@Composable
fun MaltTabBar(
    modifier: Modifier = Modifier,
    mode: TabMode = TabMode.FIXED,
    tabs: List<String>,
    selectedIndex: Int = 0,
    onSelect: (Int) -> Unit = {}
) {
    // Start two items before the selected tab so it is in view.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = (selectedIndex - 2).coerceAtLeast(0))

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            horizontalArrangement = if (mode == TabMode.FIXED) Arrangement.SpaceEvenly else Arrangement.Start,
            content = {
                itemsIndexed(tabs) { index, tab ->
                    // In FIXED mode each tab takes an equal share of the row.
                    val itemModifier = if (mode == TabMode.FIXED) {
                        // Each tab gets width / tabs.size; with 4 tabs that is 25% each. The
                        // lambda runs only per item, so an empty list never divides by zero.
                        Modifier.fillParentMaxWidth(1f / tabs.size)
                    } else {
                        // Scrollable tabs size to their label plus padding.
                        Modifier
                    }
                    // selectedIndex outside the tab range leaves no tab underlined.
                    TabItem(
                        modifier = itemModifier,
                        label = tab,
                        selected = index == selectedIndex,
                        onClick = { onSelect(index) }
                    )
                }
            }
        )

        // Bottom divider.
        Divider(
            thickness = 1.dp,
            color = ThemeAccessor.color.divider
        )
    }}

// Single tab label, underlined when selected.
@Composable
fun TabItem(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean,
    onClick: () -> Unit = {}
) {
    // Color priority; selected = primaryText, unselected = disabledText.
    val color = if (selected) ThemeAccessor.color.primaryText else ThemeAccessor.color.disabledText

    val finalModifier = modifier
        // Bottom indicator of 2dp drawn over the content when selected.
        .drawWithCache {
            // The content is drawn first, so the indicator paints over the text rather than under
            // it.
            onDrawWithContent {
                drawContent()
                if (selected) {
                    // The 2dp bar sits flush with the bottom edge, inside the padding, spanning
                    // the full tab width.
                    drawRect(
                        color = color,
                        topLeft = Offset(0f, size.height - 2.dp.toPx()),
                        size = size.copy(height = 2.dp.toPx())
                    )
                }
            }
        }
        .clickableThrottling { onClick() }
        .padding(horizontal = 20.dp, vertical = 14.dp)

    // The indicator and the text share one color, so a selected tab's bar matches its label.
    MaltText(
        text = label,
        modifier = finalModifier,
        color = color,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        style = ThemeAccessor.typography.body2
    )
}
