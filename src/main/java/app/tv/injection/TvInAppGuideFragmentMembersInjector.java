/*
 * Dagger members injector that sets one field, userSessionNavigator, on a TvInAppGuideFragment.
 * create wraps a provider, and injectMembers takes one value from that provider and hands it to
 * the static setter, which can also be called on its own with any value.
 */
package app.tv.injection;

import app.onboard.usecase.UserSessionNavigator;

import com.lorsatra.wplay.tv.fragment.TvInAppGuideFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TvInAppGuideFragmentMembersInjector implements MembersInjector<TvInAppGuideFragment> {
  /**
   * Read on each injectMembers call, so every injection asks the provider again rather than
   * reusing an earlier result.
   */
  public final Provider<UserSessionNavigator> userSessionNavigatorProvider;

  public TvInAppGuideFragmentMembersInjector(
      Provider<UserSessionNavigator> userSessionNavigatorProvider) {
    this.userSessionNavigatorProvider = userSessionNavigatorProvider;
  }

  public static MembersInjector<TvInAppGuideFragment> create(
      Provider<UserSessionNavigator> userSessionNavigatorProvider) {
    return new TvInAppGuideFragmentMembersInjector(userSessionNavigatorProvider);
  }

  @Override
  public void injectMembers(TvInAppGuideFragment instance) {
    injectUserSessionNavigator(instance, userSessionNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvInAppGuideFragment.userSessionNavigator")
  public static void injectUserSessionNavigator(TvInAppGuideFragment instance,
      UserSessionNavigator userSessionNavigator) {
    // Plain field write with no null check; the field must be accessible from this package for the
    // assignment to compile.
    instance.userSessionNavigator = userSessionNavigator;
  }
}
