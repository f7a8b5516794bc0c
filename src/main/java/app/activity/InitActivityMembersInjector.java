/*
 * Dagger members injector for InitActivity that fills its loggerViewController and
 * appConfigProvider fields from two providers, fetching a value from each provider on every
 * injectMembers call.
 */
package app.activity;

import app.config.AppConfig;
import app.resources.LoggerViewController;

import com.lorsatra.wplay.activity.InitActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InitActivityMembersInjector implements MembersInjector<InitActivity> {
    public final Provider<LoggerViewController> loggerViewControllerProvider;
    public final Provider<AppConfig> appConfigProvider;

    public InitActivityMembersInjector(Provider<LoggerViewController> provider, Provider<AppConfig> provider2) {
        this.loggerViewControllerProvider = provider;
        this.appConfigProvider = provider2;
    }

    public static MembersInjector<InitActivity> create(Provider<LoggerViewController> provider, Provider<AppConfig> provider2) {
        return new InitActivityMembersInjector(provider, provider2);
    }

    /**
     * The field named appConfigProvider receives an AppConfig instance itself, not a provider;
     * being static, this setter needs no injector instance.
     */
    @InjectedFieldSignature("com.lorsatra.wplay.activity.InitActivity.appConfigProvider")
    public static void injectAppConfigProvider(InitActivity initActivity, AppConfig appConfig) {
        initActivity.appConfigProvider = appConfig;
    }

    @InjectedFieldSignature("com.lorsatra.wplay.activity.InitActivity.loggerViewController")
    public static void injectLoggerViewController(InitActivity initActivity, LoggerViewController loggerViewController) {
        initActivity.loggerViewController = loggerViewController;
    }

    @Override
    public void injectMembers(InitActivity initActivity) {
        // The logger is set first, then the config; each get() may return a new or a shared object
        // depending on the provider's binding, and if one throws, the field after it stays unset.
        injectLoggerViewController(initActivity, this.loggerViewControllerProvider.get());
        injectAppConfigProvider(initActivity, this.appConfigProvider.get());
    }
}
