package malt.tabs

import app.theme.MaltTypography
import app.theme.MaltColors as ThemeState

// Shared no-argument factory; [kind] picks what is produced, Unit for all other kinds.
class StateProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> androidx.compose.runtime.mutableStateOf(null)
        4 -> ThemeState()
        5 -> MaltTypography()
        // Kinds 1 and 20 both get a fresh Gson instance on every call.
        1, 20 -> com.google.gson.Gson()
        // Kind 21 yields null, unlike unknown kinds, which yield Unit.
        21 -> null
        else -> { }
    }
}
