/*
 * Factory that supplies the PlayerOnScreenControlUiViewModel key string from
 * PlayerControlViewModelKeyModule, through one shared instance.
 */
package app.player.control;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayerControlViewModelKeyFactory implements Factory<String> {
  /**
   * The holder class defers building the single instance until create first touches it.
   */
  public static final class InstanceHolder {
    public static final PlayerControlViewModelKeyFactory INSTANCE = new PlayerControlViewModelKeyFactory();
  }

  @Override
  public String get() {
    return provide();
  }

  public static PlayerControlViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if the module returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(PlayerControlViewModelKeyModule.provide());
  }
}
