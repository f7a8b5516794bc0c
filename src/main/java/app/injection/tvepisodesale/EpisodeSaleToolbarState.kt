/*
 * Holds the toolbar's source name and optional purchase type, and builds a title from them during
 * composition.
 */
package app.injection.tvepisodesale

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorsatra.wplay.R.string
import com.lorsatra.domain.theater.entity.PurchaseType

data class EpisodeSaleToolbarState(
    val mappingSourceName: String,
    val purchaseType: PurchaseType?
) {
    @Composable
    fun getTitle(): String {
        val purchaseTitle = when (purchaseType) {
            PurchaseType.RENTAL -> stringResource(string.do_rental)
            PurchaseType.POSSESSION -> stringResource(string.do_possession)
            else -> ""
        }

        // Empty parts are dropped before joining, so a null or other type gives just the source
        // name, with no trailing space.
        return listOf(mappingSourceName, purchaseTitle).filter { it.isNotEmpty() }.joinToString(" ")
    }
}
