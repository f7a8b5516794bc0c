/*
 * Runs the chat and playback-sync side of a watch party for one screen. connect stores the party
 * data and opens the chat channel. Its connected response then starts the chat-event listener,
 * optional voice commentary, join stats and a sync websocket whose events drive playback, content
 * and reservation changes. Chat events go through handleChatResultData to handlers that update
 * mute, freeze, membership and message state, which the screen reads from LiveData events. User
 * actions (sending chat, mute, ban, freeze, play control) call use cases and report failures as
 * events or toasts. Every action that reads partyData needs connect first and fails after leave
 * has cleared it.
 */
package com.lorsatra.wplay.party.chat

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import billing.usecase.GetBuyNowContentUseCase
import app.chat.ChatConnectedResponse
import app.chat.ChatMessage
import app.chat.ChatResultData
import app.chat.ChatSendUser
import app.chat.ChatMessage2
import app.chat.ChatMessageType as MessageType
import app.chat.ChatMessage3
import party.chat.BanChatUserUseCase as BanUseCase
import party.chat.GetChatUserByChannelUseCase as ConnectChatUseCase
import party.chat.FreezeChatUseCase
import party.chat.GetChatResultDataUseCase
import party.chat.LeaveUseCase
import party.chat.MuteUserUseCase
import party.chat.RefreshChannelUseCase as RefreshChatDataUseCase
import party.chat.SendMessageUseCase
import party.chat.UnfreezeChatUseCase
import party.chat.UnmuteUserUseCase
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.party.entity.CommentaryToken
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import com.lorsatra.domain.party.entity.chat.users.PartyParticipantItem
import com.lorsatra.domain.party.entity.party.NoPossessionException
import com.lorsatra.domain.party.entity.sync.InvalidRequestFormatException
import com.lorsatra.domain.party.entity.sync.PermissionDeniedException
import com.lorsatra.domain.party.entity.sync.UndefinedStatusCodeException
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.party.SendbirdError
import com.lorsatra.wplay.party.interact.PlayControlData
import com.lorsatra.wplay.party.interact.PlayControlMessage
import com.lorsatra.wplay.party.interact.PlayerType
import com.lorsatra.wplay.party.interact.errorMessage
import com.lorsatra.wplay.party.interact.hasPlaybackControlPermission
import com.lorsatra.wplay.party.stats.PartyStatsHelper
import com.lorsatra.wplay.party.toSendbirdError
import com.lorsatra.wplay.party.voice.AgoraVoiceChatManager
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import app.usecase2.GetContentTitleUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.event.Event2 as Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.party.model.PlayControl
import app.party.model.PlayStatus
import app.party.model.Privacy
import com.lorsatra.domain.party.entity.party.PartyableException as PartyAbleException
import app.party3.UserData
import party.usecase.GetPartyAbleUseCase
import party.usecase.GetPartyDataUseCase
import app.common.handler.ContentData as ContentSyncData
import app.common.handler.PartyInfoData
import app.common.handler.PositionData
import app.common.handler.SeekData as SeekSyncData
import app.common.handler.StateData as StateSyncData
import app.common.handler.Marker
import party.sync.usecase.ChangePartyContentUseCase
import party.sync.usecase.ConnectSyncUseCase
import party.sync.usecase.DisconnectSyncUseCase
import party.sync.usecase.ObserveSyncDataUseCase
import party.sync.usecase.RequestSyncDataUseCase
import party.sync.usecase.UpdatePlayStatusUseCase
import party.sync.usecase.UpdateSeekingUseCase
import app.ui.common.ToastEventSender

/**
 * The three interfaces are implemented by delegation, so their members are forwarded to the
 * injected viewEvent, partyProvider and chattingListProvider objects rather than implemented in
 * this class.
 */
@HiltViewModel
class ChatViewModel @Inject internal constructor(
    @ApplicationContext private val appContext: Context,
    private val getPartyDataUseCase: GetPartyDataUseCase,
    private val partyStatsHelper: PartyStatsHelper,
    private val connectSyncUseCase: ConnectSyncUseCase,
    private val observeSyncDataUseCase: ObserveSyncDataUseCase,
    private val disconnectSyncUseCase: DisconnectSyncUseCase,
    private val requestSyncDataUseCase: RequestSyncDataUseCase,
    private val changePartyContentUseCase: ChangePartyContentUseCase,
    private val getPartyAbleUseCase: GetPartyAbleUseCase,
    private val updatePlayStatusUseCase: UpdatePlayStatusUseCase,
    private val updateSeekingUseCase: UpdateSeekingUseCase,
    private val getChatResultDataUseCase: GetChatResultDataUseCase,
    private val connectChatUseCase: ConnectChatUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val muteUserUseCase: MuteUserUseCase,
    private val unmuteUserUseCase: UnmuteUserUseCase,
    private val freezeChatUseCase: FreezeChatUseCase,
    private val unfreezeChatUseCase: UnfreezeChatUseCase,
    private val refreshChatDataUseCase: RefreshChatDataUseCase,
    private val leaveUseCase: LeaveUseCase,
    private val banUseCase: BanUseCase,
    private val getContentTitleUseCase: GetContentTitleUseCase,
    private val getBuyNowContentUseCase: GetBuyNowContentUseCase,
    viewEvent: ToastEventSender,
    partyProvider: PartyProvider,
    chattingListProvider: ChattingListProvider,
) : ViewModel(),
    ToastEventSender by viewEvent,
    PartyProvider by partyProvider,
    ChattingListProvider by chattingListProvider {
    // Holds the Rx subscriptions for connecting, sending, banning and muting. onCleared clears it,
    // which disposes any that are still running.
    private val compositeDisposable = CompositeDisposable()
    // Bound to the text input. sendChat reads it and resets it to an empty string once the length
    // check passes.
    internal val inputMessage = MutableLiveData<String>()
    // Set from the connected response and null before that. While it is null or empty, sendChat
    // returns without sending, and mute announcements use an empty name.
    private var chatNickName: String? = null
    // The user's own mute state. It is one of the inputs to playerType, and handleMyMuted compares
    // against it so repeated reports are ignored.
    private val _isOnMuted = MutableLiveData(false)
    // True only after a connected response reports more than zero members. connect skips
    // reconnecting while it is true, and leave posts false.
    private val _connectedEvent = MutableLiveData(false)
    private val _showMemberManageEvent = MutableLiveData<Event<PartyMemberItem>>()
    private val _leftEvent = MutableLiveData<Event<Int>>()
    private val _bannedEvent = MutableLiveData<Event<Int>>()
    private val _channelDeletedEvent = MutableLiveData<Event<Unit>>()
    // Internal, so code elsewhere in the module can post chat-connection errors here as well.
    internal val _sendbirdErrorEvent = MutableLiveData<Event<SendbirdError>>()
    private val _errorEvent = MutableLiveData<Event<FormatString>>()
    // Has no replay, so an emission made while nothing collects is lost. With a slow collector,
    // buffer capacity 1 and DROP_OLDEST keep only the newest offer, and tryEmit never has to
    // suspend.
    private val _buyNowContentEvent: MutableSharedFlow<BuyNowContent> = MutableSharedFlow(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val buyNowContentEvent: Flow<BuyNowContent> = _buyNowContentEvent.asSharedFlow()
    // Has no initial value, so it stays null until veilChat or unveilChat is first called.
    private val _veilChat = MutableLiveData<Boolean>()
    val veilChat: LiveData<Boolean> = _veilChat

    // Written by the connected response and by MyRole events. playerType reads it only when one of
    // its flow sources emits, so a role change alone does not recompute the player type.
    internal var isHost: Boolean = false
    internal var voiceChatManager: AgoraVoiceChatManager? = null

    // combine emits only after each of the four LiveData-backed flows has produced a value. Until
    // then, and until the first collector starts the Lazily shared flow, value stays
    // PartyWaitingReservation. leave reads this value to decide whether to send a final play
    // status.
    val playerType: StateFlow<PlayerType> = combine(
        playControl.asFlow(),
        privacy.asFlow(),
        isOnMuted().asFlow(),
        reservation.asFlow(),
    ) { playControl, privacy, isMuted, reservation ->
        PlayerType.getType(
            playerControl = playControl,
            isHost = isHost(),
            privacy = privacy,
            isMuted = isMuted,
            reservation = reservation,
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, PlayerType.PartyWaitingReservation)
    // A child scope of viewModelScope, rebuilt on every real connect attempt and cancelled by
    // leave. connectSync and observeSyncData do nothing while it is null. The SupervisorJob keeps
    // one failed child from cancelling the other collectors.
    private var connectionCoroutineScope: CoroutineScope? = null
    // The last PartyInfoData received over sync. It is handed to handleChannelMetaData as the
    // previous value, and updateContentData rewrites its content fields.
    internal var partyInfoData: PartyInfoData? = null
    // Atomic so that leave's getAndSet lets only one caller take the data and run the teardown,
    // even when leave is reached both directly and from onCleared.
    private val _partyData: AtomicReference<PartyData?> = AtomicReference(null)
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger2.e(throwable.toString())
    }
    // The Scarlet lifecycle that drives the sync socket. connectSync and its retry loop set it to
    // Started, and disconnectSync sets it to a graceful Stopped.
    private val lifecycleRegistry = LifecycleRegistry(0L)

    // Only plain ChatMessage values are shown. Other ChatMessage2 kinds, such as the ChatMessage3
    // mute notices this class sends, are not displayed by this path.
    private fun handleReceiveMessage(message: ChatMessage2<*>) {
        if (message is ChatMessage) {
            showChatMessage(message.toItem())
        }
    }

    // A remote seek is applied to the local player first and then announced in chat under the
    // sender's nickname.
    private fun handleSeekData(data: SeekSyncData) {
        val playControlData = PlayControlData.SeekTime(
            timeSec = data.positionData.position,
            playStatus = data.playStatus,
        )
        handlePlayControlData(playControlData)
        showPlayControlMessage(
            PlayControlMessage(
                data = playControlData,
                nickname = data.nickname,
            )
        )
    }

    // Play or pause from another participant. System-initiated changes are applied but not
    // announced in chat.
    private fun handleStateData(data: StateSyncData) {
        val playControlData = PlayControlData.PlayPause(
            playStatus = data.playStatus,
            timeSec = data.positionData.position,
        )
        handlePlayControlData(playControlData)
        if (!data.isSystemAction) {
            showPlayControlMessage(
                PlayControlMessage(
                    data = playControlData,
                    nickname = data.nickname,
                )
            )
        }
        // On pause, a seek to the same position is also applied, so the local player stops at the
        // reported time and not wherever it happened to be.
        if (data.playStatus == PlayStatus.PAUSE) {
            handlePlayControlData(
                PlayControlData.SeekTime(
                    timeSec = data.positionData.position,
                    playStatus = data.playStatus,
                )
            )
        }
        // Runs only when the reservation actually differs. After storing the new reservation, it
        // re-applies the current play control value when one exists.
        if (reservation.value != data.reservation) {
            setReservation(data.reservation)
            playControl.value?.let { setPlayControl(it) }
        }
    }

    // Handles a remote content change. The content is switched locally only if getPartyAbleUseCase
    // succeeds, and a title message is shown only when the title lookup also succeeds. When the
    // user does not own the content, the title is still announced and a buy-now offer is emitted.
    // Every failure of the party-able check is logged after it is handled.
    private fun handleContentData(data: ContentSyncData) {
        val partyContentData = PlayControlData.OtherContent(
            data.contentCode,
            data.mappingSource,
            data.playStatus,
            data.positionData.position,
        )
        viewModelScope.launch {
            // A null mappingSource is passed as an empty string, both here and when updating
            // partyInfoData.
            getPartyAbleUseCase(data.contentCode, data.mappingSource.orEmpty())
                .onSuccess {
                    handlePlayControlData(partyContentData)
                    updateContentData(data.contentCode, data.mappingSource.orEmpty())
                    getContentTitleUseCase(data.contentCode).onSuccess {
                        showPlayControlMessage(
                            PlayControlMessage(
                                partyContentData.copy(title = it.value),
                                data.nickname
                            )
                        )
                    }.onFailure {
                        Logger2.e(it)
                    }
                }
                .onFailure {
                    when (it) {
                        is NoPossessionException -> {
                            getContentTitleUseCase(data.contentCode).onSuccess {
                                showPlayControlMessage(
                                    PlayControlMessage(
                                        partyContentData.copy(title = it.value),
                                        data.nickname
                                    )
                                )
                            }.onFailure {
                                Logger2.e(it)
                            }
                            // This reads the partyData getter, which throws if leave has already
                            // cleared the party data.
                            val buyNowContent = getBuyNowContentUseCase(
                                contentCode = data.contentCode,
                                contentType = partyData.contentType,
                                mappingSource = data.mappingSource.orEmpty(),
                                cause = BuyNowContent.Cause.PartyEpisodeChangeFailed
                            )

                            _buyNowContentEvent.tryEmit(buyNowContent)
                        }

                        is PartyAbleException -> {
                            _errorEvent.value = Event(FormatString(text = it.message))
                        }

                        else -> {
                            // A throwable without a message produces a toast with empty text.
                            sendToastEvent(it.message ?: "")
                        }
                    }
                    Logger2.e(it)
                }
        }
    }

    private fun handleMessageData(message: String) {
        showFlatMessage(FlatMessageItem(message))
    }

    // Emits only once. The Event stays stored in the LiveData, so any later deletion reports are
    // ignored.
    private fun handleChannelDeleted() {
        if (channelDeletedEvent.value == null) {
            _channelDeletedEvent.value = Event(Unit)
        }
    }

    // The single entry point for chat events, called by the listener started in
    // setMessageListener. It is internal so other code in the module can feed events in. Empty
    // events are ignored.
    internal fun handleChatResultData(data: ChatResultData) {
        Logger2.i("chatData $data")
        when (data) {
            is ChatResultData.ReceiveMessage -> handleReceiveMessage(data.value)
            is ChatResultData.MemberCount -> setMemberCount(data.value)
            is ChatResultData.MyRole -> handleMyRole(data)
            is ChatResultData.Freeze -> handleFreeze(data)
            is ChatResultData.UserJoined -> handleUserJoined(data)
            is ChatResultData.UserLeft -> handleUserLeft(data)
            is ChatResultData.UserBanned -> handleUserBanned(data)
            is ChatResultData.UserMuted -> handleUserMuted(data)
            is ChatResultData.UserUnmuted -> handleUserUnmuted(data)
            ChatResultData.ChannelDeleted -> handleChannelDeleted()
            is ChatResultData.MyMuted -> handleMyMuted(data)
            ChatResultData.Empty -> Unit
        }
    }

    private fun handleMyRole(data: ChatResultData.MyRole) {
        isHost = data.isHost
    }

    // Ignored when the value matches the current mute state. Otherwise the change is announced
    // using the user's own id and nickname before the flag is updated.
    private fun handleMyMuted(data: ChatResultData.MyMuted) {
        if (data.value == isOnMuted().value) {
            return
        }
        if (data.value) {
            doOnUserMuted(getMyId(), chatNickName ?: "")
        } else {
            doOnUserUnmuted(getMyId(), chatNickName ?: "")
        }
        _isOnMuted.value = data.value
    }

    // Does nothing when the delegated freeze state already matches. Otherwise it stores the new
    // state and shows the matching system message.
    private fun handleFreeze(data: ChatResultData.Freeze) {
        if (data.value == freeze.value) {
            return
        }
        setFreezeChat(data.value)
        if (data.value) {
            showFreezeChatSystemMessage()
        } else {
            showUnfreezeChatSystemMessage()
        }
    }

    // A ban on this user raises bannedEvent with the title string id. A ban on anyone else
    // announces it and removes that user's messages.
    private fun handleUserBanned(data: ChatResultData.UserBanned) {
        if (data.userId == getMyId()) {
            _bannedEvent.value = Event(R.string.play_sync_system_message_intercept_title)
        } else {
            showBannedMessage(data.name)
            removeBanUserMessage(data.userId)
        }
    }

    private fun handleUserLeft(data: ChatResultData.UserLeft) {
        val mine = data.userId == getMyId()
        // When this user leaves after being banned, bannedEvent is already set, so no separate
        // leave event is raised and the ban message stays in front.
        if (mine) {
            if (bannedEvent.value == null) {
                _leftEvent.value = Event(R.string.play_sync_system_message_leave_me)
            }
        } else if (isUserJoinAndOutMessageAvailable(data.isHost)) {
            showChatMessage(
                ChatMessageItem(
                    message = FormatString(
                        R.string.play_sync_system_message_leave,
                        arrayOf(data.name)
                    ),
                    customType = MessageType.JOIN_OUT,
                    timeStamp = System.currentTimeMillis(),
                )
            )
        }
    }

    // Unlike handleMyMuted, this does not check the current state, so it announces every time it
    // is called. For another user, it also calls clearUserInputMessage with their id.
    private fun handleUserMuted(data: ChatResultData.UserMuted) {
        doOnUserMuted(data.userId, data.name)
        if (data.userId == getMyId()) {
            _isOnMuted.value = true
        } else {
            clearUserInputMessage(data.userId)
        }
    }

    private fun handleUserUnmuted(data: ChatResultData.UserUnmuted) {
        doOnUserUnmuted(data.userId, data.name)
        if (data.userId == getMyId()) {
            _isOnMuted.value = false
        }
    }

    // Joins are shown only under the visibility rule in isUserJoinAndOutMessageAvailable. Users
    // who can chat get a different join string than users who cannot.
    private fun handleUserJoined(data: ChatResultData.UserJoined) {
        if (isUserJoinAndOutMessageAvailable(data.isHost)) {
            val nameId = if (data.isChatable) {
                R.string.play_sync_system_message_join_chatable
            } else {
                R.string.play_sync_system_message_join
            }

            showChatMessage(
                ChatMessageItem(
                    message = FormatString(nameId, arrayOf(data.name)),
                    customType = MessageType.JOIN_IN,
                    timeStamp = System.currentTimeMillis(),
                )
            )
        }
    }

    // When the use case reports true, a MUTE notice naming the member is sent to the channel and
    // the mute is applied locally through handleUserMuted. A false result changes nothing, and
    // errors are only logged. The caller owns the returned Disposable.
    private fun mute(memberId: String, memberName: String): Disposable {
        return muteUserUseCase(memberId).subscribe({
            if (it) {
                sendMessage(
                    ChatMessage3(
                        customType = MessageType.MUTE,
                        data = UserData(
                            userId = memberId,
                            nickname = memberName
                        )
                    )
                )
                handleUserMuted(ChatResultData.UserMuted(userId = memberId, name = memberName))
            }
        }) { Logger2.e(it) }
    }

    // The mirror of mute: on a true result it sends an UNMUTE notice and applies the unmute
    // locally. A false result or an error leaves the state as it is.
    private fun unmute(memberId: String, memberName: String): Disposable {
        return unmuteUserUseCase(memberId).subscribe({
            if (it) {
                sendMessage(
                    ChatMessage3(
                        customType = MessageType.UNMUTE,
                        data = UserData(
                            userId = memberId,
                            nickname = memberName
                        )
                    )
                )
                handleUserUnmuted(ChatResultData.UserUnmuted(userId = memberId, name = memberName))
            }
        }) { Logger2.e(it) }
    }

    // Subscribes on the IO scheduler and observes on the main thread, so onConnectedResponse and
    // onConnectError can set LiveData values directly.
    private fun connectChat(partyData: PartyData) {
        val disposable = connectChatUseCase(partyData.channelId.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onConnectedResponse(partyData, it)
            }, {
                onConnectError(it)
            })

        compositeDisposable.add(disposable)
    }

    // Only errors that toSendbirdError maps to a SendbirdError reach the screen. All other errors
    // are only logged.
    private fun onConnectError(throwable: Throwable) {
        Logger2.e(throwable.toString())
        throwable.toSendbirdError()?.let {
            Logger2.e(it.toString())
            _sendbirdErrorEvent.value = Event(it)
        }
    }

    // The success callback runs only after the message has been sent. sendChat relies on this to
    // show its own message only once the send is accepted.
    private fun sendMessage(message: ChatMessage2<*>, success: () -> Unit = {}) {
        sendMessageUseCase(message)
            .subscribe({
                success()
            }, {
                onSendMessageError(it)
            }).also { compositeDisposable.add(it) }
    }

    val channelDeletedEvent: LiveData<Event<Unit>> get() = _channelDeletedEvent
    fun isHost() = isHost

    fun getInputMessage(): MutableLiveData<String> = inputMessage

    fun getMyId(): String {
        // Returns an empty string when no user is signed in, and sendChat refuses to send in that
        // case.
        return UserSession.user?.code ?: ""
    }

    // Throws IllegalStateException before the first connect and after leave has taken the value.
    val partyData: PartyData
        get() = _partyData.get() ?: throw IllegalStateException("initial party data require non null")

    val leftEvent: LiveData<Event<Int>> get() = _leftEvent
    val bannedEvent: LiveData<Event<Int>> get() = _bannedEvent
    val sendbirdErrorEvent: LiveData<Event<SendbirdError>> get() = _sendbirdErrorEvent

    val showMemberManageEvent: LiveData<Event<PartyMemberItem>> get() = _showMemberManageEvent
    val connectedEvent: LiveData<Boolean> get() = _connectedEvent
    fun isOnMuted(): LiveData<Boolean> = _isOnMuted

    // A true result records ban stats. A false result or an error both show the same failure
    // toast.
    fun banMember(banUserId: String) {
        val disposable = banUseCase(banUserId).subscribe({
            onBanResult(it)
        }, {
            onBanError(it)
        })

        compositeDisposable.add(disposable)
    }

    private fun onBanError(e: Throwable?) {
        sendToastEvent(R.string.play_sync_mute_user_failure)
    }

    private fun onBanResult(it: Boolean) {
        if (it) {
            partyStatsHelper.sendBanUserStats(partyData.partyId)
        } else {
            sendToastEvent(R.string.play_sync_mute_user_failure)
        }
    }

    // Turns socket events into a connected or not-connected flag. An open connection resets the
    // retry count and starts observing sync data. A close or failure sets the lifecycle back to
    // Started, at most MAX_SOCKET_CONNECTION_RETRY times in a row; for example, after five
    // consecutive failures the sixth is not retried. The count resets only on a successful open.
    private fun connectSync(partyData: PartyData, lifecycle: Lifecycle) {
        val scope = connectionCoroutineScope ?: return

        scope.launch {
            var retryCounts = 0
            connectSyncUseCase(partyData.endPoint, lifecycle)
                // The socket reports events; an opened connection counts as connected, a closed or
                // failed one as not connected, and the other events (messages) are skipped.
                .mapNotNull { event ->
                    when (event) {
                        is WebSocket.Event.OnConnectionOpened<*> -> true
                        is WebSocket.Event.OnConnectionClosed, is WebSocket.Event.OnConnectionFailed -> false
                        else -> null
                    }
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // An upstream error is logged and ends this collection, so no further retries
                    // happen after it.
                    Logger2.e(it)
                }
                .collect { isConnected ->
                    if (isConnected) {
                        retryCounts = 0
                        observeSyncData(partyData)
                    } else if (retryCounts < MAX_SOCKET_CONNECTION_RETRY) {
                        // restart the socket lifecycle until the retry limit is reached
                        retryCounts++
                        lifecycleRegistry.onNext(Lifecycle.State.Started)
                    }
                }
        }
    }

    // Sends each sync payload to its handler. Collection runs in connectionCoroutineScope, so
    // cancelling that scope in leave or connect stops it.
    private fun observeSyncData(partyData: PartyData) {
        val scope = connectionCoroutineScope ?: return
        scope.launch {
            observeSyncDataUseCase().flowOn(Dispatchers.IO)
                .catch {
                    Logger2.e(it)
                }
                .collect { syncData ->
                    when (syncData) {
                        is ContentSyncData -> handleContentData(syncData)
                        is SeekSyncData -> handleSeekData(syncData)
                        is StateSyncData -> handleStateData(syncData)
                        is PositionData -> handlePositionData(syncData)
                        is PartyInfoData -> {
                            // The handler receives the previous party info before the field is
                            // overwritten, so it can compare old and new values.
                            handleChannelMetaData(partyInfoData, syncData)
                            partyInfoData = syncData
                        }
                    }
                }
        }
    }

    // Maps sync failure markers to UI feedback: a permission failure becomes an errorEvent, an
    // undefined status code becomes a toast, and an invalid request format is ignored. Any other
    // Marker type produces nothing here.
    private fun handleSyncDataCause(cause: Marker, errorMessage: FormatString) {
        when (cause) {
            is InvalidRequestFormatException -> {
                // nothing
            }

            is PermissionDeniedException -> {
                _errorEvent.value = Event(errorMessage)
            }

            is UndefinedStatusCodeException -> {
                sendToastEvent(errorMessage)
            }
        }
    }

    // Calls the disconnect use case first, then stops the socket lifecycle with a graceful reason.
    private fun disconnectSync() {
        disconnectSyncUseCase()
        lifecycleRegistry.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason.GRACEFUL))
    }

    private fun refreshChatData() {
        refreshChatDataUseCase()
    }

    private fun refreshMetaData() {
        refreshChatData()
    }

    // Collects chat events in viewModelScope, so the listener lasts until the view model is
    // cleared. It is started on every connected response that reports members.
    private fun setMessageListener() {
        viewModelScope.launch {
            getChatResultDataUseCase().flowOn(Dispatchers.IO).collect { data ->
                handleChatResultData(data)
            }
        }
    }

    // Asks the sync server for the current state and refreshes the chat channel.
    fun refreshData() {
        requestSyncDataUseCase()
        refreshMetaData()
    }

    fun getVoiceChatManager(): AgoraVoiceChatManager? = voiceChatManager

    // Stores the nickname, member count and host flag from the response. Only a response with
    // memberCount above zero counts as joined and triggers the freeze notice, commentary setup,
    // the listener, the refresh and join stats. For example, a count of 0 sets connectedEvent to
    // false and skips all of those steps.
    internal fun onConnectedResponse(
        partyData: PartyData,
        it: ChatConnectedResponse
    ) {
        chatNickName = it.chatNickName
        setMemberCount(it.memberCount)
        isHost = it.isHost
        val connectedEvent = it.memberCount > 0
        if (connectedEvent) {
            if (it.isFreeze) {
                showFreezeChatSystemMessage()
            }
            if (partyData.isCommentaryChannel) {
                showCommentaryJoinMessage(ChatItem.CommentaryJoinMessage.get())
                initCommentary(
                    partyData.commentaryToken,
                    partyData.partyCode,
                    partyData.partyId,
                )
            }
            setMessageListener()
            refreshMetaData()
            sendPartyJoinEvent(
                partyData = partyData,
                playControl = partyData.playControl,
                privacy = partyData.privacy
            )
        }
        _connectedEvent.value = connectedEvent
        // The sync socket is started whether or not the chat join counted as connected.
        connectSync(partyData)
    }

    private fun sendPartyJoinEvent(partyData: PartyData, playControl: PlayControl, privacy: Privacy) {
        // Stats get an empty referrer when none is set, and a reservation flag derived from
        // startTimeMs being positive. The last two flags are whether privacy is PUBLIC and whether
        // play control is HOST.
        partyStatsHelper.sendJoinInStats(
            partyData.partyId,
            partyData.partyReferrer?.value ?: "",
            isHost,
            partyData.isCommentaryChannel,
            partyData.contentType.typeName,
            partyData.contentCode,
            partyData.startTimeMs > 0L,
            privacy == Privacy.PUBLIC,
            playControl == PlayControl.HOST,
        )
    }

    // Marks the lifecycle Started before collecting, so the socket is asked to open as soon as
    // connectSync begins observing it.
    private fun connectSync(partyData: PartyData) {
        lifecycleRegistry.onNext(Lifecycle.State.Started)
        connectSync(partyData, lifecycleRegistry)
    }

    // Creates a new voice manager for each commentary connect, then initializes and connects it in
    // that order. onCleared releases it.
    private fun initCommentary(commentaryToken: CommentaryToken, partyCode: PartyCode, partyId: PartyId) {
        voiceChatManager = AgoraVoiceChatManager(
            context = appContext,
            token = commentaryToken,
            partyCode = partyCode,
            partyId = partyId
        ).apply {
            initialize()
            connect()
        }
    }

    // Always replaces the stored party data, even when already connected. Only while not connected
    // does it cancel the previous connection scope, make a fresh child scope tied to
    // viewModelScope's job, and connect the chat.
    fun connect(partyData: PartyData) {
        _partyData.set(partyData)
        if (connectedEvent.value != true) {
            Logger2.i("connection trying")
            connectionCoroutineScope?.cancel()
            connectionCoroutineScope =
                CoroutineScope(viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job]))
            connectChat(partyData)
        }
    }

    // Freezes when the delegated freeze state is false or null, and unfreezes when it is true.
    // Stats are sent only when the use case reports true, and failures are only logged.
    fun switchFreeze() {
        viewModelScope.launch {
            val freezing = freeze.value != true
            val result =
                if (freezing) {
                    freezeChatUseCase(partyData.partyCode.value)
                } else {
                    unfreezeChatUseCase(partyData.partyCode.value)
                }
            result
                .onSuccess {
                    if (it) {
                        partyStatsHelper.sendFreezeChat(partyData.partyId, freezing)
                    }
                }
                .onFailure {
                    Logger2.e(it)
                }
        }
    }

    // Clicking your own message does nothing. For anyone else, a participant item is built with
    // the current block state and published as a manage event. For hosts this is set from a
    // launched coroutine, and for others it is set directly.
    fun clickMessage(sendUser: ChatSendUser) {
        if (sendUser.userId == getMyId()) {
            return
        }
        val memberItem = PartyParticipantItem(
            name = sendUser.nickname,
            code = sendUser.userId,
            isBlock = isBlockUser(sendUser.userId),
            isHost = sendUser.isHost
        )
        if (isHost()) {
            viewModelScope.launch {
                _showMemberManageEvent.value = Event(memberItem)
            }
        } else {
            _showMemberManageEvent.value = Event(memberItem)
        }
    }

    // The delegated switchBlock returns the new blocked state, and that state is what the stats
    // record.
    fun switchBlock(partyMemberItem: PartyMemberItem) {
        val blocked = switchBlock(partyMemberItem.code, partyMemberItem.name)
        partyStatsHelper.sendBlindUserStats(partyData.partyId, blocked)
    }

    // A host sees non-host joins and leaves only while the member count is at most 100, with a
    // null count read as 0. Non-hosts see only the host's joins and leaves. For example, a host
    // with 150 members gets false, and a guest watching the host leave gets true.
    private fun isUserJoinAndOutMessageAvailable(targetUserHost: Boolean): Boolean {
        return if (isHost && (memberCount.value ?: 0) <= 100 && !targetUserHost) {
            true
        } else !isHost && targetUserHost
    }

    fun unveilChat() {
        _veilChat.value = false
    }

    fun veilChat() {
        _veilChat.value = true
    }

    // Messages of 1 to MESSAGE_MAX_LENGTH characters are accepted. An empty or 201-character input
    // does nothing and keeps the text. The input is cleared before the identity check, so a
    // missing id or nickname drops the typed text without sending it.
    fun sendChat() {
        val inputMessage = this.inputMessage.value ?: ""
        if (inputMessage.length in 1..MESSAGE_MAX_LENGTH) {
            this.inputMessage.value = ""
            val nickName = chatNickName
            if (getMyId().isEmpty() || nickName.isNullOrEmpty()) {
                return
            }
            val userData = ChatSendUser(
                userId = getMyId(),
                nickname = nickName,
                isHost = isHost
            )
            val chatMessage = ChatMessage(
                message = inputMessage,
                customType = MessageType.MESSAGE,
                timeStamp = System.currentTimeMillis(),
                sendUser = userData
            )
            sendMessage(chatMessage) {
                sendChat(chatMessage)
            }
        }
    }

    // Shows the message locally and records send stats. It runs after a successful send, and it is
    // internal so other code in the module can use it too.
    internal fun sendChat(message: ChatMessage) {
        showChatMessage(message.toItem())
        partyStatsHelper.sendSendMessageStats(partyData.partyId)
    }

    // A filtered-message error becomes a toast. Any other mapped SendbirdError is published as an
    // event, and unmapped errors are only logged.
    private fun onSendMessageError(throwable: Throwable) {
        Logger2.e(throwable.toString())
        throwable.toSendbirdError()?.let {
            when (it) {
                SendbirdError.FILTERED_MESSAGE -> {
                    sendToastEvent(R.string.play_sync_send_message_failed_filtered_message)
                }

                else -> _sendbirdErrorEvent.value = Event(it)
            }
        }
    }

    // Each kind of play control goes to its own use case and, on success, is echoed in chat under
    // the user's own nickname. Failures that are Markers are turned into UI feedback using the
    // control's error message, and every failure is logged.
    fun sendPlayControl(data: PlayControlData) {
        val showMessageAction: (PlayControlData) -> Unit = { playControlData ->
            showPlayControlMessage(PlayControlMessage(playControlData, chatNickName ?: ""))
        }
        when (data) {
            is PlayControlData.PlayPause -> {
                Logger2.d("updatePlayStatusUseCase " + data.timeSec)
                viewModelScope.launch {
                    updatePlayStatusUseCase(data.playStatus, partyData.token, data.timeSec)
                        .onSuccess {
                            showMessageAction(data)
                        }
                        .onFailure {
                            if (it is Marker) {
                                handleSyncDataCause(it, FormatString(data.errorMessage))
                            }
                            Logger2.e(it)
                        }
                }
            }

            is PlayControlData.SeekTime -> {
                Logger2.d("updateSeekingUseCase " + data.timeSec)
                viewModelScope.launch {
                    updateSeekingUseCase(data.timeSec, partyData.token)
                        .onSuccess {
                            showMessageAction(data)
                        }
                        .onFailure {
                            if (it is Marker) {
                                handleSyncDataCause(it, FormatString(data.errorMessage))
                            }
                            Logger2.e(it)
                        }
                }
            }

            is PlayControlData.OtherContent -> {
                viewModelScope.launch {
                    changePartyContentUseCase(partyData.partyCode.value, data.contentCode, data.mappingSource.orEmpty())
                        .onSuccess {
                            showMessageAction(data)
                        }
                        .onFailure {
                            if (it is Marker) {
                                handleSyncDataCause(it, FormatString(data.errorMessage))
                            }
                            Logger2.e(it)
                        }
                }
            }
        }
    }

    // Decides from member.isMuted before the use case answers. The returned value is therefore the
    // requested state, true meaning a mute was requested, not the confirmed outcome.
    private fun switchMute(member: PartyMemberItem): Boolean {
        return if (member.isMuted) {
            compositeDisposable.add(unmute(member.code, member.name))
            false
        } else {
            compositeDisposable.add(mute(member.code, member.name))
            true
        }
    }

    // The stats record the requested mute state, because switchMute returns before the server
    // answers.
    fun setMute(partyMember: PartyMemberItem) {
        val muted = switchMute(partyMember)
        partyStatsHelper.sendMuteUserStats(partyData.partyId, muted)
    }

    // Disposes Rx work, leaves without deleting the channel, then releases the voice manager and
    // clears the reference.
    override fun onCleared() {
        super.onCleared()
        Logger2.i("clear")
        compositeDisposable.clear()
        leave(false)
        voiceChatManager?.release()
        voiceChatManager = null
    }

    // Only the first call after a connect proceeds, because getAndSet takes the data and later
    // calls find null. The work runs in its own IO scope rather than viewModelScope, so it
    // continues after the view model is cleared, and that scope cancels itself when done.
    // postValue is used because this runs off the main thread.
    fun leave(shouldDeleteChannel: Boolean = false) {
        val partyData = _partyData.getAndSet(null) ?: return
        val leaveScope = CoroutineScope(Dispatchers.IO)
        leaveScope.launch {
            try {
                // A host with playback control who is not deleting the channel sends a PLAY status
                // before leaving.
                if (isHost() && playerType.value.hasPlaybackControlPermission() && !shouldDeleteChannel) {
                    val result = updatePlayStatusUseCase(PlayStatus.PLAY, partyData.token)
                    Logger2.d(result.toString())
                }
                disconnectSync()
                // A channel deletion is requested only when the user is host, the channel is a
                // commentary channel, and shouldDeleteChannel is true.
                leaveUseCase(
                    myId = getMyId(),
                    partyCode = partyData.partyCode.value,
                    isDeleteChannel = isHost() && partyData.isCommentaryChannel && shouldDeleteChannel,
                )
                _connectedEvent.postValue(false)
                connectionCoroutineScope?.cancel()
                connectionCoroutineScope = null
            } catch (t: Throwable) {
                Logger2.e(t)
            }
            leaveScope.cancel()
        }
    }

    // Shows the change message only when the value actually differs, but always stores it and
    // sends stats.
    fun changePlayControl(playControl: PlayControl) {
        if (this.playControl.value != playControl) {
            showChangePlayControl(playControl)
        }
        setPlayControl(playControl)
        partyStatsHelper.sendUpdatePlayControl(partyData.partyId, playControl)
    }

    fun showFixedPlaySpeedMessage(speed: Float) {
        // Any speed other than exactly 1.0 shows the fixed-speed notice.
        if (speed != 1.0f) {
            showPlayerSpeedFixMessage(ChatItem.PlayerSpeedFixMessage.of())
        }
    }

    private fun updateContentData(contentCode: String, mappingSource: String) {
        // Does nothing while no party info has arrived, because the safe call leaves null in
        // place.
        partyInfoData = partyInfoData?.copy(mappingSource = mappingSource, contentCode = contentCode)
    }

    // Fetches fresh party data by code and passes it to connect. If still connected, connect only
    // stores the new data.
    fun reconnect(partyData: PartyData) {
        viewModelScope.launch {
            connect(getPartyDataUseCase(partyData.partyCode.value))
        }
    }

    // Returns a copy, so callers cannot change the delegated block list through it.
    fun getBlockIdList(): List<String> = blockMemberIdList.toList()

    val errorEvent: LiveData<Event<FormatString>>
        get() = _errorEvent

    companion object {
        /**
         * MAX_SOCKET_CONNECTION_RETRY bounds consecutive socket restarts in connectSync.
         * MESSAGE_MAX_LENGTH is the inclusive upper bound that sendChat checks.
         */
        private const val MAX_SOCKET_CONNECTION_RETRY = 5
        const val MESSAGE_MAX_LENGTH = 200
    }
}
