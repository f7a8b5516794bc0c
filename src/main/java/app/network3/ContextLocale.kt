/*
 * Reads the context's primary configuration locale and compares its country with Japan's or
 * Korea's; a null locale counts as neither.
 */
package app.network3

import android.content.Context
import android.os.Build
import com.lorsatra.wplay.helpers.RegionHelper
import java.util.Locale

fun Context.getLocale(): Locale? {
    // API 24 and up use the locale list's first entry; older versions read the single locale
    // field.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales[0]
    } else {
        resources.configuration.locale
    }
}

fun Context.isJapan(): Boolean {
    return getLocale()?.country == Locale.JAPAN.country
}

fun Context.isKorea(): Boolean {
    return getLocale()?.country == Locale.KOREA.country
}

fun Context.isNotJapan(): Boolean {
    return isJapan().not()
}

/** The app's region (not the device locale) is Korea. */
fun isKorea(): Boolean = RegionHelper.isKorea()
