/*
 * Mirrors a nested JSON balance reply as Gson-bound data classes, going from result and
 * current_user down through bullet_account to balance. The balance holds a total count, its
 * formatted text and an optional list of per-type detail entries, and each entry has its own
 * count.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName

data class CashBalanceResponse(
  @SerializedName("result")
  val result: String?,
  @SerializedName("current_user")
  val currentUser: CurrentUser?
) {
  data class CurrentUser(
    @SerializedName("bullet_account")
    val bulletAccount: BulletAccount?
  ) {
    data class BulletAccount(
      @SerializedName("balance")
      val balance: Balance?
    ) {
      /**
       * Each level above Balance is nullable, so reading totalCount needs a null-safe chain
       * through currentUser, bulletAccount and balance.
       */
      data class Balance(
        @SerializedName("details")
        val details: List<Detail>?,
        @SerializedName("total_count")
        val totalCount: Int,
        @SerializedName("total_count_formatted")
        val totalCountFormatted: String?
      ) {
        data class Detail(
          @SerializedName("count")
          val count: Int,
          @SerializedName("count_formatted")
          val countFormatted: String?,
          @SerializedName("type_str")
          val typeStr: String?
        )
      }
    }
  }
}
