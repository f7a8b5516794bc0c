/*
 * Holds a language code with its display name, parcelable for passing between Android components,
 * and tests whether two codes can be shown together as main and sub subtitles.
 */
package com.lorsatra.wplay.player_core.language

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(val languageCode: String, val displayName: String) : Parcelable {

    companion object {
        const val NONE = "none"
        const val UNDEFINED = "und"

        // False only when one code ends with "_bf"/"-bf" and starts with the other code.
        fun isMultiSubtitleAvailableCombination(langPair: Pair<String, String>): Boolean {
            return if (langPair.first.endsWith("_bf", true)
                || langPair.first.endsWith("-bf", true)
            ) {
                // Both checks ignore case. For example, ("en_BF", "en") gives false and ("en_bf",
                // "fr") gives true.
                !langPair.first.startsWith(langPair.second, ignoreCase = true)
            } else if (langPair.second.endsWith("_bf", true)
                || langPair.second.endsWith("-bf", true)
            ) {
                !langPair.second.startsWith(langPair.first, ignoreCase = true)
            } else {
                true
            }
        }
    }
}
