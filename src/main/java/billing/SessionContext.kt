package billing

import com.google.gson.annotations.SerializedName as c_2

/**
 * The annotation maps the field to the "has_ownership" key.
 */
data class SessionContext(
    @c_2("has_ownership")
    val hasOwnership: Boolean,
)
