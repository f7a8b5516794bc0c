/*
 * Carries ownership state, mapped by Gson from the JSON key has_ownership.
 */
package billing

import com.google.gson.annotations.SerializedName

data class SessionContext(
    @SerializedName("has_ownership")
    val hasOwnership: Boolean,
)
