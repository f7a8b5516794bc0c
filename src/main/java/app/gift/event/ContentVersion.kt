/*
 * Builds a label naming which of three content variants appear among the given source strings.
 */
package app.gift.event

fun makeContentVersion(sources: List<String>): String {
    // Matching is by substring, so sources ["dubbing_en", "basic"] give "basic+dubbing", and an
    // empty list gives an empty label.
    val hasBasic = sources.any { it.contains("basic") }
    val hasSubtitle = sources.any { it.contains("subtitle") }
    val hasDubbing = sources.any { it.contains("dubbing") }
    // Joins the present variants in fixed order, e.g. "basic+subtitle"
    val contentVersion = listOfNotNull(
        if (hasBasic) "basic" else null,
        if (hasSubtitle) "subtitle" else null,
        if (hasDubbing) "dubbing" else null,
    )
        .joinToString("+")
    return contentVersion
}
