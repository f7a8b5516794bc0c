/*
 * Supplies a row-scoped composable lambda that shows the fixed label "reset" as button content.
 */
package app.devices

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val ResetButtonContent: @Composable RowScope.() -> Unit = { Text("reset") }
