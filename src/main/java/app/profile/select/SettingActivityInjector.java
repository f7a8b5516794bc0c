/*
 * Member injector that sets SettingActivity's loggerViewController field from a
 * LoggerViewController provider.
 */
package app.profile.select;

import com.lorsatra.wplay.ui.setting.SettingActivity;

import javax.inject.Provider;
import app.resources.LoggerViewController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingActivityInjector implements MembersInjector<SettingActivity> {
  /**
   * Queried on each injectMembers call; whether an instance is reused depends on the provider.
   */
  public final Provider<LoggerViewController> loggerViewControllerProvider;

  public SettingActivityInjector(Provider<LoggerViewController> loggerViewControllerProvider) {
    this.loggerViewControllerProvider = loggerViewControllerProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<LoggerViewController> loggerViewControllerProvider) {
    // Wraps the provider without querying it; no controller is obtained until injectMembers runs.
    return new SettingActivityInjector(loggerViewControllerProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Routes the provided value through the static setter, so the field assignment lives in one
    // place.
    injectLoggerViewController(instance, loggerViewControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.setting.SettingActivity.loggerViewController")
  public static void injectLoggerViewController(SettingActivity instance,
      LoggerViewController loggerViewController) {
    // Plain assignment; injecting again overwrites the previous controller.
    instance.loggerViewController = loggerViewController;
  }
}
