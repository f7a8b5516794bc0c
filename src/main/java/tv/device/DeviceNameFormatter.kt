/*
 * Builds a readable device name from the build's manufacturer and model, dropping the manufacturer
 * when the model already starts with it (case-sensitive).
 */
package tv.device

import android.os.Build
import android.text.TextUtils

internal object DeviceNameFormatter {
    operator fun invoke(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            capitalizeWords(model)
        } else {
            capitalizeWords(manufacturer) + " " + model
        }
    }

    private fun capitalizeWords(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val length = str.length
        val stringBuilder = StringBuilder(length)
        var isStartWord = true
        for (i in 0..<length) {
            val currentCharacter = str[i]
            // Only a letter can start a word, and other letters are left as they are, so "4k tv"
            // becomes "4K Tv" because the leading digit keeps the start flag set.
            if (isStartWord && currentCharacter.isLetter()) {
                stringBuilder.append(currentCharacter.uppercaseChar())
                isStartWord = false
            } else {
                if (currentCharacter.isWhitespace()) {
                    isStartWord = true
                }
                stringBuilder.append(currentCharacter)
            }
        }
        return stringBuilder.toString()
    }
}
