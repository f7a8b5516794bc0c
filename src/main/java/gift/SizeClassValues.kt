package gift

import app.theme.ScreenSize

/**
 * One value per screen size class, set as `sizeClass { comp = ...; md = ...; lg = ...; xl = ... }`:
 * SMALL takes comp, MEDIUM md and LARGE lg. ScreenSize has no class wider than LARGE yet, so xl is
 * kept but never chosen.
 */
internal class SizeClassValues<T> {
    var comp: T? = null
    var md: T? = null
    var lg: T? = null
    var xl: T? = null
}

internal operator fun <T> ScreenSize.invoke(block: SizeClassValues<T>.() -> Unit): T {
    val values = SizeClassValues<T>().apply(block)
    val value = when (this) {
        ScreenSize.SMALL -> values.comp
        ScreenSize.MEDIUM -> values.md
        ScreenSize.LARGE -> values.lg
    }
    return requireNotNull(value) { "No value set for size class $this" }
}
