/*
 * Dagger members injector for BaseActivity. It keeps one Provider per injected field, and
 * injectMembers asks each provider for a value and writes it into the matching public field of the
 * activity. The order is broadcaster, login callback, session manager, then purchase restore use
 * case; a provider that throws leaves the remaining fields unset. Each static inject method sets a
 * single field and can be called on its own.
 */
package activity.base;

import javax.inject.Provider;

import app.resources7.PlayBroadcaster;

import app.callback3.StringBooleanCallback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import session.SessionManager;

import billing.usecase.RestoreFailedPurchaseUseCase;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  // The providers are set once in the constructor and are asked for a value on every injectMembers
  // call.
  public final Provider<PlayBroadcaster> playStatusBroadcastManagerProvider;

  public final Provider<StringBooleanCallback> refreshLoginAutoCompleteEmailUseCaseProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<RestoreFailedPurchaseUseCase> restoreFailedPurchaseUseCaseProvider;

  public BaseActivityMembersInjector(Provider<PlayBroadcaster> playStatusBroadcastManagerProvider,
      Provider<StringBooleanCallback> refreshLoginAutoCompleteEmailUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RestoreFailedPurchaseUseCase> restoreFailedPurchaseUseCaseProvider) {
    this.playStatusBroadcastManagerProvider = playStatusBroadcastManagerProvider;
    this.refreshLoginAutoCompleteEmailUseCaseProvider = refreshLoginAutoCompleteEmailUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.restoreFailedPurchaseUseCaseProvider = restoreFailedPurchaseUseCaseProvider;
  }

  // Static factory that does the same as the constructor, taking the providers in the same order.
  public static MembersInjector<BaseActivity> create(
      Provider<PlayBroadcaster> playStatusBroadcastManagerProvider,
      Provider<StringBooleanCallback> refreshLoginAutoCompleteEmailUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RestoreFailedPurchaseUseCase> restoreFailedPurchaseUseCaseProvider) {
    return new BaseActivityMembersInjector(playStatusBroadcastManagerProvider, refreshLoginAutoCompleteEmailUseCaseProvider, sessionManagerProvider, restoreFailedPurchaseUseCaseProvider);
  }

  // Overwrites all four fields, so calling it twice replaces the values from the first call.
  @Override
  public void injectMembers(BaseActivity instance) {
    injectPlayStatusBroadcastManager(instance, playStatusBroadcastManagerProvider.get());
    injectRefreshLoginAutoCompleteEmailUseCase(instance, refreshLoginAutoCompleteEmailUseCaseProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRestoreFailedPurchaseUseCase(instance, restoreFailedPurchaseUseCaseProvider.get());
  }

  // The annotation ties the method to the target field through a fully qualified name string; the
  // body is a plain field assignment.
  @InjectedFieldSignature("com.lorsatra.wplay.activity.abstracts.BaseActivity.playStatusBroadcastManager")
  public static void injectPlayStatusBroadcastManager(BaseActivity instance,
      PlayBroadcaster playStatusBroadcastManager) {
    instance.playStatusBroadcastManager = playStatusBroadcastManager;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.activity.abstracts.BaseActivity.refreshLoginAutoCompleteEmailUseCase")
  public static void injectRefreshLoginAutoCompleteEmailUseCase(BaseActivity instance,
      StringBooleanCallback refreshLoginAutoCompleteEmailUseCase) {
    instance.refreshLoginAutoCompleteEmailUseCase = refreshLoginAutoCompleteEmailUseCase;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.activity.abstracts.BaseActivity.sessionManager")
  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.activity.abstracts.BaseActivity.restoreFailedPurchaseUseCase")
  public static void injectRestoreFailedPurchaseUseCase(BaseActivity instance,
      RestoreFailedPurchaseUseCase restoreFailedPurchaseUseCase) {
    instance.restoreFailedPurchaseUseCase = restoreFailedPurchaseUseCase;
  }
}
