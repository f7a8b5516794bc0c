package app.mapper

import com.lorsatra.domain.cash.entity.Price
import com.lorsatra.domain.cash.entity.RatioDiscount
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.remote.model.content.SalesResponse
import kotlin.math.abs

// SalesResponse.toDto of ContentMapper: waits here because Sales has only a private constructor.

fun SalesResponse.toDto(): Sales {
    return Sales(
        code = SalesCode(code ?: ""),
        type = PurchaseType(methodTypeStr),
        description = methodDesc ?: "",
        price = Price(
            priceCents, priceFormatted.orEmpty(), priceCurrency.orEmpty(),
            priceCurrencySymbol.orEmpty(), priceCurrencyTranslated.orEmpty()
        ),
        unitPrice = Price(
            unit?.originalPriceCents ?: 0,
            unit?.originalPriceFormatted.orEmpty(),
            unit?.originalPriceCurrency.orEmpty(),
            unit?.originalPriceCurrencySymbol.orEmpty(),
            unit?.originalPriceCurrencyTranslated.orEmpty()
        ),
        discount = discount?.let {
            RatioDiscount(
                priceDiscount = Price(
                    price = abs(it.scala),
                    formatted = it.scalaFormatted.orEmpty(),
                    currency = "",
                    currencySymbol = "",
                    currencyTranslated = it.scalaCurrencyTranslated.orEmpty()
                ),
                ratioPercent = it.ratio
            )
        },
        sources = if (hasMultipleSources) sources?.map { it.toExternalModel() } ?: emptyList()
        else listOfNotNull(source?.toExternalModel()),
        hasMultipleSources = hasMultipleSources,
        sourceNames = sourceNames?.toDto(),
        duration = duration ?: "",
        episodeCodes = episodeSaleCodes ?: Collections.emptyList()
    )
}
