/*
 * Builds the CellEventTracker for a view model from a saved-state handle, an analytics tracker and
 * a cell exposure reporter. get pulls one value from each provider and passes them to
 * TheaterStatsModule.INSTANCE, which builds the tracker; this class only adds the null check. The
 * scope metadata marks the result as view-model scoped.
 */
package app.theater;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.AnalyticsTracker;
import app.exposure.CellExposureReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata(value="dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
public final class TheaterStatsControllerFactory
implements Factory<CellEventTracker> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    /**
     * The name refers to a stats repository, but the field holds an AnalyticsTracker;
     * eventRepositoryProvider likewise holds a CellExposureReporter.
     */
    public final Provider<AnalyticsTracker> statsRepositoryProvider;
    public final Provider<CellExposureReporter> eventRepositoryProvider;

    public TheaterStatsControllerFactory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<AnalyticsTracker> statsRepositoryProvider, Provider<CellExposureReporter> eventRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.statsRepositoryProvider = statsRepositoryProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
    }

    public static TheaterStatsControllerFactory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<AnalyticsTracker> statsRepositoryProvider, Provider<CellExposureReporter> eventRepositoryProvider) {
        TheaterStatsControllerFactory theaterStatsControllerFactory = new TheaterStatsControllerFactory(savedStateHandleProvider, statsRepositoryProvider, eventRepositoryProvider);
        return theaterStatsControllerFactory;
    }

    /**
     * Static, so callers that already hold the three values can build a tracker without a factory
     * instance.
     */
    public static CellEventTracker provideTheaterStatsController(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, CellExposureReporter cellExposureReporter) {
        TheaterStatsModule theaterStatsModule = TheaterStatsModule.INSTANCE;
        CellEventTracker cellEventTracker = theaterStatsModule.provideTheaterStatsController(savedStateHandle, analyticsTracker, cellExposureReporter);
        // A null from the module throws a NullPointerException here instead of being returned.
        return Preconditions.checkNotNullFromProvides(cellEventTracker);
    }

    @Override
    public CellEventTracker get() {
        // Reads the providers in constructor order: saved state, then analytics tracker, then
        // exposure reporter.
        SavedStateHandle savedStateHandle = this.savedStateHandleProvider.get();
        AnalyticsTracker analyticsTracker = this.statsRepositoryProvider.get();
        CellExposureReporter cellExposureReporter = this.eventRepositoryProvider.get();
        return TheaterStatsControllerFactory.provideTheaterStatsController(savedStateHandle, analyticsTracker, cellExposureReporter);
    }
}
