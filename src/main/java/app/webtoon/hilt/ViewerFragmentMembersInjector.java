/*
 * Fills the five injected fields of ViewerFragment. Each field has its own provider, stored at
 * construction, and its own static setter. injectMembers fetches one value from each provider and
 * assigns them in a fixed order: dialogController, billingController, adultVerificationController,
 * playsErrorController, salesNavigator. The provider names do not match their types; for example,
 * billingControllerProvider supplies a SubscriptionNavigator and dialogControllerProvider a
 * DialogHost. The static setters write a single field directly and can be used without the
 * providers.
 */
package app.webtoon.hilt;

import app.purchase2.PurchaseNavigator;
import app.resources7.DialogHost;
import app.ui.viewer.AdultVerificationNavigator;
import app.ui.viewer.PlayableErrorHandler;
import app.ui.viewer.SubscriptionNavigator;

import com.lorsatra.webtoon.ui.ViewerFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ViewerFragmentMembersInjector implements MembersInjector<ViewerFragment> {
  public final Provider<DialogHost> dialogControllerProvider;

  public final Provider<SubscriptionNavigator> billingControllerProvider;

  public final Provider<AdultVerificationNavigator> adultVerificationControllerProvider;

  public final Provider<PlayableErrorHandler> playsErrorControllerProvider;

  public final Provider<PurchaseNavigator> salesNavigatorProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs, so the bindings need
   * not be ready at construction.
   */
  public ViewerFragmentMembersInjector(Provider<DialogHost> dialogControllerProvider,
      Provider<SubscriptionNavigator> billingControllerProvider,
      Provider<AdultVerificationNavigator> adultVerificationControllerProvider,
      Provider<PlayableErrorHandler> playsErrorControllerProvider,
      Provider<PurchaseNavigator> salesNavigatorProvider) {
    this.dialogControllerProvider = dialogControllerProvider;
    this.billingControllerProvider = billingControllerProvider;
    this.adultVerificationControllerProvider = adultVerificationControllerProvider;
    this.playsErrorControllerProvider = playsErrorControllerProvider;
    this.salesNavigatorProvider = salesNavigatorProvider;
  }

  /**
   * Same parameter order as the constructor. Because each argument has a different Provider type,
   * passing them in the wrong order fails to compile.
   */
  public static MembersInjector<ViewerFragment> create(Provider<DialogHost> dialogControllerProvider,
      Provider<SubscriptionNavigator> billingControllerProvider,
      Provider<AdultVerificationNavigator> adultVerificationControllerProvider,
      Provider<PlayableErrorHandler> playsErrorControllerProvider,
      Provider<PurchaseNavigator> salesNavigatorProvider) {
    return new ViewerFragmentMembersInjector(dialogControllerProvider, billingControllerProvider, adultVerificationControllerProvider, playsErrorControllerProvider, salesNavigatorProvider);
  }

  @Override
  public void injectMembers(ViewerFragment instance) {
    // Assignment follows this order, so if one provider's get throws, the earlier fields are
    // already set and the later ones stay unset.
    injectDialogController(instance, dialogControllerProvider.get());
    injectBillingController(instance, billingControllerProvider.get());
    injectAdultVerificationController(instance, adultVerificationControllerProvider.get());
    injectPlaysErrorController(instance, playsErrorControllerProvider.get());
    injectSalesNavigator(instance, salesNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.webtoon.ui.ViewerFragment.dialogController")
  public static void injectDialogController(ViewerFragment instance, DialogHost dialogController) {
    instance.dialogController = dialogController;
  }

  @InjectedFieldSignature("com.lorsatra.webtoon.ui.ViewerFragment.billingController")
  public static void injectBillingController(ViewerFragment instance,
      SubscriptionNavigator billingController) {
    instance.billingController = billingController;
  }

  @InjectedFieldSignature("com.lorsatra.webtoon.ui.ViewerFragment.adultVerificationController")
  public static void injectAdultVerificationController(ViewerFragment instance,
      AdultVerificationNavigator adultVerificationController) {
    instance.adultVerificationController = adultVerificationController;
  }

  @InjectedFieldSignature("com.lorsatra.webtoon.ui.ViewerFragment.playsErrorController")
  public static void injectPlaysErrorController(ViewerFragment instance,
      PlayableErrorHandler playsErrorController) {
    instance.playsErrorController = playsErrorController;
  }

  /**
   * Same field name and PurchaseNavigator binding as the setter in
   * EpisodeListBottomSheetDialogMembersInjector.
   */
  @InjectedFieldSignature("com.lorsatra.webtoon.ui.ViewerFragment.salesNavigator")
  public static void injectSalesNavigator(ViewerFragment instance,
      PurchaseNavigator salesNavigator) {
    instance.salesNavigator = salesNavigator;
  }
}
