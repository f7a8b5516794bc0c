/*
 * Assembles the OptInAndShowCommand from three inputs (a SelbeRenBenefitConfig, a DataStore and a
 * Context) by passing them to SelbeRenBenefitModule.INSTANCE.provideOptInAndShowPopCommand.
 * dataStoreProvider supplies the same DataStore type that the DataStore factory in this package
 * builds. All three providers are stored at construction and only read when a command is
 * requested.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.selberen.benefit.SelbeRenBenefitConfig;
import com.zenvitec.selberen.benefit.core.io.DataStore;
import com.zenvitec.selberen.benefit.presentation.feed.fab.OptInAndShowCommand;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvideOptInAndShowPopCommandFactory implements Factory<OptInAndShowCommand> {
  public final Provider<SelbeRenBenefitConfig> configProvider;

  public final Provider<DataStore> dataStoreProvider;

  public final Provider<Context> contextProvider;

  public SelbeRenBenefitModule_ProvideOptInAndShowPopCommandFactory(
      Provider<SelbeRenBenefitConfig> configProvider, Provider<DataStore> dataStoreProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OptInAndShowCommand get() {
    // Providers are read in the order config, dataStore, context, matching the parameter list, and
    // each get() pulls all three again; an exception from an earlier provider stops the later ones
    // from being read.
    return provideOptInAndShowPopCommand(configProvider.get(), dataStoreProvider.get(), contextProvider.get());
  }

  public static SelbeRenBenefitModule_ProvideOptInAndShowPopCommandFactory create(
      Provider<SelbeRenBenefitConfig> configProvider, Provider<DataStore> dataStoreProvider,
      Provider<Context> contextProvider) {
    return new SelbeRenBenefitModule_ProvideOptInAndShowPopCommandFactory(configProvider, dataStoreProvider, contextProvider);
  }

  public static OptInAndShowCommand provideOptInAndShowPopCommand(SelbeRenBenefitConfig config,
      DataStore dataStore, Context context) {
    // The result is returned unchecked, so a null from the module reaches the caller.
    return SelbeRenBenefitModule.INSTANCE.provideOptInAndShowPopCommand(config, dataStore, context);
  }
}
