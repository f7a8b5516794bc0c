/*
 * Holds event feature flags under their Gson JSON names: isHarryPotter is nullable and mutable,
 * and purchasesWithoutSession is required.
 */
package auth3

import com.google.gson.annotations.SerializedName

data class EventFeature(
    @SerializedName("harry_potter")
    var isHarryPotter: Boolean? = null,

    @SerializedName("purchases_without_session")
    val purchasesWithoutSession: Boolean,
)
