/*
 * Builds the content-detail event sender for dependency injection. get pulls one instance from
 * each of the three providers and passes them to ContentDetailEventModule, whose result must not
 * be null. The static create and provideContentDetailEventDelegate let callers build the factory,
 * or the sender itself, without holding a factory instance. The scope metadata marks the binding
 * as view-model scoped.
 */
package app.contentdetail.di2;

import app.valderia.AdEventSender;
import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsEventSender;
import analytics2.ContentDetailEventSender;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentDetailEventDelegateFactory implements Factory<ContentDetailEventSender> {
  // Provider names do not match their element types. What counts is argument position, which the
  // constructor, create and get keep aligned with the module's parameters.
  public final Provider<AnalyticsTracker> repositoryProvider;

  public final Provider<AdEventSender> analyticsProvider;

  public final Provider<AnalyticsEventSender> trackerProvider;

  public ContentDetailEventDelegateFactory(Provider<AnalyticsTracker> repositoryProvider,
      Provider<AdEventSender> analyticsProvider,
      Provider<AnalyticsEventSender> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ContentDetailEventSender get() {
    // Each call asks every provider again, so whether the three dependencies are shared depends on
    // how each provider is scoped.
    return provideContentDetailEventDelegate(repositoryProvider.get(), analyticsProvider.get(), trackerProvider.get());
  }

  public static ContentDetailEventDelegateFactory create(Provider<AnalyticsTracker> repositoryProvider,
      Provider<AdEventSender> analyticsProvider,
      Provider<AnalyticsEventSender> trackerProvider) {
    return new ContentDetailEventDelegateFactory(repositoryProvider, analyticsProvider, trackerProvider);
  }

  public static ContentDetailEventSender provideContentDetailEventDelegate(
      AnalyticsTracker repository, AdEventSender analytics, AnalyticsEventSender tracker) {
    // Throws if the module method returns null, so a null sender never reaches the code that
    // requested one.
    return Preconditions.checkNotNullFromProvides(ContentDetailEventModule.INSTANCE.provideContentDetailEventDelegate(repository, analytics, tracker));
  }
}
