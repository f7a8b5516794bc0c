/*
 * Pairs a sales code with its store codes; construction fails with IllegalArgumentException when
 * the store code list is empty.
 */
package app.billing

import app.cash.model2.StoreCode
import com.lorsatra.domain.cash.entity.SalesCode

data class BillingProduct(
    val salesCode: SalesCode,
    val storeCodes: List<StoreCode>,
) {
    init {
        require(storeCodes.isNotEmpty())
    }
}
