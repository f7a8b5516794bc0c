package app.footer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.event2.clickableThrottling
import com.lorsatra.wplay.R
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.UrlRelation

/**
 * The bold span covers characters 20 up to, but not including, 33 of the footer_copyright string,
 * which is 13 characters, so changing that text also means updating these offsets.
 */
private val copyrightItem = FooterItem(
    displayStringRes = R.string.footer_copyright,
    spanStyles = listOf(
        AnnotatedString.Range(
            SpanStyle(fontWeight = FontWeight.Bold),
            start = 20,
            end = 33
        )
    )
)

@Composable
fun FooterCopyrightSection(
    modifier: Modifier = Modifier,
    onClick: (Relation) -> Unit,
) {
    // The 4dp gap separates the logo from the caption, and Alignment.Start left-aligns both.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        FooterLogo(
            onClick = onClick,
        )
        FooterText(
            footerItem = copyrightItem,
            onClick = onClick,
        )
    }
}

@Composable
fun FooterLogo(
    modifier: Modifier = Modifier,
    onClick: (Relation) -> Unit,
) {
    val url = stringResource(id = R.string.url_footer_logo)
    // Opens the logo link with the current click handler
    val onLogoClick = remember(onClick, url) { { onClick(UrlRelation(url)) } }
    Image(
        painter = painterResource(id = R.drawable.as_logo_12_4),
        contentDescription = "Footer Acme logo",
        modifier = modifier
            .clickableThrottling(onClick = onLogoClick)
    )
}
