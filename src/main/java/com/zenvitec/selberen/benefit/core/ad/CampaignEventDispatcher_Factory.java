package com.zenvitec.selberen.benefit.core.ad;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestConversionCheckUseCase;
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestEventUrlUseCase;
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestRewardCheckStatusUseCase;
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestRewardEventUseCase;
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestRewardUseCase;
import com.zenvitec.selberen.benefit.core.ad.reward.RewardErrorFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignEventDispatcher_Factory implements Factory<CampaignEventDispatcher> {
  public final Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider;
  public final Provider<RequestRewardUseCase> requestRewardUseCaseProvider;
  public final Provider<RequestRewardEventUseCase> requestRewardEventUseCaseProvider;
  public final Provider<RequestConversionCheckUseCase> requestConversionCheckUseCaseProvider;
  public final Provider<RequestRewardCheckStatusUseCase> requestRewardCheckStatusUseCaseProvider;
  public final Provider<RewardErrorFactory> rewardErrorFactoryProvider;

  public CampaignEventDispatcher_Factory(Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider, Provider<RequestRewardUseCase> requestRewardUseCaseProvider, Provider<RequestRewardEventUseCase> requestRewardEventUseCaseProvider, Provider<RequestConversionCheckUseCase> requestConversionCheckUseCaseProvider, Provider<RequestRewardCheckStatusUseCase> requestRewardCheckStatusUseCaseProvider, Provider<RewardErrorFactory> rewardErrorFactoryProvider) {
    this.requestEventUrlUseCaseProvider = requestEventUrlUseCaseProvider;
    this.requestRewardUseCaseProvider = requestRewardUseCaseProvider;
    this.requestRewardEventUseCaseProvider = requestRewardEventUseCaseProvider;
    this.requestConversionCheckUseCaseProvider = requestConversionCheckUseCaseProvider;
    this.requestRewardCheckStatusUseCaseProvider = requestRewardCheckStatusUseCaseProvider;
    this.rewardErrorFactoryProvider = rewardErrorFactoryProvider;
  }

  @Override
  public CampaignEventDispatcher get() {
    return newInstance(requestEventUrlUseCaseProvider.get(), requestRewardUseCaseProvider.get(), requestRewardEventUseCaseProvider.get(), requestConversionCheckUseCaseProvider.get(), requestRewardCheckStatusUseCaseProvider.get(), rewardErrorFactoryProvider.get());
  }

  public static CampaignEventDispatcher_Factory create(Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider, Provider<RequestRewardUseCase> requestRewardUseCaseProvider, Provider<RequestRewardEventUseCase> requestRewardEventUseCaseProvider, Provider<RequestConversionCheckUseCase> requestConversionCheckUseCaseProvider, Provider<RequestRewardCheckStatusUseCase> requestRewardCheckStatusUseCaseProvider, Provider<RewardErrorFactory> rewardErrorFactoryProvider) {
    return new CampaignEventDispatcher_Factory(requestEventUrlUseCaseProvider, requestRewardUseCaseProvider, requestRewardEventUseCaseProvider, requestConversionCheckUseCaseProvider, requestRewardCheckStatusUseCaseProvider, rewardErrorFactoryProvider);
  }

  public static CampaignEventDispatcher newInstance(RequestEventUrlUseCase requestEventUrlUseCase, RequestRewardUseCase requestRewardUseCase, RequestRewardEventUseCase requestRewardEventUseCase, RequestConversionCheckUseCase requestConversionCheckUseCase, RequestRewardCheckStatusUseCase requestRewardCheckStatusUseCase, RewardErrorFactory rewardErrorFactory) {
    return new CampaignEventDispatcher(requestEventUrlUseCase, requestRewardUseCase, requestRewardEventUseCase, requestConversionCheckUseCase, requestRewardCheckStatusUseCase, rewardErrorFactory);
  }
}
