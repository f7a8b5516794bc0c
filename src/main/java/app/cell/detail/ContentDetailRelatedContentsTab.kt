/*
 * Shows related contents as a titled grid of portrait cells, each with throttled clicks and a
 * ripple. The list is collected from a flow with lifecycle awareness, and the horizontal padding
 * follows the theme's current size class.
 */
package app.cell.detail

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cell.cellMedia
import app.cell.mapper.toMaltBadge
import com.lorsatra.malt_android.component.cell.MaltPortraitCell
import app.content.click.RelatedContentClickListener
import app.event2.clickableThrottling
import app.grid.MaltGrid
import app.injection.contentdetail.StringResources
import app.theme.ThemeAccessor
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.malt_android.component.row.CellType
import kotlinx.coroutines.flow.Flow
import malt.section.MaltSectionHeaderUiModel

@Composable
fun ContentDetailRelatedContentsTabSection(
    modifier: Modifier = Modifier,
    relatedContentsFlow: Flow<List<PortraitCell>>,
    relatedContentClickListener: RelatedContentClickListener,
) {
    val sizeClass = ThemeAccessor.sizeClass
    // Keyed on sizeClass, so a new size class rebuilds the derived state; this value pads both
    // start and end, while the top padding is a fixed 32dp.
    val horizontalPadding by remember(sizeClass) { derivedStateOf { sizeClass.detailTabHorizontalPadding } }

    // Starts as an empty list, so the grid has zero items until the flow emits; collection pauses
    // while the lifecycle is below STARTED.
    val relatedContents by relatedContentsFlow.collectAsStateWithLifecycle(initialValue = emptyList())
    // Each item reads relatedContents at its index, so itemCount comes from the same list. A null
    // thumbnail gives an empty URL and a null title an empty string. A click builds a
    // ClickActionLambda from the listener, the index, the item and 0, then invokes it at once.
    MaltGrid(
        modifier = modifier,
        section = MaltSectionHeaderUiModel(title = stringResource(StringResources.similar)),
        cellType = CellType.PORTRAIT,
        contentPadding = PaddingValues(start = horizontalPadding, top = 32.dp, end = horizontalPadding),
        itemCount = relatedContents.size,
        itemContent = { itemIndex ->
            val relatedContent = relatedContents[itemIndex]
            val interactionSource = remember { MutableInteractionSource() }
            MaltPortraitCell(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableThrottling(
                        indication = ripple(),
                        interactionSource = interactionSource,
                        onClick = { ClickActionLambda(relatedContentClickListener, itemIndex, relatedContent, 0)() },
                    ),
                thumbnailUrl = relatedContent.thumbnail?.cellMedia().orEmpty(),
                title = relatedContent.title.orEmpty(),
                topStartBadge = relatedContent.thumbnailIcon,
                badges = relatedContent.cellBadges.map { it.toMaltBadge() },
            )
        },
    )
}
