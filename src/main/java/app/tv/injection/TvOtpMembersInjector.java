/*
 * Dagger members injector for OtpFragment that fills its sessionManager and loginEventSender
 * fields from two providers. OtpResponseCallback relies on both fields after a verification
 * completes: it persists the session through sessionManager and sends the sign-in success event
 * through loginEventSender. Both fields must therefore be injected before the OTP flow starts.
 */
package app.tv.injection;

import app.login2.LoginEventSender;
import com.lorsatra.wplay.tv.fragment.OtpFragment;
import session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TvOtpMembersInjector implements MembersInjector<OtpFragment> {
  public final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public final javax.inject.Provider<LoginEventSender> loginEventSenderProvider;

  public TvOtpMembersInjector(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<LoginEventSender> loginEventSenderProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.loginEventSenderProvider = loginEventSenderProvider;
  }

  public static MembersInjector<OtpFragment> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<LoginEventSender> loginEventSenderProvider) {
    return new TvOtpMembersInjector(sessionManagerProvider, loginEventSenderProvider);
  }

  @Override
  public void injectMembers(OtpFragment instance) {
    // Fields are set in this order, sessionManager first, each with a value taken from its
    // provider at injection time.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLoginEventSender(instance, loginEventSenderProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.OtpFragment.sessionManager")
  public static void injectSessionManager(OtpFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Writes the LoginEventSender that the sign-in outcome uses to report success.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.OtpFragment.loginEventSender")
  public static void injectLoginEventSender(OtpFragment instance,
      LoginEventSender loginEventSender) {
    instance.loginEventSender = loginEventSender;
  }
}
