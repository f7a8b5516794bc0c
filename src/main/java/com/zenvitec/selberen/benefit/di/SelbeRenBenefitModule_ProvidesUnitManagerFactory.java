package com.zenvitec.selberen.benefit.di;

import com.zenvitec.selberen.benefit.core.unit.UnitManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvidesUnitManagerFactory implements Factory<UnitManager> {
  public final Provider<SelbeRenBenefitBaseComponent> componentProvider;

  public SelbeRenBenefitModule_ProvidesUnitManagerFactory(Provider<SelbeRenBenefitBaseComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public UnitManager get() {
    return providesUnitManager(componentProvider.get());
  }

  public static SelbeRenBenefitModule_ProvidesUnitManagerFactory create(Provider<SelbeRenBenefitBaseComponent> componentProvider) {
    return new SelbeRenBenefitModule_ProvidesUnitManagerFactory(componentProvider);
  }

  public static UnitManager providesUnitManager(SelbeRenBenefitBaseComponent component) {
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.providesUnitManager(component));
  }
}
