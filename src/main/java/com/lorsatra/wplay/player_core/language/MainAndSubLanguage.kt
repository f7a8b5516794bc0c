/*
 * Models a subtitle choice as either a main language with an optional second one, or a none choice
 * that keeps the last selected language item. Both variants expose a display name, a code pair and
 * a language pair, so callers can read them without checking which variant they hold.
 */
package com.lorsatra.wplay.player_core.language

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MainAndSubLanguage : Parcelable {

    abstract val mainAndSubLanguage: Pair<Language, Language?>?

    abstract val languageCodes: Pair<String, String?>

    abstract val displayItemName: String

    @Parcelize
    data class LanguageItem(val main: Language, val sub: Language? = null) : MainAndSubLanguage() {
        /**
         * Main "English" with sub "French" gives "English / French"; with no sub it gives just
         * "English".
         */
        override val displayItemName: String
            get() = listOfNotNull(main.displayName, sub?.displayName).joinToString(" / ")

        override val languageCodes: Pair<String, String?>
            get() = main.languageCode to sub?.languageCode

        override val mainAndSubLanguage: Pair<Language, Language?>?
            get() = main to sub
    }

    @Parcelize
    data class NoneItem(val latestSelectedLanguage: LanguageItem?, private val displayName: String) :
        MainAndSubLanguage() {
        override val mainAndSubLanguage: Pair<Language, Language?>?
            get() = null
        /**
         * Returns an empty main code and a null sub, not the NONE constant.
         */
        override val languageCodes: Pair<String, String?>
            get() = "" to null
        override val displayItemName: String
            get() = displayName
    }
}
