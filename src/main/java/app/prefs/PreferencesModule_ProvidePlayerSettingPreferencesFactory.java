package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesModule_ProvidePlayerSettingPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvidePlayerSettingPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePlayerSettingPreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvidePlayerSettingPreferencesFactory create(Provider<Context> contextProvider) {
    return new PreferencesModule_ProvidePlayerSettingPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providePlayerSettingPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.providePlayerSettingPreferences(context));
  }
}
