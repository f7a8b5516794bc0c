/*
 * Dagger members injector for MainActivity: it sets four fields belonging to the base activity
 * through BaseActivityMembersInjector's static setters, then MainActivity's own
 * loggerViewController, pulling one value from each of five providers per call.
 */
package app.activity;

import activity.base.BaseActivityMembersInjector;

import app.callback3.StringBooleanCallback;
import app.resources.LoggerViewController;
import app.resources7.PlayBroadcaster;

import com.lorsatra.wplay.activity.MainActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import billing.usecase.RestoreFailedPurchaseUseCase;

import session.SessionManager;

@QualifierMetadata
@DaggerGenerated
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    /**
     * Source of the PlayBroadcaster stored into the base activity's playStatusBroadcastManager
     * field.
     */
    public final Provider<PlayBroadcaster> playStatusBroadcastManagerProvider;
    /**
     * Supplies the StringBooleanCallback that is stored through
     * injectRefreshLoginAutoCompleteEmailUseCase.
     */
    public final Provider<StringBooleanCallback> refreshLoginProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<RestoreFailedPurchaseUseCase> restoreFailedPurchaseProvider;
    public final Provider<LoggerViewController> loggerViewControllerProvider;

    /**
     * Parameters map one to one, in order, onto the five provider fields; create passes them
     * through unchanged, so callers must keep that order.
     */
    public MainActivityMembersInjector(Provider<PlayBroadcaster> provider, Provider<StringBooleanCallback> provider2, Provider<SessionManager> provider3, Provider<RestoreFailedPurchaseUseCase> provider4, Provider<LoggerViewController> provider5) {
        this.playStatusBroadcastManagerProvider = provider;
        this.refreshLoginProvider = provider2;
        this.sessionManagerProvider = provider3;
        this.restoreFailedPurchaseProvider = provider4;
        this.loggerViewControllerProvider = provider5;
    }

    public static MembersInjector<MainActivity> create(Provider<PlayBroadcaster> provider, Provider<StringBooleanCallback> provider2, Provider<SessionManager> provider3, Provider<RestoreFailedPurchaseUseCase> provider4, Provider<LoggerViewController> provider5) {
        return new MainActivityMembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    @InjectedFieldSignature("com.lorsatra.wplay.activity.MainActivity.loggerViewController")
    public static void injectLoggerViewController(MainActivity mainActivity, LoggerViewController loggerViewController) {
        mainActivity.loggerViewController = loggerViewController;
    }

    @Override
    public void injectMembers(MainActivity mainActivity) {
        // Base-activity fields are assigned before the subclass field, so the four inherited
        // dependencies are in place before loggerViewController is set; if any get() throws, the
        // fields after it stay unset.
        BaseActivityMembersInjector.injectPlayStatusBroadcastManager(mainActivity, this.playStatusBroadcastManagerProvider.get());
        BaseActivityMembersInjector.injectRefreshLoginAutoCompleteEmailUseCase(mainActivity, this.refreshLoginProvider.get());
        BaseActivityMembersInjector.injectSessionManager(mainActivity, this.sessionManagerProvider.get());
        BaseActivityMembersInjector.injectRestoreFailedPurchaseUseCase(mainActivity, this.restoreFailedPurchaseProvider.get());
        injectLoggerViewController(mainActivity, this.loggerViewControllerProvider.get());
    }
}
