/*
 * Builds the footer's business-information block from five fixed FooterItem values, each pairing a
 * string resource with an optional link and span styling. FooterBizInfoSection stacks them in a
 * column and hands each one to FooterText along with the caller's onClick callback.
 */
package app.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.UrlRelation
import com.lorsatra.wplay.R

/**
 * The four plain items are built from a string resource alone, leaving every other FooterItem
 * parameter at its default.
 */
private val corpNameSection = FooterItem(R.string.footer_corp_name)
private val corpCeoSection = FooterItem(R.string.footer_corp_ceo)
private val corpAddressSection = FooterItem(R.string.footer_corp_address)
private val bizRegistrationSection = FooterItem(R.string.footer_biz_registration_number)
/**
 * Only this item links out, resolving its URL from a string resource inside composition.
 */
private val telemarketingSection = FooterItem(
    R.string.footer_telemarketing_biz_report_number,
    relationProvider = { UrlRelation(stringResource(R.string.url_telemarketing_biz_report_number)) },
    spanStyles = listOf(AnnotatedString.Range(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline), 0, Int.MAX_VALUE)),
)

/**
 * This function builds no Relation itself; it only forwards onClick unchanged to each item.
 */
@Composable
fun FooterBizInfoSection(modifier: Modifier = Modifier, onClick: (Relation) -> Unit) {
    // Alignment.Start keeps shorter lines flush with the column's start edge instead of centered.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // Items appear top to bottom in this order, each 8dp apart.
        val sections = listOf(
            corpNameSection,
            corpCeoSection,
            corpAddressSection,
            bizRegistrationSection,
            telemarketingSection,
        )
        // The list is allocated again on each recomposition, but it only references the same
        // top-level items.
        sections.forEach { section ->
            FooterText(
                footerItem = section,
                onClick = onClick,
            )
        }
    }
}
