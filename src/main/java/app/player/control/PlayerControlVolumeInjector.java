/*
 * Member injector that sets PlayerOnScreenControlUiFragment's volumeController field from a
 * VolumeControllerRouter provider.
 */
package app.player.control;

import com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiFragment;

import javax.inject.Provider;
import app.volume.VolumeControllerRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlayerControlVolumeInjector implements MembersInjector<PlayerOnScreenControlUiFragment> {
  /**
   * Queried once per injectMembers call; whether each call yields a new router depends on the
   * provider.
   */
  public final Provider<VolumeControllerRouter> volumeControllerProvider;

  public PlayerControlVolumeInjector(Provider<VolumeControllerRouter> volumeControllerProvider) {
    this.volumeControllerProvider = volumeControllerProvider;
  }

  public static MembersInjector<PlayerOnScreenControlUiFragment> create(
      Provider<VolumeControllerRouter> volumeControllerProvider) {
    return new PlayerControlVolumeInjector(volumeControllerProvider);
  }

  @Override
  public void injectMembers(PlayerOnScreenControlUiFragment instance) {
    // Fetches a router and hands it to the static setter, which can also be called on its own with
    // any router.
    injectVolumeController(instance, volumeControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiFragment.volumeController")
  public static void injectVolumeController(PlayerOnScreenControlUiFragment instance,
      VolumeControllerRouter volumeController) {
    // Plain field assignment; a second injection replaces the earlier router.
    instance.volumeController = volumeController;
  }
}
