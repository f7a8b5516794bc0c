/*
 * Holds a Gson-decoded discount reply made of a count, an integer scala amount and its optional
 * formatted and translated-currency strings.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName

data class CashDiscountResponse(
  @SerializedName("count")
  val count: Int,
  @SerializedName("scala")
  val scala: Int,
  @SerializedName("scala_formatted")
  val scalaFormatted: String?,
  @SerializedName("scala_currency_translated")
  val scalaCurrencyTranslated: String?
)
