/*
 * Describes a login provider by fixed ID, name and display string, and sends the language of the
 * locale RegionHelper gives for the context as "lang".
 */
package login.broker

import android.content.Context
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.RegionHelper

internal object TwitterLoginProvider : SnsLoginProvider() {
    override fun getProviderId(): String = "twitter.com"
    override fun getName(): String = "twitter"

    override fun getDisplayNameResId(): Int = R.string.twitter

    override fun getExtraParams(context: Context): Pair<String, String> {
        return "lang" to RegionHelper.getLocale(context).language
    }
}
