/*
 * Holds one season's display data and derives the price text, sale codes and sale count from its
 * optional sales.
 */
package app.injection.tvepisodesale

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorsatra.wplay.R
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.theater.entity.Sales

data class TvSeasonSaleInfo(
    val title: String,
    val seasonOriginalTitle: String,
    val episodeCount: Int,
    val sales: Sales?,
) {
    val episodeSales: List<SalesCode>
        get() = sales?.episodeSaleCodes?.map { SalesCode(it) } ?: emptyList()

    /**
     * Gives an empty string when sales is null.
     */
    @Composable
    fun getPrice() = sales?.let {
        stringResource(R.string.cash_balance, it.price.priceFormatted)
    }.orEmpty()

    /**
     * For example, codes ["a","b"] give 2, while null or empty codes give episodeCount, such as
     * 10.
     */
    val saleCount: Int
        get() = sales?.episodeSaleCodes?.takeIf { it.isNotEmpty() }?.count() ?: episodeCount
}
