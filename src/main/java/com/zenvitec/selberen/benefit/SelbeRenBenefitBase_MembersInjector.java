/*
 * Fills the core, config, remote-config and notification-permission-helper fields of a
 * SelbeRenBenefitBase by plain field assignment, so those fields must be visible within this
 * package. The four providers are captured when the injector is built, and injectMembers pulls one
 * value from each in a fixed order, passing it to a matching static setter. Because the setters
 * are public and static, any one field can be set directly without going through the providers.
 */
package com.zenvitec.selberen.benefit;

import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig;
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitRemoteConfig;
import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore;
import com.zenvitec.selberen.benefit.permission.notification.PostNotificationPermissionHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the four injected fields of a SelbeRenBenefitBase, each from its own provider, after the
 * instance already exists.
 */
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitBase_MembersInjector implements MembersInjector<SelbeRenBenefitBase> {
  /**
   * Held for the injector's lifetime; get() is called on it once per injectMembers call, never at
   * construction, so one injector can serve many instances.
   */
  public final Provider<SelbeRenBenefitCore> coreProvider;

  public final Provider<SelbeRenBenefitBaseConfig> configProvider;

  public final Provider<SelbeRenBenefitRemoteConfig> remoteConfigProvider;

  public final Provider<PostNotificationPermissionHelper> postNotificationPermissionHelperProvider;

  public SelbeRenBenefitBase_MembersInjector(Provider<SelbeRenBenefitCore> coreProvider,
      Provider<SelbeRenBenefitBaseConfig> configProvider,
      Provider<SelbeRenBenefitRemoteConfig> remoteConfigProvider,
      Provider<PostNotificationPermissionHelper> postNotificationPermissionHelperProvider) {
    this.coreProvider = coreProvider;
    this.configProvider = configProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.postNotificationPermissionHelperProvider = postNotificationPermissionHelperProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor, but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SelbeRenBenefitBase> create(
      Provider<SelbeRenBenefitCore> coreProvider,
      Provider<SelbeRenBenefitBaseConfig> configProvider,
      Provider<SelbeRenBenefitRemoteConfig> remoteConfigProvider,
      Provider<PostNotificationPermissionHelper> postNotificationPermissionHelperProvider) {
    return new SelbeRenBenefitBase_MembersInjector(coreProvider, configProvider, remoteConfigProvider, postNotificationPermissionHelperProvider);
  }

  @Override
  public void injectMembers(SelbeRenBenefitBase instance) {
    // Providers are asked in this order at injection time, so if one throws, the fields before it
    // are already written while its own field and the later ones stay unset.
    injectCore(instance, coreProvider.get());
    injectConfig(instance, configProvider.get());
    injectSelbeRenBenefitRemoteConfig(instance, remoteConfigProvider.get());
    injectPostNotificationPermissionHelper(instance, postNotificationPermissionHelperProvider.get());
  }

  /**
   * The annotation records the full path of the field this setter writes; the body is a plain
   * assignment, so a later call overwrites the value and a null argument is stored as it is.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.SelbeRenBenefitBase.core")
  public static void injectCore(SelbeRenBenefitBase instance, SelbeRenBenefitCore core) {
    instance.core = core;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.SelbeRenBenefitBase.config")
  public static void injectConfig(SelbeRenBenefitBase instance, SelbeRenBenefitBaseConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.SelbeRenBenefitBase.selbeRenBenefitRemoteConfig")
  public static void injectSelbeRenBenefitRemoteConfig(SelbeRenBenefitBase instance,
      SelbeRenBenefitRemoteConfig selbeRenBenefitRemoteConfig) {
    instance.selbeRenBenefitRemoteConfig = selbeRenBenefitRemoteConfig;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.SelbeRenBenefitBase.postNotificationPermissionHelper")
  public static void injectPostNotificationPermissionHelper(SelbeRenBenefitBase instance,
      PostNotificationPermissionHelper postNotificationPermissionHelper) {
    instance.postNotificationPermissionHelper = postNotificationPermissionHelper;
  }
}
