/*
 * Holds one footer entry as a string resource, optional span styles and a composable lambda that
 * supplies a linked relation. Both getters must be called inside composition, since each resolves
 * its content there.
 */
package app.footer

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.lorsatra.domain.cell.entity.relation.Relation

data class FooterItem(
    @StringRes val displayStringRes: Int,
    private val relationProvider: @Composable () -> Relation? = { null },
    private val spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
) {
    @Composable
    fun getAnnotatedString(): AnnotatedString {
        val builder = AnnotatedString.Builder()
        builder.append(stringResource(displayStringRes))
        spanStyles.forEach {
            builder.addStyle(
                it.item,
                it.start,
                it.end.coerceAtMost(builder.length)
            )
        }

        return builder.toAnnotatedString()
    }

    @Composable
    fun getRelation(): Relation? {
        // The default provider returns null, which FooterText treats as a non-clickable entry.
        return relationProvider()
    }
}
