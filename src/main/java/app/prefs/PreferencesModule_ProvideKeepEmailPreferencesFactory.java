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
public final class PreferencesModule_ProvideKeepEmailPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideKeepEmailPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideKeepEmailPreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideKeepEmailPreferencesFactory create(Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideKeepEmailPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideKeepEmailPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideKeepEmailPreferences(context));
  }
}
