package app.cash

import app.cash.model2.SalesDetail
import app.cash.product.SalesDetailResponse
import app.mapper2.toDto
import com.google.gson.Gson
import com.lorsatra.domain.share.entity.NetworkException
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** A sale's detail as the server sends it, mapped for the purchase screens: session check and bundle ownership. */
class SalesDetailMappingTest {
    private fun detail(context: String) = Gson().fromJson(
        """{"sale":{"method_type_str":"rental","code":"s1","price_cents":1200,"price_formatted":"1,200",
           "unit":{"title":"Season 1"},"context":$context}}""",
        SalesDetailResponse::class.java
    ).detail!!

    @Test
    fun partlyOwnedBundleKeepsItsPriceAndStatus() {
        val sales = detail("""{"current_user":{"sale_concern_status":"partially_granted","sale_concern_message":"2 owned"}}""").toDto()
        val bundle = sales.salesBundleInfo!!
        assertEquals(SalesDetail.SalesOwnedStatus.PartlyOwned, bundle.salesOwnedStatus)
        assertEquals("2 owned", bundle.salesOwnedMessage)
        assertEquals("Season 1", bundle.itemsTitle)
        assertEquals(1200, bundle.price.price)
        assertEquals(SalesDetail.SalesOwnedStatus.None,
            detail("""{"current_user":{"sale_concern_status":"unknown"}}""").toDto().salesBundleInfo!!.salesOwnedStatus)
    }

    @Test
    fun detailWithoutCurrentUserIsNoSession() {
        try {
            detail("{}").toDto()
            fail("mapped without a session")
        } catch (e: NetworkException) {
            assertEquals(NetworkException.ErrorType.NO_SESSION, e.errorType)
        }
    }
}
