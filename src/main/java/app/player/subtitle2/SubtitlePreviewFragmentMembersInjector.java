/*
 * Fills the getPlayerSubtitleSize field of a SubtitleFragment from a provider. create builds the
 * injector from that provider. injectMembers asks the provider for a value on each call and passes
 * it to the static setter, which can also be called directly.
 */
package app.player.subtitle2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.subtitle7.SubtitleSizeCalculator;

@QualifierMetadata
@DaggerGenerated
public final class SubtitlePreviewFragmentMembersInjector implements MembersInjector<SubtitleFragment> {
  public final Provider<SubtitleSizeCalculator> playerSubtitleSizeProvider;

  public SubtitlePreviewFragmentMembersInjector(
      Provider<SubtitleSizeCalculator> playerSubtitleSizeProvider) {
    this.playerSubtitleSizeProvider = playerSubtitleSizeProvider;
  }

  public static MembersInjector<SubtitleFragment> create(
      Provider<SubtitleSizeCalculator> playerSubtitleSizeProvider) {
    return new SubtitlePreviewFragmentMembersInjector(playerSubtitleSizeProvider);
  }

  @Override
  public void injectMembers(SubtitleFragment instance) {
    // The provider is queried on every injection, so whether fragments share one calculator
    // depends on how that provider is scoped.
    injectGetPlayerSubtitleSize(instance, playerSubtitleSizeProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.setting.player.subtitle.preview.SettingSubtitlePreviewFragment.getPlayerSubtitleSize")
  public static void injectGetPlayerSubtitleSize(SubtitleFragment instance,
      SubtitleSizeCalculator getPlayerSubtitleSize) {
    // Plain field assignment, so the field must be non-private and reachable from this package.
    instance.getPlayerSubtitleSize = getPlayerSubtitleSize;
  }
}
