/*
 * Sets the title (clazz 0) or the description (any other clazz) from the observed string, but only
 * when fallbackText is null or empty; otherwise the value is ignored.
 */
package app.tv.injection

import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment

class TvPurchasePlansTextSetter(
    val fallbackText: String?,
    val fragment: TvPurchasePlansFragment,
    val clazz: kotlin.Int
) : Function1<@ParameterName("it") Any?, kotlin.Unit> {
    override fun invoke(value: Any?) {
        when (clazz) {
            0 -> if (fallbackText.isNullOrEmpty()) {
                fragment.binding!!.titleView.text = value as String?
            }
            else -> if (fallbackText.isNullOrEmpty()) {
                fragment.binding!!.descriptionView.text = value as String?
            }
        }
    }
}
