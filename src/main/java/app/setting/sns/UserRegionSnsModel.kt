/*
 * Holds a user's connected social account names and the social login providers offered.
 */
package app.setting.sns

import auth3.SocialLoginProvider

data class UserRegionSnsModel(
    val snsConnects: List<String>?,
    val snsLoginOptions: List<SocialLoginProvider>
)
