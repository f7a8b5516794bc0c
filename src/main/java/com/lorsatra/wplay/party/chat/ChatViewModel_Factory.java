/*
 * Builds ChatViewModel instances from an application Context and twenty-five further dependencies.
 * These are use cases for party data, stats, playback sync and chat actions, two content lookups,
 * a toast sender and the party and chat-list providers. The constructor only stores one provider
 * per dependency. Each get() reads every provider once, in constructor order, and forwards the
 * values to newInstance, which passes them unchanged to the ChatViewModel constructor. create
 * wraps a full set of providers, and newInstance serves callers that already hold all the
 * dependencies.
 */
package com.lorsatra.wplay.party.chat;

import javax.inject.Provider;

import android.content.Context;

import billing.usecase.GetBuyNowContentUseCase;

import party.chat.BanChatUserUseCase;
import party.chat.FreezeChatUseCase;
import party.chat.GetChatResultDataUseCase;
import party.chat.GetChatUserByChannelUseCase;
import party.chat.LeaveUseCase;
import party.chat.MuteUserUseCase;
import party.chat.RefreshChannelUseCase;
import party.chat.SendMessageUseCase;
import party.chat.UnfreezeChatUseCase;
import party.chat.UnmuteUserUseCase;

import com.lorsatra.wplay.party.stats.PartyStatsHelper;

import app.usecase2.GetContentTitleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import party.usecase.GetPartyAbleUseCase;
import party.usecase.GetPartyDataUseCase;

import party.sync.usecase.ChangePartyContentUseCase;
import party.sync.usecase.ConnectSyncUseCase;
import party.sync.usecase.DisconnectSyncUseCase;
import party.sync.usecase.ObserveSyncDataUseCase;
import party.sync.usecase.RequestSyncDataUseCase;
import party.sync.usecase.UpdatePlayStatusUseCase;
import party.sync.usecase.UpdateSeekingUseCase;

import app.ui.common.ToastEventSender;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Supplies the Context that becomes the first constructor argument; like every other provider
   * here, it is read only inside get().
   */
  private final Provider<Context> appContextProvider;

  /**
   * Supplies the GetPartyDataUseCase, the second argument.
   */
  private final Provider<GetPartyDataUseCase> getPartyDataUseCaseProvider;

  /**
   * Supplies the PartyStatsHelper, the third argument. BaseChatFragment receives the same type
   * through its members injector, and whether the two share one instance depends on the providers
   * behind them.
   */
  private final Provider<PartyStatsHelper> partyStatsHelperProvider;

  /**
   * This provider and the next three, through requestSyncDataUseCaseProvider, cover connecting,
   * observing, disconnecting and requesting sync data, and fill arguments four to seven.
   */
  private final Provider<ConnectSyncUseCase> connectSyncUseCaseProvider;

  private final Provider<ObserveSyncDataUseCase> observeSyncDataUseCaseProvider;

  private final Provider<DisconnectSyncUseCase> disconnectSyncUseCaseProvider;

  private final Provider<RequestSyncDataUseCase> requestSyncDataUseCaseProvider;

  /**
   * This provider and the next one fill arguments eight and nine, the content change and party
   * availability use cases.
   */
  private final Provider<ChangePartyContentUseCase> changePartyContentUseCaseProvider;

  private final Provider<GetPartyAbleUseCase> getPartyAbleUseCaseProvider;

  /**
   * This provider and the next one fill arguments ten and eleven, the play status and seeking
   * updates.
   */
  private final Provider<UpdatePlayStatusUseCase> updatePlayStatusUseCaseProvider;

  private final Provider<UpdateSeekingUseCase> updateSeekingUseCaseProvider;

  /**
   * Arguments twelve to twenty-one have types from the party.chat package, and this provider
   * supplies the first of them, GetChatResultDataUseCase.
   */
  private final Provider<GetChatResultDataUseCase> getChatResultDataUseCaseProvider;

  /**
   * Holds a provider of GetChatUserByChannelUseCase under the name connectChatUseCaseProvider;
   * newInstance receives that value as connectChatUseCase, the thirteenth argument.
   */
  private final Provider<GetChatUserByChannelUseCase> connectChatUseCaseProvider;

  /**
   * Supplies the SendMessageUseCase, the fourteenth argument.
   */
  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  /**
   * This provider and the next one give the mute and unmute use cases, arguments fifteen and
   * sixteen.
   */
  private final Provider<MuteUserUseCase> muteUserUseCaseProvider;

  private final Provider<UnmuteUserUseCase> unmuteUserUseCaseProvider;

  /**
   * This provider and the next one give the freeze and unfreeze use cases, arguments seventeen and
   * eighteen.
   */
  private final Provider<FreezeChatUseCase> freezeChatUseCaseProvider;

  private final Provider<UnfreezeChatUseCase> unfreezeChatUseCaseProvider;

  /**
   * Provides RefreshChannelUseCase, the nineteenth argument, which newInstance names
   * refreshChatDataUseCase.
   */
  private final Provider<RefreshChannelUseCase> refreshChatDataUseCaseProvider;

  /**
   * Supplies the LeaveUseCase, the twentieth argument.
   */
  private final Provider<LeaveUseCase> leaveUseCaseProvider;

  /**
   * Supplies the BanChatUserUseCase, the twenty-first argument, which newInstance names
   * banUseCase.
   */
  private final Provider<BanChatUserUseCase> banUseCaseProvider;

  /**
   * GetContentTitleUseCase here and GetBuyNowContentUseCase next fill arguments twenty-two and
   * twenty-three.
   */
  private final Provider<GetContentTitleUseCase> getContentTitleUseCaseProvider;

  private final Provider<GetBuyNowContentUseCase> getBuyNowContentUseCaseProvider;

  /**
   * Provides the ToastEventSender that newInstance calls viewEvent, the twenty-fourth argument.
   */
  private final Provider<ToastEventSender> viewEventProvider;

  /**
   * The last two providers supply PartyProvider and ChattingListProvider, arguments twenty-five
   * and twenty-six.
   */
  private final Provider<PartyProvider> partyProvider;

  private final Provider<ChattingListProvider> chattingListProvider;

  /**
   * Only stores the twenty-six providers and calls none of them, so nothing is resolved until
   * get() runs.
   */
  public ChatViewModel_Factory(Provider<Context> appContextProvider,
      Provider<GetPartyDataUseCase> getPartyDataUseCaseProvider,
      Provider<PartyStatsHelper> partyStatsHelperProvider,
      Provider<ConnectSyncUseCase> connectSyncUseCaseProvider,
      Provider<ObserveSyncDataUseCase> observeSyncDataUseCaseProvider,
      Provider<DisconnectSyncUseCase> disconnectSyncUseCaseProvider,
      Provider<RequestSyncDataUseCase> requestSyncDataUseCaseProvider,
      Provider<ChangePartyContentUseCase> changePartyContentUseCaseProvider,
      Provider<GetPartyAbleUseCase> getPartyAbleUseCaseProvider,
      Provider<UpdatePlayStatusUseCase> updatePlayStatusUseCaseProvider,
      Provider<UpdateSeekingUseCase> updateSeekingUseCaseProvider,
      Provider<GetChatResultDataUseCase> getChatResultDataUseCaseProvider,
      Provider<GetChatUserByChannelUseCase> connectChatUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<MuteUserUseCase> muteUserUseCaseProvider,
      Provider<UnmuteUserUseCase> unmuteUserUseCaseProvider,
      Provider<FreezeChatUseCase> freezeChatUseCaseProvider,
      Provider<UnfreezeChatUseCase> unfreezeChatUseCaseProvider,
      Provider<RefreshChannelUseCase> refreshChatDataUseCaseProvider,
      Provider<LeaveUseCase> leaveUseCaseProvider, Provider<BanChatUserUseCase> banUseCaseProvider,
      Provider<GetContentTitleUseCase> getContentTitleUseCaseProvider,
      Provider<GetBuyNowContentUseCase> getBuyNowContentUseCaseProvider,
      Provider<ToastEventSender> viewEventProvider, Provider<PartyProvider> partyProvider,
      Provider<ChattingListProvider> chattingListProvider) {
    this.appContextProvider = appContextProvider;
    this.getPartyDataUseCaseProvider = getPartyDataUseCaseProvider;
    this.partyStatsHelperProvider = partyStatsHelperProvider;
    this.connectSyncUseCaseProvider = connectSyncUseCaseProvider;
    this.observeSyncDataUseCaseProvider = observeSyncDataUseCaseProvider;
    this.disconnectSyncUseCaseProvider = disconnectSyncUseCaseProvider;
    this.requestSyncDataUseCaseProvider = requestSyncDataUseCaseProvider;
    this.changePartyContentUseCaseProvider = changePartyContentUseCaseProvider;
    this.getPartyAbleUseCaseProvider = getPartyAbleUseCaseProvider;
    this.updatePlayStatusUseCaseProvider = updatePlayStatusUseCaseProvider;
    this.updateSeekingUseCaseProvider = updateSeekingUseCaseProvider;
    this.getChatResultDataUseCaseProvider = getChatResultDataUseCaseProvider;
    this.connectChatUseCaseProvider = connectChatUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.muteUserUseCaseProvider = muteUserUseCaseProvider;
    this.unmuteUserUseCaseProvider = unmuteUserUseCaseProvider;
    this.freezeChatUseCaseProvider = freezeChatUseCaseProvider;
    this.unfreezeChatUseCaseProvider = unfreezeChatUseCaseProvider;
    this.refreshChatDataUseCaseProvider = refreshChatDataUseCaseProvider;
    this.leaveUseCaseProvider = leaveUseCaseProvider;
    this.banUseCaseProvider = banUseCaseProvider;
    this.getContentTitleUseCaseProvider = getContentTitleUseCaseProvider;
    this.getBuyNowContentUseCaseProvider = getBuyNowContentUseCaseProvider;
    this.viewEventProvider = viewEventProvider;
    this.partyProvider = partyProvider;
    this.chattingListProvider = chattingListProvider;
  }

  @Override
  public ChatViewModel get() {
    // Reads every provider exactly once per call, left to right, so each ChatViewModel gets
    // whatever the providers return at that moment. If a provider throws, the exception leaves
    // get() before the view model is built. All twenty-six parameter types differ, so an argument
    // in the wrong position fails to compile.
    return newInstance(appContextProvider.get(), getPartyDataUseCaseProvider.get(), partyStatsHelperProvider.get(), connectSyncUseCaseProvider.get(), observeSyncDataUseCaseProvider.get(), disconnectSyncUseCaseProvider.get(), requestSyncDataUseCaseProvider.get(), changePartyContentUseCaseProvider.get(), getPartyAbleUseCaseProvider.get(), updatePlayStatusUseCaseProvider.get(), updateSeekingUseCaseProvider.get(), getChatResultDataUseCaseProvider.get(), connectChatUseCaseProvider.get(), sendMessageUseCaseProvider.get(), muteUserUseCaseProvider.get(), unmuteUserUseCaseProvider.get(), freezeChatUseCaseProvider.get(), unfreezeChatUseCaseProvider.get(), refreshChatDataUseCaseProvider.get(), leaveUseCaseProvider.get(), banUseCaseProvider.get(), getContentTitleUseCaseProvider.get(), getBuyNowContentUseCaseProvider.get(), viewEventProvider.get(), partyProvider.get(), chattingListProvider.get());
  }

  /**
   * Static entry that takes the same twenty-six providers in the same order as the constructor and
   * adds no checks of its own.
   */
  public static ChatViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<GetPartyDataUseCase> getPartyDataUseCaseProvider,
      Provider<PartyStatsHelper> partyStatsHelperProvider,
      Provider<ConnectSyncUseCase> connectSyncUseCaseProvider,
      Provider<ObserveSyncDataUseCase> observeSyncDataUseCaseProvider,
      Provider<DisconnectSyncUseCase> disconnectSyncUseCaseProvider,
      Provider<RequestSyncDataUseCase> requestSyncDataUseCaseProvider,
      Provider<ChangePartyContentUseCase> changePartyContentUseCaseProvider,
      Provider<GetPartyAbleUseCase> getPartyAbleUseCaseProvider,
      Provider<UpdatePlayStatusUseCase> updatePlayStatusUseCaseProvider,
      Provider<UpdateSeekingUseCase> updateSeekingUseCaseProvider,
      Provider<GetChatResultDataUseCase> getChatResultDataUseCaseProvider,
      Provider<GetChatUserByChannelUseCase> connectChatUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<MuteUserUseCase> muteUserUseCaseProvider,
      Provider<UnmuteUserUseCase> unmuteUserUseCaseProvider,
      Provider<FreezeChatUseCase> freezeChatUseCaseProvider,
      Provider<UnfreezeChatUseCase> unfreezeChatUseCaseProvider,
      Provider<RefreshChannelUseCase> refreshChatDataUseCaseProvider,
      Provider<LeaveUseCase> leaveUseCaseProvider, Provider<BanChatUserUseCase> banUseCaseProvider,
      Provider<GetContentTitleUseCase> getContentTitleUseCaseProvider,
      Provider<GetBuyNowContentUseCase> getBuyNowContentUseCaseProvider,
      Provider<ToastEventSender> viewEventProvider, Provider<PartyProvider> partyProvider,
      Provider<ChattingListProvider> chattingListProvider) {
    // Passes the providers by position, so a change to the constructor's parameter list needs the
    // same change here, in the field list and in get().
    return new ChatViewModel_Factory(appContextProvider, getPartyDataUseCaseProvider, partyStatsHelperProvider, connectSyncUseCaseProvider, observeSyncDataUseCaseProvider, disconnectSyncUseCaseProvider, requestSyncDataUseCaseProvider, changePartyContentUseCaseProvider, getPartyAbleUseCaseProvider, updatePlayStatusUseCaseProvider, updateSeekingUseCaseProvider, getChatResultDataUseCaseProvider, connectChatUseCaseProvider, sendMessageUseCaseProvider, muteUserUseCaseProvider, unmuteUserUseCaseProvider, freezeChatUseCaseProvider, unfreezeChatUseCaseProvider, refreshChatDataUseCaseProvider, leaveUseCaseProvider, banUseCaseProvider, getContentTitleUseCaseProvider, getBuyNowContentUseCaseProvider, viewEventProvider, partyProvider, chattingListProvider);
  }

  /**
   * Builds a ChatViewModel directly from dependencies that are already resolved. get() also goes
   * through this method, so construction happens in one place.
   */
  public static ChatViewModel newInstance(Context appContext,
      GetPartyDataUseCase getPartyDataUseCase, PartyStatsHelper partyStatsHelper,
      ConnectSyncUseCase connectSyncUseCase, ObserveSyncDataUseCase observeSyncDataUseCase,
      DisconnectSyncUseCase disconnectSyncUseCase, RequestSyncDataUseCase requestSyncDataUseCase,
      ChangePartyContentUseCase changePartyContentUseCase, GetPartyAbleUseCase getPartyAbleUseCase,
      UpdatePlayStatusUseCase updatePlayStatusUseCase, UpdateSeekingUseCase updateSeekingUseCase,
      GetChatResultDataUseCase getChatResultDataUseCase, GetChatUserByChannelUseCase connectChatUseCase,
      SendMessageUseCase sendMessageUseCase, MuteUserUseCase muteUserUseCase,
      UnmuteUserUseCase unmuteUserUseCase, FreezeChatUseCase freezeChatUseCase,
      UnfreezeChatUseCase unfreezeChatUseCase, RefreshChannelUseCase refreshChatDataUseCase,
      LeaveUseCase leaveUseCase, BanChatUserUseCase banUseCase,
      GetContentTitleUseCase getContentTitleUseCase, GetBuyNowContentUseCase getBuyNowContentUseCase,
      ToastEventSender viewEvent, PartyProvider partyProvider,
      ChattingListProvider chattingListProvider) {
    // The parameter order of newInstance is the order that get() and the ChatViewModel constructor
    // must both follow.
    return new ChatViewModel(appContext, getPartyDataUseCase, partyStatsHelper, connectSyncUseCase, observeSyncDataUseCase, disconnectSyncUseCase, requestSyncDataUseCase, changePartyContentUseCase, getPartyAbleUseCase, updatePlayStatusUseCase, updateSeekingUseCase, getChatResultDataUseCase, connectChatUseCase, sendMessageUseCase, muteUserUseCase, unmuteUserUseCase, freezeChatUseCase, unfreezeChatUseCase, refreshChatDataUseCase, leaveUseCase, banUseCase, getContentTitleUseCase, getBuyNowContentUseCase, viewEvent, partyProvider, chattingListProvider);
  }
}
