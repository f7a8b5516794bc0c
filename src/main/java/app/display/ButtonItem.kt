/*
 * Closed set of button choices: no button, a text button or a label button, each with optional
 * text.
 */
package app.display

sealed interface ButtonItem {
    object NoButton : ButtonItem
    class TextButton(val buttonText: String? = null) : ButtonItem
    class LabelButton(val buttonText: String? = null) : ButtonItem
}
