package app.tv.injection;

import app.login2.LoginEventSender;
import com.lorsatra.wplay.tv.fragment.TvOtpFragment;
import session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Injects the session manager and login event sender into the OTP fragment; callbacks read both
 * fields directly.
 */
@QualifierMetadata
@DaggerGenerated
public final class TvOtpMembersInjector implements MembersInjector<TvOtpFragment> {
  public final javax.inject.Provider<SessionManager> sessionManagerProvider;

  public final javax.inject.Provider<LoginEventSender> loginEventSenderProvider;

  public TvOtpMembersInjector(javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<LoginEventSender> loginEventSenderProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.loginEventSenderProvider = loginEventSenderProvider;
  }

  public static MembersInjector<TvOtpFragment> create(
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<LoginEventSender> loginEventSenderProvider) {
    return new TvOtpMembersInjector(sessionManagerProvider, loginEventSenderProvider);
  }

  @Override
  public void injectMembers(TvOtpFragment instance) {
    // Both providers are resolved once per injection, session manager first.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLoginEventSender(instance, loginEventSenderProvider.get());
  }

  /**
   * The signature string must name the real field so that injection metadata stays valid.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvOtpFragment.sessionManager")
  public static void injectSessionManager(TvOtpFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvOtpFragment.loginEventSender")
  public static void injectLoginEventSender(TvOtpFragment instance,
      LoginEventSender loginEventSender) {
    instance.loginEventSender = loginEventSender;
  }
}
