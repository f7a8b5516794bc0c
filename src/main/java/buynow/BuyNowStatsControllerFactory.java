/*
 * Dagger factory for BuyNowStatsController. It holds providers for a SavedStateHandle and an
 * AnalyticsTracker, and on each get() reads both and hands them to BuyNowStatsModule. This factory
 * keeps no instance of its own: every get() calls the module again, and any view-model scoping is
 * applied by the component that owns it.
 */
package buynow;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class BuyNowStatsControllerFactory implements Factory<BuyNowStatsController> {
   public final Provider<SavedStateHandle> handleProvider;
   public final Provider<AnalyticsTracker> statsTrackerProvider;

   public BuyNowStatsControllerFactory(Provider<SavedStateHandle> handleProvider, Provider<AnalyticsTracker> statsTrackerProvider) {
      this.handleProvider = handleProvider;
      this.statsTrackerProvider = statsTrackerProvider;
   }

   public static BuyNowStatsControllerFactory create(Provider<SavedStateHandle> handleProvider, Provider<AnalyticsTracker> statsTrackerProvider) {
      return new BuyNowStatsControllerFactory(handleProvider, statsTrackerProvider);
   }

   public static BuyNowStatsController provideBuyNowStatsController(SavedStateHandle handle, AnalyticsTracker statsTracker) {
      // checkNotNullFromProvides throws if the module returns null, so a null controller never
      // reaches an injection site.
      return Preconditions.checkNotNullFromProvides(BuyNowStatsModule.INSTANCE.provideBuyNowStatsController(handle, statsTracker));
   }

   @Override
   public BuyNowStatsController get() {
      return provideBuyNowStatsController(this.handleProvider.get(), this.statsTrackerProvider.get());
   }
}
