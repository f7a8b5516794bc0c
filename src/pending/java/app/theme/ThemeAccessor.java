/*
 * Composable accessors for theme values. Colors and typography come from MaltTheme composition
 * locals, and the screen size class is computed from the current window bounds. Each method takes
 * the Composer and the changed flags that Compose passes, so it can only be called during
 * composition.
 */
package app.theme;

import androidx.compose.ui.platform.CompositionLocalsKt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.event2.ContextExtensionsKt;

import androidx.compose.runtime.Composer;

import androidx.window.layout.WindowMetricsCalculator;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.graphics.RectHelper_androidKt;

public final class ThemeAccessor {
   public static final int $stable;
   public static final ThemeAccessor INSTANCE = new ThemeAccessor();

   public final MaltColors getColor(Composer $composer, int $changed) {
      return $composer.consume(MaltTheme.getLocalReplacementColor());
   }

   public final ScreenSize getSizeClass(Composer $composer, int $changed) {
      // The configuration value is unused, but reading the local ties this call to configuration
      // changes, so the size class is computed again when the configuration changes.
      $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
      Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
      Context ctx = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      WindowMetricsCalculator calculator = WindowMetricsCalculator.Companion.getOrCreate();
      Activity activity = ContextExtensionsKt.findActivity(ctx);

      // Falls back to the plain context when no hosting activity is found.
      Rect bounds = calculator.computeCurrentWindowMetrics(activity != null ? activity : ctx).getBounds();
      // The pixel window bounds become a Compose Rect, and its size is converted to dp with the
      // current density; for example, 1080x1920 px at density 2.625 gives about 411x731 dp.
      long dpSize = density.toDpSize_k_rfVVM(RectHelper_androidKt.toComposeRect(bounds).getSize_NH_jbRc());
      return ScreenSize.Companion.calculateFromSize_EaSLcWc(dpSize);
   }

   public final MaltTypography getTypography(Composer $composer, int $changed) {
      return $composer.consume(MaltTheme.getLocalReplacementTypography());
   }

   static {
      // A $stable value of 0 tells the Compose compiler's stability checks that the class is
      // stable.
      $stable = 0;
   }
}
