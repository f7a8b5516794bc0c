/*
 * Sets the only injected field of EpisodeListBottomSheetDialog. injectMembers takes a
 * PurchaseNavigator from the provider and writes it into salesNavigator through the static
 * injectSalesNavigator. That setter can also be called alone with a ready value, without going
 * through the provider.
 */
package app.webtoon.hilt;

import app.purchase2.PurchaseNavigator;

import com.lorsatra.webtoon.ui.EpisodeListBottomSheetDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EpisodeListBottomSheetDialogMembersInjector implements MembersInjector<EpisodeListBottomSheetDialog> {
  public final Provider<PurchaseNavigator> salesNavigatorProvider;

  public EpisodeListBottomSheetDialogMembersInjector(Provider<PurchaseNavigator> salesNavigatorProvider) {
    this.salesNavigatorProvider = salesNavigatorProvider;
  }

  public static MembersInjector<EpisodeListBottomSheetDialog> create(
      Provider<PurchaseNavigator> salesNavigatorProvider) {
    return new EpisodeListBottomSheetDialogMembersInjector(salesNavigatorProvider);
  }

  @Override
  public void injectMembers(EpisodeListBottomSheetDialog instance) {
    // get() runs on every injectMembers call; whether it returns a new object or a shared one
    // depends on the provider's binding.
    injectSalesNavigator(instance, salesNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.webtoon.ui.EpisodeListBottomSheetDialog.salesNavigator")
  public static void injectSalesNavigator(EpisodeListBottomSheetDialog instance,
      PurchaseNavigator salesNavigator) {
    instance.salesNavigator = salesNavigator;
  }
}
