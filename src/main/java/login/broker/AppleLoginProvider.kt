/*
 * Configures the shared Firebase OAuth sign-in for the "apple" provider. It adds a locale custom
 * parameter and keeps the credential's ID token instead of the access token.
 */
package login.broker

import android.content.Context
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.RegionHelper
import com.google.firebase.auth.OAuthCredential

internal object AppleLoginProvider : SnsLoginProvider() {

    override fun getName(): String = providerName

    override fun getProviderId(): String = firebaseProviderId

    override fun getDisplayNameResId(): Int = R.string.login_with_apple

    override fun getExtraParams(context: Context): Pair<String, String>? {
        val localeSetting = RegionHelper.getLocale(context)
        // Joins language and country with an underscore, e.g. language "en" and country "US" give
        // "en_US"; an empty country gives "en_".
        return "locale" to "${localeSetting.language}_${localeSetting.country}"
    }

    /**
     * Falls back to an empty string when the credential carries no ID token.
     */
    override fun extractToken(credential: OAuthCredential) = credential.idToken ?: ""

    private const val providerName: String = "apple"
    private const val firebaseProviderId: String = "apple.com"
}
