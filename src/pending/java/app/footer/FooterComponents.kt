package app.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.event2.clickableThrottling
import app.theme.ThemeAccessor as Theme
import app.ui.rating.MaltText
import com.lorsatra.domain.cell.entity.relation.Relation

@Composable
fun ComplianceFooter(
    modifier: Modifier = Modifier,
    onClick: (Relation) -> Unit,
) {
    // The caller's modifier goes on the inner Column, not this Box, so the Box always fills the
    // width and pins the column to the top centre.
    Box(
        Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            FooterTermsSection(
                onClick = onClick
            )
            FooterContactSection()
            // spacedBy also puts 24dp on each side of this spacer, so contact and business info
            // end up 24 + 16 + 24 = 64dp apart.
            Spacer(modifier = Modifier.height(16.dp))
            FooterBizInfoSection(
                onClick = onClick,
            )
            FooterCopyrightSection(
                onClick = onClick,
            )
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}

@Composable
fun FooterText(
    modifier: Modifier = Modifier,
    footerItem: FooterItem,
    color: Color = Theme.color.tertiaryText,
    onClick: (Relation) -> Unit = { _ -> },
) {
    val text = footerItem.getAnnotatedString()
    val relation = footerItem.getRelation()
    MaltText(
        text = text,
        modifier = if (relation == null) {
            modifier
        } else {
            // The wrapper lambda is remembered per onClick and relation, so it is rebuilt only
            // when either one changes.
            modifier.clickableThrottling(onClick = remember(onClick, relation) { { onClick(relation) } })
        },
        color = color,
        style = Theme.typography.caption12,
    )
}

@Composable
fun HorizontalDividerTexts(
    modifier: Modifier = Modifier,
    items: List<FooterItem>,
    color: Color,
    onClick: (Relation) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items.forEachIndexed { index, item ->
            FooterText(
                footerItem = item,
                color = color,
                onClick = onClick
            )
            // Dividers go only between neighbours: three items get two dividers, and one item or
            // an empty list gets none.
            if (index < items.lastIndex) {
                FooterDivider()
            }
        }
    }
}

@Composable
fun FooterDivider(
    modifier: Modifier = Modifier,
) {
    // A 1dp by 12dp bar in the alternate divider colour, sized to sit beside the 12sp caption
    // text.
    Box(
        modifier
            .size(width = 1.dp, height = 12.dp)
            .background(color = Theme.color.dividerAlt)
    )
}
