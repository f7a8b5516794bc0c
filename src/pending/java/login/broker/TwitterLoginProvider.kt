package login.broker

import android.content.Context
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.RegionHelper

object TwitterLoginProvider : SnsLoginProvider() {
    override val providerId2: String = "twitter.com"
    override val name: String = "twitter"

    override fun getDisplayNameResId(): Int = R.string.twitter

    /**
     * Sends the user's locale language as the "lang" parameter, for example "ko" for a Korean
     * locale.
     */
    override fun getExtraParams(context: Context): Pair<String, String> {
        return "lang" to RegionHelper.getLocale(context).language
    }
}
