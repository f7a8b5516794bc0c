package app.theme;

import S0.d0_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.event2.ContextExtensionsKt;

import d0.p_2;

import h5.t_2;

import q1.e_2;

import z0.N0_2;

public final class ThemeAccessor {
   public static final int $stable;
   public static final ThemeAccessor INSTANCE = new ThemeAccessor();

   /**
    * Reads the replacement colors from the current composition local.
    */
   public final MaltColors getColor(p_2 $composer, int $changed) {
      return $composer.consume(MaltTheme.getLocalReplacementColor());
   }

   public final ScreenSize getSizeClass(p_2 $composer, int $changed) {
      // Read so the composable recomposes when the configuration changes, even though the value is
      // unused.
      $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
      e_2 density = $composer.consume(d0_2.getLocalDensity());
      Context ctx = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      // Window bounds are in pixels, so density is needed to turn them into dp before classifying
      // the size.
      t_2 calculator = t_2.Companion.getOrCreate();
      Activity activity = ContextExtensionsKt.findActivity(ctx);

      // Falls back to the plain context when no hosting activity is found.
      Rect bounds = calculator.computeCurrentWindowMetrics(activity != null ? activity : ctx).getBounds();
      // Converts the pixel rect to a dp size for the size classifier.
      long dpSize = density.toDpSize_k_rfVVM(N0_2.toComposeRect(bounds).getSize_NH_jbRc());
      return ScreenSize.Companion.calculateFromSize_EaSLcWc(dpSize);
   }

   public final MaltTypography getTypography(p_2 $composer, int $changed) {
      return $composer.consume(MaltTheme.getLocalReplacementTypography());
   }

   static {
      $stable = 0;
   }
}
