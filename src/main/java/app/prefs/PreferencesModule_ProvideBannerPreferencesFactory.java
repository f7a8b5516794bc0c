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
public final class PreferencesModule_ProvideBannerPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideBannerPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideBannerPreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideBannerPreferencesFactory create(Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideBannerPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideBannerPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideBannerPreferences(context));
  }
}
