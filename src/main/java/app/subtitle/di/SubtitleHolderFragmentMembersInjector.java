/*
 * Sets the fragment's getPlayerSubtitleSize field from a provider. create wraps the provider, and
 * each injectMembers call fetches a value and writes it through the static helper. The provider is
 * asked on every injection, so whether fragments share one calculator depends on the provider's
 * scope.
 */
package app.subtitle.di;

import javax.inject.Provider;
import app.subtitle7.SubtitleSizeCalculator;

import com.lorsatra.wplay.ui.setting.player.subtitle.main.SettingSubtitleHolderFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SubtitleHolderFragmentMembersInjector implements MembersInjector<SettingSubtitleHolderFragment> {
   /**
    * The provider is held, not resolved, when this object is built, so a calculator is only
    * obtained when a fragment is injected.
    */
   public final Provider<SubtitleSizeCalculator> playerSubtitleSizeProvider;

   public SubtitleHolderFragmentMembersInjector(Provider<SubtitleSizeCalculator> playerSubtitleSizeProvider) {
      this.playerSubtitleSizeProvider = playerSubtitleSizeProvider;
   }

   public static MembersInjector<SettingSubtitleHolderFragment> create(Provider<SubtitleSizeCalculator> playerSubtitleSizeProvider) {
      return new SubtitleHolderFragmentMembersInjector(playerSubtitleSizeProvider);
   }

   @InjectedFieldSignature("com.lorsatra.wplay.ui.setting.player.subtitle.main.SettingSubtitleHolderFragment.getPlayerSubtitleSize")
   public static void injectGetPlayerSubtitleSize(SettingSubtitleHolderFragment fragment, SubtitleSizeCalculator getPlayerSubtitleSize) {
      fragment.getPlayerSubtitleSize = getPlayerSubtitleSize;
   }

   @Override
   public void injectMembers(SettingSubtitleHolderFragment fragment) {
      injectGetPlayerSubtitleSize(fragment, this.playerSubtitleSizeProvider.get());
   }
}
