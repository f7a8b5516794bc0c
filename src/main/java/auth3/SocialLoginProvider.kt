/*
 * Lists the social login providers. @SerializedName maps each constant to its JSON string, and
 * serverKnownName carries the same string.
 */
package auth3

import com.google.gson.annotations.SerializedName

enum class SocialLoginProvider(val serverKnownName: String) {
    @SerializedName("facebook")
    Facebook("facebook"),
    @SerializedName("line")
    Line("line"),
    /**
     * The constant X uses "twitter" both in JSON and as serverKnownName.
     */
    @SerializedName("twitter")
    X("twitter"),
    @SerializedName("kakao")
    Kakao("kakao"),
    @SerializedName("apple")
    Apple("apple"),
    @SerializedName("google")
    Google("google"),
    @SerializedName("email")
    Email("email"),
}
