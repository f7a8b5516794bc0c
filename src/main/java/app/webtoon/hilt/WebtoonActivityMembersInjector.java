/*
 * Fills WebtoonActivity's only injected field. injectMembers takes a LoggerViewController from the
 * provider and assigns it to loggerViewController through the static setter, which can also be
 * called alone with a ready value.
 */
package app.webtoon.hilt;

import app.resources.LoggerViewController;

import com.lorsatra.webtoon.ui.WebtoonActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebtoonActivityMembersInjector implements MembersInjector<WebtoonActivity> {
  public final Provider<LoggerViewController> loggerViewControllerProvider;

  /**
   * Only keeps the provider; the value is requested when injectMembers runs, not here.
   */
  public WebtoonActivityMembersInjector(
      Provider<LoggerViewController> loggerViewControllerProvider) {
    this.loggerViewControllerProvider = loggerViewControllerProvider;
  }

  public static MembersInjector<WebtoonActivity> create(
      Provider<LoggerViewController> loggerViewControllerProvider) {
    return new WebtoonActivityMembersInjector(loggerViewControllerProvider);
  }

  @Override
  public void injectMembers(WebtoonActivity instance) {
    injectLoggerViewController(instance, loggerViewControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.webtoon.ui.WebtoonActivity.loggerViewController")
  public static void injectLoggerViewController(WebtoonActivity instance,
      LoggerViewController loggerViewController) {
    instance.loggerViewController = loggerViewController;
  }
}
