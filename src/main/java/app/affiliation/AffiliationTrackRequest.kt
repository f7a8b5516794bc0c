package app.affiliation

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Serialized keys are the short names "cv" and "c", not the property names.
 */
data class AffiliationTrackRequest(
    @JsonField("cv") val codeVersion: String,
    @JsonField("c") val code: String,
)
