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
public final class PreferencesModule_ProvideDraverixPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideDraverixPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDraverixPreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideDraverixPreferencesFactory create(Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideDraverixPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideDraverixPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideDraverixPreferences(context));
  }
}
