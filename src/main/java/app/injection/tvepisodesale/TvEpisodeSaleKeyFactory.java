/*
 * Gives Dagger a factory for the TvEpisodeSaleViewModel key string by delegating to
 * TvEpisodeSaleViewModelKeyModule.provide. get and provide return the same string, and create
 * always returns the one instance held in InstanceHolder.
 */
package app.injection.tvepisodesale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class TvEpisodeSaleKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvEpisodeSaleKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(TvEpisodeSaleViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TvEpisodeSaleKeyFactory INSTANCE = new TvEpisodeSaleKeyFactory();
  }
}
