/*
 * Fills the userSessionNavigator field of TvOtpQrFragment: the constructor keeps a provider, and
 * injectMembers takes a value from it and passes it to the static setter, which assigns the field.
 */
package app.tv.otp;

import com.lorsatra.wplay.tv.ui.onboard.TvOtpQrFragment;

import app.onboard.usecase.UserSessionNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TvOtpQrFragmentMembersInjector implements MembersInjector<TvOtpQrFragment> {
  /**
   * Queried once per injectMembers call; whether each call yields a new or a shared navigator
   * depends on how that binding is scoped.
   */
  public final Provider<UserSessionNavigator> userSessionNavigatorProvider;

  public TvOtpQrFragmentMembersInjector(
      Provider<UserSessionNavigator> userSessionNavigatorProvider) {
    this.userSessionNavigatorProvider = userSessionNavigatorProvider;
  }

  public static MembersInjector<TvOtpQrFragment> create(
      Provider<UserSessionNavigator> userSessionNavigatorProvider) {
    return new TvOtpQrFragmentMembersInjector(userSessionNavigatorProvider);
  }

  @Override
  public void injectMembers(TvOtpQrFragment instance) {
    injectUserSessionNavigator(instance, userSessionNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.ui.onboard.TvOtpQrFragment.userSessionNavigator")
  public static void injectUserSessionNavigator(TvOtpQrFragment instance,
      UserSessionNavigator userSessionNavigator) {
    // The field is assigned directly from another package, so it must stay public in
    // TvOtpQrFragment.
    instance.userSessionNavigator = userSessionNavigator;
  }
}
