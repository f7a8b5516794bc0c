/*
 * Supplies a CellEventTracker for view-model scope. It takes an AnalyticsTracker and a
 * CellExposureReporter from their providers and hands them to the provide method in
 * BrowseEventModule. The static create and provide methods let callers build a factory or a
 * tracker without an existing instance.
 */
package browse;

import app.analytics.AnalyticsTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.exposure.CellExposureReporter;
import javax.inject.Provider;
import app.browse.CellEventTracker;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class BrowseEventControllerFactory implements Factory<CellEventTracker> {
  public final Provider<AnalyticsTracker> eventSourceProvider;

  public final Provider<CellExposureReporter> browseRepositoryProvider;

  public BrowseEventControllerFactory(Provider<AnalyticsTracker> eventSourceProvider,
      Provider<CellExposureReporter> browseRepositoryProvider) {
    this.eventSourceProvider = eventSourceProvider;
    this.browseRepositoryProvider = browseRepositoryProvider;
  }

  @Override
  public CellEventTracker get() {
    // Each call pulls fresh values from both providers, the analytics tracker first, so any
    // caching is left to the providers' own scoping.
    return provideBrowseEventController(eventSourceProvider.get(), browseRepositoryProvider.get());
  }

  public static BrowseEventControllerFactory create(
      Provider<AnalyticsTracker> eventSourceProvider,
      Provider<CellExposureReporter> browseRepositoryProvider) {
    return new BrowseEventControllerFactory(eventSourceProvider, browseRepositoryProvider);
  }

  public static CellEventTracker provideBrowseEventController(
      AnalyticsTracker eventSource, CellExposureReporter browseRepository) {
    // If the module method returns null, this throws a NullPointerException, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(BrowseEventModule.INSTANCE.provideBrowseEventController(eventSource, browseRepository));
  }
}
