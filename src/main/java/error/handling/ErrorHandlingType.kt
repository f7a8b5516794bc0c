/*
 * Chooses whether a reported error appears as a dialog or a page.
 */
package error.handling

enum class ErrorHandlingType {
    DIALOG, ERROR_PAGE,
}
