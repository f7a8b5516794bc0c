/*
 * One episode row in the sale list, with composable helpers that build its info and price lines
 * from the current context.
 */
package app.injection.tvepisodesale

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.injection.contentdetail.StringResources
import app.ui.common.TimeUtils
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.wplay.core.view.text.FormatString

data class TvEpisodeSaleItem(
    val code: String,
    val contentType: ContentType,
    val title: String?,
    val story: String?,
    val thumbnail: String,
    val episodeNum: Int,
    val duration: Int,
    val description: FormatString?,
    val sales: Sales?,
    val isDisabled: Boolean = false
) {
    @Composable
    fun getInfo(): String {
        val context = LocalContext.current
        // Joins the duration text and the optional description with a middle dot; a null
        // description drops out, leaving only the duration.
        return listOfNotNull(
            TimeUtils.getDurationInString(context, this.duration),
            this.description?.get(context)
        ).joinToString(" · ")
    }

    @Composable
    fun getSaleInfo(): String? {
        // Returns null when the item has no sale; otherwise the sale's type description followed
        // by its formatted price inside the cash_balance string.
        return this.sales?.let {
            it.typeDescription + " " + stringResource(StringResources.cash_balance, it.price.priceFormatted)
        }
    }
}
