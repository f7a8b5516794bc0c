package app.ui.components

import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.theme.MaltTheme
import app.theme.ThemeAccessor

/**
 * Thin wrapper over Checkbox that fixes the app's checked and disabled-checked colours from
 * the theme, so callers only pass state and the change callback.
 */
@Composable
fun MaltCheckBox(
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = CheckBoxColors.colors(
            checkedColor = ThemeAccessor.color.primary10,
            disabledCheckedColor = ThemeAccessor.color.gray30
        )
    )
}

@Preview
@Composable
fun MaltCheckBoxPreview() {
    // Wrapped in MaltTheme because the colours are read through ThemeAccessor.
    MaltTheme {
        MaltCheckBox(
            modifier = Modifier,
            checked = false,
            onCheckedChange = {
                // no op
            }
        )
    }
}
