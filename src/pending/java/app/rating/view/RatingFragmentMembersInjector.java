package app.rating.view;

import app.login3.LoginNavigator;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RatingFragmentMembersInjector implements MembersInjector<RatingFragment> {
  /**
   * A provider is held so each injection gets whatever instance the binding currently supplies.
   */
  public final Provider<LoginNavigator> sessionNavigatorProvider;

  public RatingFragmentMembersInjector(Provider<LoginNavigator> sessionNavigatorProvider) {
    this.sessionNavigatorProvider = sessionNavigatorProvider;
  }

  public static MembersInjector<RatingFragment> create(
      Provider<LoginNavigator> sessionNavigatorProvider) {
    return new RatingFragmentMembersInjector(sessionNavigatorProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    // Fetches a navigator from the provider on each call and assigns it to the fragment's field.
    injectSessionNavigator(instance, sessionNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.rating.view.pager.RatingFragment.sessionNavigator")
  public static void injectSessionNavigator(RatingFragment instance,
      LoginNavigator sessionNavigator) {
    // Writes the field directly, so it must stay non-private and is set after construction, during
    // attach.
    instance.sessionNavigator = sessionNavigator;
  }
}
