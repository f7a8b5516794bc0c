package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.passcode.ui.ViewUtil2
import kotlin.math.floor

/**
 * Compose helpers that read the current context and density. The Kotlin form of the decompiled
 * Java class that waits in src/pending/java.
 */
object ScreenSizeUtils {
    val isTablet: Boolean
        @Composable
        get() = ViewUtil2.isTablet(LocalContext.current)

    // Pixels over density, floored to whole dp; 1081 px at density 3.0 gives 360.33, so 360 dp.
    val screenWidthDp: Dp
        @Composable
        get() = floor(ViewUtil2.getScreenWidthPixels(LocalContext.current) / LocalDensity.current.density).toInt().dp

    // Same flooring as the width, on the screen height.
    val screenHeightDp: Dp
        @Composable
        get() = floor(ViewUtil2.getScreenHeightPixels(LocalContext.current) / LocalDensity.current.density).toInt().dp

    // Inclusive: a width of exactly 720 dp counts as over.
    @Composable
    fun isScreenWidthOverW720dp(): Boolean = screenWidthDp >= 720.dp

    // Divides by font scale so the result does not grow with the user's text size; 16 at scale
    // 1.3 gives about 12.3 sp.
    @Composable
    fun toSp(value: Dp): TextUnit = (value.value / LocalDensity.current.fontScale).sp
}
