/*
 * Dagger factory that builds the Singleton-scoped SettingAdminContract from the application
 * Context. get reads the context provider on each call and delegates to SettingAdminModule's
 * provider method. The static method lets callers build the contract from a Context they already
 * hold.
 */
package app.settings.admin;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SettingAdminContractFactory implements Factory<SettingAdminContract> {
  public final Provider<Context> contextProvider;

  public SettingAdminContractFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingAdminContract get() {
    // A fresh Context is requested from the provider for every get call; any caching comes from
    // the component's scope.
    return provideSettingAdminContract(contextProvider.get());
  }

  public static SettingAdminContractFactory create(Provider<Context> contextProvider) {
    return new SettingAdminContractFactory(contextProvider);
  }

  public static SettingAdminContract provideSettingAdminContract(Context context) {
    // Throws NullPointerException at once if the module returns null, since the binding is
    // non-nullable.
    return Preconditions.checkNotNullFromProvides(SettingAdminModule.INSTANCE.provideSettingAdminContract(context));
  }
}
