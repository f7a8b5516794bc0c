/*
 * Wraps a passcode string, valid only when exactly four digit characters.
 */
package app.playback3

import android.text.TextUtils

@JvmInline
value class Passcode(val value: String) {
    val isValid: Boolean get() = value.length == 4 && TextUtils.isDigitsOnly(value)
}
