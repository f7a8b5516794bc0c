package com.lorsatra.wplay.ui.fenbevia;

import ads.playback.AdPlayer;
import app.resources7.DialogHost;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import error.handling.ErrorCaseHandler;
import javax.inject.Provider;

/**
 * Members injector for FenbeViaPageFragment; each injectMembers call writes the four injected fields from their providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class FenbeViaPageFragmentMembersInjector implements MembersInjector<FenbeViaPageFragment> {
  public final Provider<FenbeViaPageViewModel.Factory> assistedFactoryProvider;
  public final Provider<AdPlayer> playerControllerProvider;
  public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;
  public final Provider<DialogHost> dialogControllerProvider;

  public FenbeViaPageFragmentMembersInjector(Provider<FenbeViaPageViewModel.Factory> assistedFactoryProvider, Provider<AdPlayer> playerControllerProvider, Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider, Provider<DialogHost> dialogControllerProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
    this.dialogControllerProvider = dialogControllerProvider;
  }

  public static MembersInjector<FenbeViaPageFragment> create(Provider<FenbeViaPageViewModel.Factory> assistedFactoryProvider, Provider<AdPlayer> playerControllerProvider, Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider, Provider<DialogHost> dialogControllerProvider) {
    return new FenbeViaPageFragmentMembersInjector(assistedFactoryProvider, playerControllerProvider, networkErrorHandlingControllerProvider, dialogControllerProvider);
  }

  @Override
  public void injectMembers(FenbeViaPageFragment instance) {
    injectAssistedFactory(instance, assistedFactoryProvider.get());
    injectPlayerController(instance, playerControllerProvider.get());
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
    injectDialogController(instance, dialogControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment.assistedFactory")
  public static void injectAssistedFactory(FenbeViaPageFragment instance, FenbeViaPageViewModel.Factory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment.playerController")
  public static void injectPlayerController(FenbeViaPageFragment instance, AdPlayer playerController) {
    instance.playerController = playerController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(FenbeViaPageFragment instance, ErrorCaseHandler networkErrorHandlingController) {
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment.dialogController")
  public static void injectDialogController(FenbeViaPageFragment instance, DialogHost dialogController) {
    instance.dialogController = dialogController;
  }
}
