/*
 * Builds a readable device name from the platform's manufacturer and model strings, capitalizing
 * the first letter of each word through a private helper.
 */
package app.device3

import android.os.Build

class DeviceInfo {
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The check is case-sensitive; a model already starting with the manufacturer is used
        // alone so the brand isn't doubled, otherwise e.g. "samsung" + "SM-G" gives "Samsung
        // SM-G".
        return if (model.startsWith(manufacturer)) {
            capitalizeWords(model)
        } else {
            capitalizeWords(manufacturer) + " " + model
        }
    }

    companion object {
        private fun capitalizeWords(
                string: String
        ): String {
            if (string.isEmpty()) {
                return string
            }

            val res = StringBuilder()
            // Starts true so the first letter is raised; only whitespace sets it again, so "1abc"
            // becomes "1Abc".
            var capitalize = true
            for (char in string.toCharArray()) {
                if (capitalize && Character.isLetter(char)) {
                    res.append(Character.toUpperCase(char))
                    capitalize = false
                } else {
                    if (Character.isWhitespace(char)) {
                        capitalize = true
                    }
                    res.append(char)
                }
            }
            return res.toString()
        }
    }
}
