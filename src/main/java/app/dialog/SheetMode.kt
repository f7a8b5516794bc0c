package app.dialog

/**
 * Holds the two sheet modes, DIALOG and FULL.
 */
enum class SheetMode {
    DIALOG,
    FULL,
}
