/*
 * Holds the title and message text for a simple error dialog.
 */
package ui.error2

data class SimpleExceptionDialogModel(
    val errorTitle: String,
    val errorMessage: String
)
