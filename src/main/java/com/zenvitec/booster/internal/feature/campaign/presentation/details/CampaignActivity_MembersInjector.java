/*
 * Fills the two injected fields of a CampaignActivity. injectMembers takes one LocalUserDataSource
 * and one CampaignViewModelFactory from the providers given to create or the constructor, and
 * writes them in that order. The local user data source is written through the static helper of
 * NotificationEntryActivity_MembersInjector. Only viewModelFactory has its own setter in this
 * class.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignActivity_MembersInjector implements MembersInjector<CampaignActivity> {
  // Its value goes to NotificationEntryActivity_MembersInjector's setter, not to a method of this
  // class.
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final Provider<CampaignViewModelFactory> viewModelFactoryProvider;

  public CampaignActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CampaignActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    return new CampaignActivity_MembersInjector(localUserDataSourceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CampaignActivity instance) {
    // Runs before viewModelFactory is set. If this provider's get throws, the next line never runs
    // and the factory field stays unset.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Plain field assignment with no null check, usable without an injector instance. The annotation
  // names the exact field written, so that field must not be private.
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity.viewModelFactory")
  public static void injectViewModelFactory(CampaignActivity instance,
      CampaignViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
