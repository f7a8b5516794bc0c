/*
 * Sets the subtitle size calculator on a PlayerSubtitleContainerView. injectMembers fetches one
 * calculator from the provider on each call and hands it to the static setter. The setter writes
 * the view's public getPlayerSubtitleSize field directly.
 */
package app.localtracks;

import com.lorsatra.wplay.player.module.PlayerSubtitleContainerView;

import app.subtitle7.SubtitleSizeCalculator;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayerSubtitleContainerViewMembersInjector implements MembersInjector<PlayerSubtitleContainerView> {
  public final Provider<SubtitleSizeCalculator> subtitleSizeProvider;

  public PlayerSubtitleContainerViewMembersInjector(Provider<SubtitleSizeCalculator> subtitleSizeProvider) {
    this.subtitleSizeProvider = subtitleSizeProvider;
  }

  public static MembersInjector<PlayerSubtitleContainerView> create(
      Provider<SubtitleSizeCalculator> subtitleSizeProvider) {
    return new PlayerSubtitleContainerViewMembersInjector(subtitleSizeProvider);
  }

  @Override
  public void injectMembers(PlayerSubtitleContainerView instance) {
    // The provider is asked again on every injection, so separate views get whatever instance the
    // provider's scope yields.
    injectGetPlayerSubtitleSize(instance, subtitleSizeProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.player.module.PlayerSubtitleContainerView.getPlayerSubtitleSize")
  public static void injectGetPlayerSubtitleSize(PlayerSubtitleContainerView instance,
      SubtitleSizeCalculator getPlayerSubtitleSize) {
    // Direct assignment requires the field to stay accessible and non-final; the annotation
    // records the field's full name for the injection framework.
    instance.getPlayerSubtitleSize = getPlayerSubtitleSize;
  }
}
