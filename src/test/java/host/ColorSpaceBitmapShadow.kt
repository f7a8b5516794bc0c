package host

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.util.DisplayMetrics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLegacyBitmap

/**
 * The host's bitmaps (Robolectric's legacy graphics) for Compose: Compose makes each bitmap it draws
 * into (a vector icon's cache) through createBitmap with a display and a colour space, which the
 * legacy shadow leaves to the platform's native code, so it answered null. Here it makes the
 * bitmap as the shadow makes one with a colour space. Tests that draw Compose icons (a TV or phone screen's vector icons) name it in
 * their @Config(shadows = ...).
 */
@Implements(Bitmap::class)
class ColorSpaceBitmapShadow : ShadowLegacyBitmap() {
    companion object {
        @JvmStatic
        @Implementation
        protected fun createBitmap(
            display: DisplayMetrics?,
            width: Int,
            height: Int,
            config: Bitmap.Config,
            hasAlpha: Boolean,
            colorSpace: ColorSpace?,
        ): Bitmap = Bitmap.createBitmap(display, width, height, config, hasAlpha)
    }
}
