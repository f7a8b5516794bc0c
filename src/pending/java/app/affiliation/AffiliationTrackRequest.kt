package app.affiliation

import json.JsonField

/**
 * Serialized keys are the short names "cv" and "c", not the property names.
 */
data class AffiliationTrackRequest(
    @JsonField("cv") val codeVersion: String,
    @JsonField("c") val code: String,
)
