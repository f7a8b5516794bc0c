/*
 * Holds a format string resource id, an optional appendix and format arguments.
 */
package ui.error

class ErrorMessage(
    val formatResId: Int,
    val appendix: String? = null,
    vararg val args: String
) {
}
