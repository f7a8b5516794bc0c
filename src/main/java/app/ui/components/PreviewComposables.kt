/*
 * Holds a composable lambda that shows MaltCheckBox once checked and once unchecked, stacked at
 * the top and start of a Column.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

public object PreviewComposables {
    public val stateCheckBox: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The third argument is an empty lambda, so invoking it does nothing.
            MaltCheckBox(Modifier, checked = true, {})
            MaltCheckBox(Modifier, checked = false, {})
        }
    }
}
