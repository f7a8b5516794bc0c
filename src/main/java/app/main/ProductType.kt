/*
 * Maps string keys to product types with a prefix shortcut, and unmatched keys fall back to None.
 */
package app.main

enum class ProductType(private val key: String, private val shortCut: String) {
    None("none", ""),
    Core("core", "c"),
    UIKit("sb_uikit", "u");

    fun getValue(value: String): String {
        // Prefixes the shortcut, e.g. Core.getValue("abc") gives "cabc".
        return shortCut + value
    }

    companion object {
        /**
         * Matches keys case-insensitively, so "SB_UIKIT" gives UIKit, and unknown keys give None.
         */
        internal fun from(key: String): ProductType =
            values().firstOrNull { it.key.equals(key, ignoreCase = true) } ?: None
    }
}
