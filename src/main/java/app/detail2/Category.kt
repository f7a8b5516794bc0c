/*
 * Pairs a title string with a composable lambda that renders its content.
 */
package app.detail2

import androidx.compose.runtime.Composable

data class Category(
    val title: String,
    val content: @Composable () -> Unit,
)
