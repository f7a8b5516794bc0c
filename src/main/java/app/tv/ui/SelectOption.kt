/*
 * Holds one selectable entry: a selected flag, title, description and a payload of any type.
 */
package app.tv.ui

data class SelectOption<T>(
    val isSelected: Boolean,
    val title: String,
    val description: String,
    val data: T,
)
