package app.di2;

import android.content.Context;
import app.download4.PrefStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerPrefModule_ProvidePlayerPrefUtilFactory implements Factory<PrefStore> {
  private final Provider<Context> contextProvider;

  public PlayerPrefModule_ProvidePlayerPrefUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefStore get() {
    return providePlayerPrefUtil(contextProvider.get());
  }

  public static PlayerPrefModule_ProvidePlayerPrefUtilFactory create(Provider<Context> contextProvider) {
    return new PlayerPrefModule_ProvidePlayerPrefUtilFactory(contextProvider);
  }

  public static PrefStore providePlayerPrefUtil(Context context) {
    return Preconditions.checkNotNullFromProvides(PlayerPrefModule.INSTANCE.providePlayerPrefUtil(context));
  }
}
