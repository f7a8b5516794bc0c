/*
 * Wires the party feature's use cases for Hilt in the singleton component, grouped by the backend
 * each wraps: PartyRepository for party data, ChatService for chat channels and PartySyncService
 * for playback sync. Some use cases are built from others, so Dagger resolves chains such as
 * PartyRepository to GetPlayTargetDataUseCase to MakePartyUseCase, whatever order the providers
 * are declared in. No provider is scoped, so every injection constructs fresh instances, including
 * fresh inner use cases.
 */
package app.party.di2

import app.theater.usecase.IsTheaterContentUseCase
import connect.ChatService
import connect.PartyRepository
import connect.PartySyncService
import party.chat.BanChatUserUseCase
import party.chat.FreezeChatUseCase
import party.chat.GetChatResultDataUseCase
import party.chat.GetChatUserByChannelUseCase
import party.chat.LeaveUseCase
import party.chat.MuteUserUseCase
import party.chat.RefreshChannelUseCase
import party.chat.SendMessageUseCase
import party.chat.UnfreezeChatUseCase
import party.chat.UnmuteUserUseCase
import party.sync.usecase.ChangePartyContentUseCase
import party.sync.usecase.ConnectSyncUseCase
import party.sync.usecase.DisconnectSyncUseCase
import party.sync.usecase.ObserveSyncDataUseCase
import party.sync.usecase.RequestSyncDataUseCase
import party.sync.usecase.UpdateNoticeUseCase
import party.sync.usecase.UpdatePlayControlUseCase
import party.sync.usecase.UpdatePlayStatusUseCase
import party.sync.usecase.UpdateSeekingUseCase
import party.usecase.DeletePartyUseCase
import party.usecase.GetChatUserUseCase
import party.usecase.GetPartyAbleUseCase
import party.usecase.GetPartyDataUseCase
import party.usecase.GetPartyListStreamUseCase
import party.usecase.GetPartyPageDataUseCase
import party.usecase.GetPartyRecommendedTitleUseCase
import party.usecase.GetPlayTargetDataUseCase
import party.usecase.GetShareAssetPartyDataUseCase
import party.usecase.MakePartyUseCase
import party.usecase.ReservePartyUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PartyUseCaseModule {

    // region Party (Connecter)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PartyUseCaseEntryPoint {
        /**
         * Exposes the same binding as provideGetPlayTargetDataUseCase to code that Hilt does not
         * inject, which fetches it from the singleton component. Because that binding is unscoped,
         * each call returns a new instance.
         */
        fun getPlayTargetDataUseCase(): GetPlayTargetDataUseCase
    }


    /**
     * The plain repository-backed providers below all take the one PartyRepository binding, whose
     * lifetime is set wherever it is bound, not here.
     */
    @Provides
    fun provideGetPartyPageDataUseCase(
        partyRepository: PartyRepository,
    ): GetPartyPageDataUseCase =
        GetPartyPageDataUseCase(partyRepository)

    @Provides
    fun provideGetPartyListStreamUseCase(
        partyRepository: PartyRepository,
    ): GetPartyListStreamUseCase =
        GetPartyListStreamUseCase(partyRepository)

    @Provides
    fun provideGetPartyDataUseCase(
        partyRepository: PartyRepository,
    ): GetPartyDataUseCase =
        GetPartyDataUseCase(partyRepository)

    /**
     * GetPlayTargetDataUseCase comes from provideGetPlayTargetDataUseCase below. Since it is
     * unscoped, MakePartyUseCase and ReservePartyUseCase each receive a separate instance rather
     * than a shared one.
     */
    @Provides
    fun provideMakePartyUseCase(
        partyRepository: PartyRepository,
        getPlayTargetDataUseCase: GetPlayTargetDataUseCase
    ): MakePartyUseCase =
        MakePartyUseCase(partyRepository, getPlayTargetDataUseCase)

    @Provides
    fun provideReservePartyUseCase(
        partyRepository: PartyRepository,
        getPlayTargetDataUseCase: GetPlayTargetDataUseCase
    ): ReservePartyUseCase =
        ReservePartyUseCase(partyRepository, getPlayTargetDataUseCase)

    /**
     * Besides direct injection, this also feeds provideLeaveUseCase, so every LeaveUseCase gets
     * its own DeletePartyUseCase alongside ChatService.
     */
    @Provides
    fun provideDeletePartyUseCase(
        partyRepository: PartyRepository,
    ): DeletePartyUseCase =
        DeletePartyUseCase(partyRepository)

    /**
     * IsTheaterContentUseCase has no provider in this module, so Dagger must find it elsewhere in
     * the singleton graph or the build fails with a missing binding.
     */
    @Provides
    fun provideGetPlayTargetDataUseCase(
        partyRepository: PartyRepository,
        isTheaterContentUseCase: IsTheaterContentUseCase,
    ): GetPlayTargetDataUseCase =
        GetPlayTargetDataUseCase(partyRepository, isTheaterContentUseCase)

    /**
     * GetChatUserUseCase reads from PartyRepository, yet it is also consumed by the chat-region
     * provider that builds GetChatUserByChannelUseCase, bridging party data into chat.
     */
    @Provides
    fun provideGetChatUser(
        partyRepository: PartyRepository,
    ): GetChatUserUseCase =
        GetChatUserUseCase(partyRepository)

    @Provides
    fun provideGetPartyRecommendedTitleUseCase(
        partyRepository: PartyRepository,
    ): GetPartyRecommendedTitleUseCase =
        GetPartyRecommendedTitleUseCase(partyRepository)

    @Provides
    fun provideGetShareAssetPartyDataUseCase(
        partyRepository: PartyRepository,
    ): GetShareAssetPartyDataUseCase =
        GetShareAssetPartyDataUseCase(partyRepository)

    // endregion

    // region Party (Chat)

    @Provides
    fun provideConnectChatUseCase(
        getChatUserUseCase: GetChatUserUseCase,
        chatRepository: ChatService,
    ): GetChatUserByChannelUseCase =
        GetChatUserByChannelUseCase(getChatUserUseCase, chatRepository)


    /**
     * Each chat provider below takes ChatService, so all of them work against whatever single
     * ChatService binding the graph holds.
     */
    @Provides
    fun provideGetChatResultDataUseCase(
        chatRepository: ChatService,
    ): GetChatResultDataUseCase =
        GetChatResultDataUseCase(chatRepository)


    @Provides
    fun provideUnfreezeChatUseCase(
        chatRepository: ChatService,
    ): UnfreezeChatUseCase =
        UnfreezeChatUseCase(chatRepository)

    @Provides
    fun provideFreezeChatUseCase(
        chatRepository: ChatService,
    ): FreezeChatUseCase =
        FreezeChatUseCase(chatRepository)

    /**
     * Dagger keys this binding on its return type, RefreshChannelUseCase; the provider's name
     * plays no part in what gets injected.
     */
    @Provides
    fun provideIsFrozenChatUseCase(
        chatRepository: ChatService,
    ): RefreshChannelUseCase =
        RefreshChannelUseCase(chatRepository)

    @Provides
    fun provideUnmuteUser(
        chatRepository: ChatService,
    ): UnmuteUserUseCase =
        UnmuteUserUseCase(chatRepository)

    @Provides
    fun provideMuteUser(
        chatRepository: ChatService,
    ): MuteUserUseCase =
        MuteUserUseCase(chatRepository)

    @Provides
    fun provideBanUseCase(
        chatRepository: ChatService,
    ): BanChatUserUseCase =
        BanChatUserUseCase(chatRepository)

    @Provides
    fun provideSendMessageUseCase(
        chatRepository: ChatService,
    ): SendMessageUseCase =
        SendMessageUseCase(chatRepository)

    /**
     * Like the channel user provider, LeaveUseCase crosses regions: it gets a fresh
     * DeletePartyUseCase built from PartyRepository.
     */
    @Provides
    fun provideLeaveUseCase(
        chatRepository: ChatService,
        deletePartyUseCase: DeletePartyUseCase
    ): LeaveUseCase =
        LeaveUseCase(chatRepository, deletePartyUseCase)

    //endregion

    // region Party (Sync)

    @Provides
    fun provideConnectSyncUseCase(
        syncRepository: PartySyncService,
    ): ConnectSyncUseCase =
        ConnectSyncUseCase(syncRepository)

    /**
     * The sync providers below each take only PartySyncService, except ChangePartyContentUseCase
     * at the end.
     */
    @Provides
    fun provideDisconnectSyncUseCase(
        syncRepository: PartySyncService,
    ): DisconnectSyncUseCase =
        DisconnectSyncUseCase(syncRepository)

    @Provides
    fun provideObserveSyncDataUseCase(
        syncRepository: PartySyncService,
    ): ObserveSyncDataUseCase =
        ObserveSyncDataUseCase(syncRepository)


    @Provides
    fun provideRequestSyncDataUseCase(
        syncRepository: PartySyncService,
    ): RequestSyncDataUseCase =
        RequestSyncDataUseCase(syncRepository)


    @Provides
    fun provideUpdatePlayControlUseCase(
        syncRepository: PartySyncService,
    ): UpdatePlayControlUseCase =
        UpdatePlayControlUseCase(syncRepository)

    @Provides
    fun provideUpdateNoticeUseCase(
        syncRepository: PartySyncService,
    ): UpdateNoticeUseCase =
        UpdateNoticeUseCase(syncRepository)

    @Provides
    fun provideUpdateSeekingUseCase(
        syncRepository: PartySyncService,
    ): UpdateSeekingUseCase =
        UpdateSeekingUseCase(syncRepository)

    @Provides
    fun provideUpdatePlayStatusUseCase(
        syncRepository: PartySyncService,
    ): UpdatePlayStatusUseCase =
        UpdatePlayStatusUseCase(syncRepository)

    @Provides
    fun provideChangePartyContentUseCase(
        syncRepository: PartySyncService,
        getPlayTargetDataUseCase: GetPlayTargetDataUseCase,
        getPartyAbleUseCase: GetPartyAbleUseCase
    ): ChangePartyContentUseCase =
        ChangePartyContentUseCase(syncRepository, getPlayTargetDataUseCase, getPartyAbleUseCase)

    // endregion
}
