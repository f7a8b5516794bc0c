/*
 * Fields are copied into analytics event parameters; only path and domainType are required.
 */
package app.passcode

data class ResumePageStatsParamsModel(
    val path: String,
    val referrer: String? = null,
    val filterType: String? = null,
    val domainType: String,
    val contentCount: String? = null
)
