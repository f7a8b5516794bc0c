package app.mapper

import com.lorsatra.domain.cash.entity.Price
import com.lorsatra.domain.cash.entity.RatioDiscount
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.remote.model.content.SalesResponse
import java.util.Collections
import kotlin.math.abs

// SalesResponse.toDto of ContentMapper, in its own file: Sales' constructor is internal so it can be called here.

fun SalesResponse.toDto(): Sales {
    return Sales(
        code = SalesCode(code ?: ""),
        type = PurchaseType(methodTypeStr),
        typeDescription = methodDesc ?: "",
        price = Price(
            priceCents, priceFormatted.orEmpty(), priceCurrency.orEmpty(),
            priceCurrencySymbol.orEmpty(), priceCurrencyTranslated.orEmpty()
        ),
        originalPrice = Price(
            unit?.originalPriceCents ?: 0,
            unit?.originalPriceFormatted.orEmpty(),
            unit?.originalPriceCurrency.orEmpty(),
            unit?.originalPriceCurrencySymbol.orEmpty(),
            unit?.originalPriceCurrencyTranslated.orEmpty()
        ),
        discount = discount?.let {
            RatioDiscount(
                discountPrice = Price(
                    price = abs(it.scala),
                    priceFormatted = it.scalaFormatted.orEmpty(),
                    currency = "",
                    currencySymbol = "",
                    currencyTranslated = it.scalaCurrencyTranslated.orEmpty()
                ),
                ratio = it.ratio
            )
        },
        sources = if (hasMultipleSources) sources?.map { it.toExternalModel() } ?: emptyList()
        else listOfNotNull(source?.toExternalModel()),
        hasMultipleSources = hasMultipleSources,
        _sourceNames = sourceNames?.toDto(),
        duration = duration ?: "",
        episodeSaleCodes = episodeSaleCodes ?: Collections.emptyList()
    )
}
