/*
 * Converts network response objects for sales, cash products, cash balances, consume results and
 * discounts into the app's domain models. It does this with extension functions that replace
 * missing strings with empty ones and missing counts with zero. SalesDetailResponse.Detail.toDto
 * is the richest path: it checks for a current user, then builds the bundle info, coupons,
 * promotions and omakase through the smaller mappers below. Discount estimation, promotion and
 * coupon mappers are shared between the detail and aggregation paths, so any change to them
 * affects both.
 */
package app.mapper2

import app.cash.model2.Cash
import app.cash.model2.CashBalance
import app.cash.model2.CashConsumeResult
import app.cash.model2.CashProduct
import app.cash.model2.Coupon
import app.cash.model2.DiscountWrapper
import app.cash.model2.Promotion
import app.cash.model2.SalesDetail
import app.cash.model2.StoreCode
import app.cash.product.AggregationResponse
import app.cash.product.CashBalanceResponse
import app.cash.product.CashProductResponse
import app.cash.product.ConsumeResultResponse
import app.cash.product.DiscountDetailResponse
import app.cash.product.DiscountEstimationResponse
import app.cash.product.SalesDetailResponse
import com.lorsatra.domain.cash.entity.AmountDiscount
import com.lorsatra.domain.cash.entity.CouponCode
import com.lorsatra.domain.cash.entity.Discount
import com.lorsatra.domain.cash.entity.Price
import com.lorsatra.domain.cash.entity.RatioDiscount
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.domain.theater.entity.PurchaseType
import kotlin.math.abs

/**
 * Builds the bundle summary from the same Detail that toDto maps. The owned status uses only three
 * known strings: for example "partially_granted" maps to PartlyOwned, and null or any other value
 * falls back to None.
 */
fun SalesDetailResponse.Detail.toBundleInfo(): SalesDetail.SalesBundleInfo {
    // Reads the user with a safe call, so this mapper also works when there is no context and
    // yields empty message and None status.
    val currentUser = context?.currentUser
    return SalesDetail.SalesBundleInfo(
        type = PurchaseType(methodTypeStr),
        itemsTitle = unit?.title.orEmpty(),
        priceWithInstruction = priceWithInstruction.orEmpty(),
        salesOwnedMessage = currentUser?.saleConcernMessage.orEmpty(),
        salesOwnedStatus = when (currentUser?.saleConcernStatus.orEmpty()) {
            "none" -> SalesDetail.SalesOwnedStatus.None
            "partially_granted" -> SalesDetail.SalesOwnedStatus.PartlyOwned
            "fully_granted" -> SalesDetail.SalesOwnedStatus.AllOwned
            else -> SalesDetail.SalesOwnedStatus.None
        },
        price = Price(
            price = priceCents,
            priceFormatted = priceFormatted.orEmpty(),
            currency = priceCurrency.orEmpty(),
            currencySymbol = priceCurrencySymbol.orEmpty(),
            currencyTranslated = priceCurrencyTranslated.orEmpty()
        ),
        originalPrice = Price(
            price = unit?.originalPriceCents ?: 0,
            priceFormatted = unit?.originalPriceFormatted.orEmpty(),
            currency = unit?.originalPriceCurrency.orEmpty(),
            currencySymbol = unit?.originalPriceCurrencySymbol.orEmpty(),
            currencyTranslated = unit?.originalPriceCurrencyTranslated.orEmpty()
        )
    )
}

/**
 * The original price comes from the nested unit, and when unit is absent it is 0 with empty
 * strings, while the current price is read from the top level.
 */
fun CashProductResponse.toDto() = CashProduct(
    code = SalesCode(code.orEmpty()),
    title = title.orEmpty(),
    description = description.orEmpty(),
    methodType = methodTypeStr.orEmpty(),
    regionCode = regionCode.orEmpty(),
    price = Price(
        price = priceCents,
        priceFormatted = priceFormatted.orEmpty(),
        currency = priceCurrency.orEmpty(),
        currencySymbol = priceCurrencySymbol.orEmpty(),
        currencyTranslated = priceCurrencyTranslated.orEmpty()
    ),
    originalPrice = Price(
        price = unit?.originalPriceCents ?: 0,
        priceFormatted = unit?.originalPriceFormatted.orEmpty(),
        currency = unit?.originalPriceCurrency.orEmpty(),
        currencySymbol = unit?.originalPriceCurrencySymbol.orEmpty(),
        currencyTranslated = unit?.originalPriceCurrencyTranslated.orEmpty()
    ),
    items = unit?.items?.map {
        // Missing quantity or bullet count becomes 0. A missing unit or item list gives an empty
        // list rather than null.
        CashProduct.StoreItem(
            name = it.name.orEmpty(),
            type = it.type.orEmpty(),
            quantity = it.quantity ?: 0,
            store = it.store.orEmpty(),
            storeCode = StoreCode(it.storeCode.orEmpty()),
            bullet = it.detail?.bulletPackage?.count ?: 0
        )
    }
            ?: emptyList()
)

/**
 * abs turns a negative estimate into its magnitude, so a scala of -300 is stored as 300. Currency
 * and symbol are not provided by this response and are set to empty strings.
 */
fun DiscountEstimationResponse.toRatio() = RatioDiscount(
    discountPrice = Price(
        currencyTranslated = scalaCurrencyTranslated.orEmpty(),
        priceFormatted = scalaFormatted.orEmpty(),
        price = abs(scala),
        currency = "",
        currencySymbol = ""
    ),
    ratio = ratio
)

/**
 * The base ratio discount is always present. The cash and coupon parts are null when their
 * sections are missing from the response.
 */
fun DiscountEstimationResponse.toWrapper() = DiscountWrapper(
    discount = toRatio(),
    cashDiscount = bullets?.let {
        // Bullet discounts are kept as a flat amount, with the same abs rule as toRatio.
        AmountDiscount(
            discountPrice = Price(
                price = abs(it.scala),
                priceFormatted = it.scalaFormatted.orEmpty(),
                currency = "",
                currencySymbol = "",
                currencyTranslated = it.scalaCurrencyTranslated.orEmpty()
            )
        )
    },
    couponDiscount = coupons?.let {
        // Coupon discounts keep their own ratio next to the absolute price.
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
    }
)

/**
 * Every link in the user, account and balance chain is optional, and a break anywhere gives a
 * total of 0 and no details.
 */
fun CashBalanceResponse.toDto() = CashBalance(
    totalCash = Cash(currentUser?.bulletAccount?.balance?.totalCount ?: 0),
    totalCashFormatted = currentUser?.bulletAccount?.balance?.totalCountFormatted.orEmpty(),
    details = currentUser?.bulletAccount?.balance?.details?.map {
        // The type string is handed to DetailType.find unchanged, and the count is wrapped in Cash
        // as it arrives.
        CashBalance.Detail(
            type = CashBalance.DetailType.find(it.typeStr),
            cash = Cash(it.count),
            cashFormatted = it.countFormatted.orEmpty()
        )
    }
            ?: emptyList()
)

/**
 * A one-to-one copy in which only the strings get defaults and amount is passed through as is.
 */
fun ConsumeResultResponse.toDto() = CashConsumeResult(
    code = code.orEmpty(),
    type = type.orEmpty(),
    status = status.orEmpty(),
    amount = amount,
    amountSymbol = amountSymbol.orEmpty(),
    amountCurrency = amountCurrency.orEmpty(),
    invoiceKey = invoiceKey.orEmpty()
)

/**
 * Maps an aggregated purchase that may cover several sale codes, one SalesCode for each entry of
 * targetSaleCodes. Region, title, description, content, bundle info and coupon lists have no
 * source here and are filled with empty values or null. The discount, promotions and omakase still
 * go through the shared mappers.
 */
fun AggregationResponse.toDto() = SalesDetail(
    type = PurchaseType(type),
    codes = targetSaleCodes.map { SalesCode(it) },
    regionCode = "",
    title = "",
    description = "",
    price = Price(
        price = priceCents,
        priceFormatted = priceFormatted.orEmpty(),
        currency = priceCurrency.orEmpty(),
        currencySymbol = priceCurrencySymbol.orEmpty(),
        currencyTranslated = priceCurrencyTranslated.orEmpty()
    ),
    originalPrice = Price(
        price = originalPriceCents ?: 0,
        priceFormatted = originalPriceFormatted.orEmpty(),
        currency = originalPriceCurrency.orEmpty(),
        currencySymbol = originalPriceCurrencySymbol.orEmpty(),
        currencyTranslated = originalPriceCurrencyTranslated.orEmpty()
    ),
    discountEstimation = discountEstimation?.toWrapper(),
    promotions = promotions?.map { it.toDto() } ?: emptyList(),
    contentInfoList = emptyList(),
    salesBundleInfo = null,
    availableCoupons = emptyList(),
    selectedCoupons = emptyList(),
    omakase = omakase?.toDto()
)

/**
 * Declared so that Java callers see the checked NetworkException thrown when the session is
 * missing.
 */
@Throws(NetworkException::class)
fun SalesDetailResponse.Detail.toDto(): SalesDetail {
    val currentUser = context?.currentUser
    // Without a current user in the context there is no session to map against.
    if (currentUser == null) {
        // The error type supplies both the exception's attribute value and its type. The remaining
        // arguments are left empty.
        val errorType = NetworkException.ErrorType.NO_SESSION
        throw NetworkException(errorType.attributeValue, errorType, "", "", null)
    }
    // After the null check, currentUser is smart-cast to non-null, so the coupon and omakase reads
    // below need no safe calls. The single code becomes a one-element list, unlike the aggregation
    // path.
    return SalesDetail(
        type = PurchaseType(methodTypeStr),
        codes = listOf(SalesCode(code.orEmpty())),
        regionCode = regionCode.orEmpty(),
        title = title.orEmpty(),
        description = description.orEmpty(),
        price = Price(
            price = priceCents,
            priceFormatted = priceFormatted.orEmpty(),
            currency = priceCurrency.orEmpty(),
            currencySymbol = priceCurrencySymbol.orEmpty(),
            currencyTranslated = priceCurrencyTranslated.orEmpty()
        ),
        originalPrice = Price(
            price = unit?.originalPriceCents ?: 0,
            priceFormatted = unit?.originalPriceFormatted.orEmpty(),
            currency = unit?.originalPriceCurrency.orEmpty(),
            currencySymbol = unit?.originalPriceCurrencySymbol.orEmpty(),
            currencyTranslated = unit?.originalPriceCurrencyTranslated.orEmpty()
        ),
        discountEstimation = discountEstimation?.toWrapper(),
        promotions = promotions?.map { it.toDto() } ?: emptyList(),
        contentInfoList = unit?.contentInfoList?.map {
            // Each content entry flattens its nested target and detail, and missing parts become
            // empty strings.
            SalesDetail.ContentInfo(
                type = it.type.orEmpty(),
                contentCode = it.target?.code.orEmpty(),
                contentType = it.target?.type.orEmpty(),
                source = it.detail?.sourceKind.orEmpty()
            )
        }
                ?: emptyList(),
        salesBundleInfo = toBundleInfo(),
        availableCoupons = currentUser.availableCoupons?.map { it.toDto() } ?: emptyList(),
        selectedCoupons = currentUser.selectedCoupons?.map { it.toDto() } ?: emptyList(),
        omakase = currentUser.omakase?.toDto()
    )
}

/**
 * Only the first recommended bullet sale is used, and a null or empty list gives no recommended
 * product.
 */
fun SalesDetailResponse.CurrentUser.Omakase.toDto() = SalesDetail.Omakase(
    recommendedCoupons = recommendedCoupons?.map { it.toDto() } ?: emptyList(),
    recommendedCashProduct = recommendedBulletSales?.firstOrNull()?.toDto(),
    discountWrapper = discountEstimation?.toWrapper(),
    price = Price(
        price = priceCents,
        priceFormatted = priceFormatted.orEmpty(),
        currency = priceCurrency.orEmpty(),
        currencySymbol = priceCurrencySymbol.orEmpty(),
        currencyTranslated = priceCurrencyTranslated.orEmpty()
    )
)

/**
 * requireNotNull throws IllegalArgumentException when a coupon has no promotion, so one such
 * coupon fails the whole list it belongs to.
 */
fun SalesDetailResponse.CouponResponse.toDto() = Coupon(
    code = CouponCode(code.orEmpty()),
    track = track.orEmpty(),
    expiredAt = expiredAt,
    promotion = requireNotNull(promotion).toDto()
)

/**
 * entryDue is passed through unchanged, and the discount is null when the detail is missing or its
 * kind is not recognised.
 */
fun SalesDetailResponse.Promotion.toDto() = Promotion(
    title = title.orEmpty(),
    entryDue = entryDue,
    slug = slug.orEmpty(),
    discount = discountDetail?.toDto()
)

/**
 * The by field selects the kind. "ratio" takes the absolute scala together with the ratio,
 * "amount" takes amount as given along with its currency fields, and null or any other value
 * returns null.
 */
fun DiscountDetailResponse.toDto(): Discount? = when (by) {
    "ratio" -> RatioDiscount(
        discountPrice = Price(
            price = abs(scala),
            priceFormatted = scalaFormatted.orEmpty(),
            currency = "",
            currencySymbol = "",
            currencyTranslated = scalaCurrencyTranslated.orEmpty()
        ),
        ratio = ratio
    )
    "amount" -> AmountDiscount(
        discountPrice = Price(
            price = amount,
            priceFormatted = amountFormatted.orEmpty(),
            currency = amountCurrency.orEmpty(),
            currencySymbol = amountCurrencySymbol.orEmpty(),
            currencyTranslated = amountCurrencyTranslated.orEmpty()
        )
    )
    else -> null
}
