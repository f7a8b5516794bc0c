/*
 * Maps a field name to the matching nullable link value of a RibbonBannerComponent. A null name,
 * any unlisted name or an absent value gives null.
 */
package com.zenvitec.booster.internal.feature.component

internal class ComponentFieldResolver(private val component: RibbonBannerComponent) :
    (String?) -> String? {
    override fun invoke(field: String?): String? = when (field) {
        "campaignId" -> component.campaignId
        "destination" -> component.destination
        "deeplink" -> component.deeplink
        else -> null
    }
}
