// Stand-in for androidx.tv:tv-material (not served here): LocalContentColor. It is the compose
// material3 LocalContentColor itself, so material3 Text and Icon inside a TV Surface pick up the
// colour the Surface provides, as the TV Text and Icon do.
package androidx.tv.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

val LocalContentColor: ProvidableCompositionLocal<Color> = androidx.compose.material3.LocalContentColor
