/*
 * Obtains an AuthManager from a SelbeRenBenefitCore by delegating to
 * SelbeRenBenefitModule.INSTANCE.providesAuthManager. The core comes from coreProvider, whose type
 * is the one the ProvideCore factory in this package supplies.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore;
import com.zenvitec.selberen.benefit.core.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvidesAuthManagerFactory implements Factory<AuthManager> {
  public final Provider<SelbeRenBenefitCore> coreProvider;

  public SelbeRenBenefitModule_ProvidesAuthManagerFactory(Provider<SelbeRenBenefitCore> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public AuthManager get() {
    // The core is fetched first and then handed over, so any exception from coreProvider
    // propagates before the module is called.
    return providesAuthManager(coreProvider.get());
  }

  public static SelbeRenBenefitModule_ProvidesAuthManagerFactory create(
      Provider<SelbeRenBenefitCore> coreProvider) {
    return new SelbeRenBenefitModule_ProvidesAuthManagerFactory(coreProvider);
  }

  public static AuthManager providesAuthManager(SelbeRenBenefitCore core) {
    // Fails with NullPointerException if the module returns no AuthManager.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.providesAuthManager(core));
  }
}
