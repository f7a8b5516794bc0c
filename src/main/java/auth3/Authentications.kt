/*
 * Holds the social login providers read from JSON as the lists all and preferred, and merges them
 * into one ordered list. Gson converts it to and from JSON text.
 */
package auth3

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class Authentications {
    @SerializedName("all")
    var all: List<SocialLoginProvider>? = null
    @SerializedName("preferred")
    var preferred: List<SocialLoginProvider>? = null

    // Preferred providers first, followed by the remaining ones from "all".
    val allInPreferredOrder: List<SocialLoginProvider>
        get() = ArrayList<SocialLoginProvider>().apply {
            // Null entries are dropped, because Gson leaves a null element for an enum string it
            // cannot map.
            preferred?.filterNotNull()?.let(::addAll)
            // A provider already in preferred is skipped. With preferred [Google] and all
            // [Facebook, Google, Apple], the result is [Google, Facebook, Apple]. Duplicates
            // within a single list are kept.
            all?.filterNotNull()?.forEach { provider ->
                if (preferred?.contains(provider) != true) {
                    add(provider)
                }
            }
        }

    companion object {
        /**
         * Null input gives null, and each call creates a new Gson instance.
         */
        fun fromJson(json: String?): Authentications? {
            return json?.let {
                Gson().fromJson(it, Authentications::class.java)
            }
        }

        fun toJson(authentications: Authentications?): String? {
            return authentications?.let { Gson().toJson(it) }
        }
    }
}
