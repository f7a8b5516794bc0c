/*
 * Fills SuccessGiftContentFragment's config field from an AppConfig provider. create wraps the
 * provider in a new injector. injectMembers, called with an existing fragment, takes one value
 * from the provider on each call and passes it to injectConfig, which assigns the field directly.
 * That field must therefore be public, because this class is in a different package.
 */
package billing4;

import javax.inject.Provider;

import com.lorsatra.wplay.billing.SuccessGiftContentFragment;

import app.config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuccessGiftContentFragment_MembersInjector implements MembersInjector<SuccessGiftContentFragment> {
  public final Provider<AppConfig> configProvider;

  public SuccessGiftContentFragment_MembersInjector(Provider<AppConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<SuccessGiftContentFragment> create(
      Provider<AppConfig> configProvider) {
    return new SuccessGiftContentFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(SuccessGiftContentFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.billing.SuccessGiftContentFragment.config")
  public static void injectConfig(SuccessGiftContentFragment instance, AppConfig config) {
    instance.config = config;
  }
}
