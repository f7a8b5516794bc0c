/*
 * Supplies the PrefStore to the graph by passing an application Context to PlayerPrefModule. get()
 * resolves the Context and delegates to the static helper, which rejects a null result. Because
 * nothing is stored, each call reaches the module again.
 */
package app.di2;

import android.content.Context;

import app.download4.PrefStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlayerPrefUtilProvider implements Factory<PrefStore> {
  /**
   * Resolved lazily, on each get().
   */
  public final Provider<Context> contextProvider;

  public PlayerPrefUtilProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefStore get() {
    return providePlayerPrefUtil(contextProvider.get());
  }

  public static PlayerPrefUtilProvider create(Provider<Context> contextProvider) {
    return new PlayerPrefUtilProvider(contextProvider);
  }

  public static PrefStore providePlayerPrefUtil(Context context) {
    // A null from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(PlayerPrefModule.INSTANCE.providePlayerPrefUtil(context));
  }
}
