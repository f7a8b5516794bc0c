/*
 * Members injector for RatingPagerFragment that fills its sessionNavigator field from a
 * LoginNavigator provider held since construction.
 */
package app.rating.view;

import app.login3.LoginNavigator;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RatingFragmentMembersInjector implements MembersInjector<RatingPagerFragment> {
  public final Provider<LoginNavigator> sessionNavigatorProvider;

  public RatingFragmentMembersInjector(Provider<LoginNavigator> sessionNavigatorProvider) {
    this.sessionNavigatorProvider = sessionNavigatorProvider;
  }

  public static MembersInjector<RatingPagerFragment> create(
      Provider<LoginNavigator> sessionNavigatorProvider) {
    return new RatingFragmentMembersInjector(sessionNavigatorProvider);
  }

  @Override
  public void injectMembers(RatingPagerFragment instance) {
    // Asks the provider on every call, so each injection gets whatever instance the provider's
    // binding gives at that moment.
    injectSessionNavigator(instance, sessionNavigatorProvider.get());
  }

  @InjectedFieldSignature("app.rating.view.RatingPagerFragment.sessionNavigator")
  public static void injectSessionNavigator(RatingPagerFragment instance,
      LoginNavigator sessionNavigator) {
    // Static so the field can be set without an injector instance; it assigns whatever value is
    // passed, null included.
    instance.sessionNavigator = sessionNavigator;
  }
}
